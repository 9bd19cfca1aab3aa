/*
 * Drives the vehicle-management screens through the UI and checks the results in the backend state
 * that AppHost keeps. Each test logs a phone number in with loginAs, which sets the account later
 * DriverCars lookups use. openSettings walks from home through the left icon and the mine screen's
 * startseeting call to settings, and keeps that activity so openCars can start from it again
 * later. The add test fills every form field and submits, the turn-back test submits an empty
 * form, and the edit-delete test saves a car straight into the backend before changing and
 * removing it through the list.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.menu.MineActivity;
import com.zalnonix.chuangyuandriver.menu.PhotoSheet;
import com.zalnonix.chuangyuandriver.menu.setting.SettingActivity;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.AddCarActivity;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand.ChooseBrandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.backend.Account;
import standin.backend.DriverCars;
import standin.backend.UploadApi;

/** The driver's vehicles (list, add, edit, delete), from home through the menu and settings. */
@RunWith(RobolectricTestRunner.class)
public class CarManagerTest {
    private AppHost host;
    private Account account;
    /**
     * openCars clicks the vehicle entry on this activity even after host.current has moved on, so
     * openSettings must run before openCars or this is still null.
     */
    private Activity settings;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void openSettings(String phone) {
        account = host.loginAs(phone);
        host.launch();
        host.current.findViewById(R.id.iv_left).performClick();
        // settle lets the started mine screen become host.current before its view model is read.
        host.settle();
        ((MineActivity) host.current).getmViewModel().startseeting();
        host.settle();
        assertEquals(SettingActivity.class, host.current.getClass());
        settings = host.current;
    }

    /** Settings -> vehicle management (the list is loaded as it shows). */
    private CarManagerActivity openCars() {
        settings.findViewById(R.id.tv_car_manager).performClick();
        host.settle();
        assertEquals(CarManagerActivity.class, host.current.getClass());
        return (CarManagerActivity) host.current;
    }

    /** The car rows the list shows. */
    private List<View> rows() {
        // Views.all collects every view with the row-background id under the decor view. Rows that
        // are not shown are dropped so only visible ones count, and the delete test relies on that
        // to read zero.
        List<View> rows = Views.all(host.current.getWindow().getDecorView(), R.id.layout_bg);
        rows.removeIf(v -> !v.isShown());
        return rows;
    }

    private void confirmPicker() {
        // Clicks the dialog button whose text is 确定 without changing the picker, so the value the
        // picker offers is taken; the add test expects that to be 快车 for the service type.
        Views.withText(host.dialog().getWindow().getDecorView(), "确定").performClick();
        host.settle();
    }

    @Test
    public void newCarWithBrandColourPlateServiceSeatsDateAndPhotosIsSubmittedAndListed() throws Exception {
        // Prepares the photo sheet so a gallery pick yields one picture; it must come before the
        // certificate tiles are tapped below.
        PhotoSheet.galleryWithOnePicture();
        openSettings("13900000141");
        openCars().getmViewModel().addcarClick();
        host.settle();
        AddCarActivity add = (AddCarActivity) host.current;
        // A new car starts with a preset plate prefix, so the plate field is later given only the
        // remaining characters.
        assertEquals("京", Views.text(add, R.id.edt_car_plate));

        host.click(R.id.rl_car_brand);
        assertEquals(ChooseBrandActivity.class, host.current.getClass());
        ((EditText) host.current.findViewById(R.id.edt_keyword)).setText("丰田");
        // settle lets the keyword filter the brand index before the matching entry is clicked.
        host.settle();
        Views.withText(host.current.findViewById(R.id.indexLayout), "丰田").performClick();
        host.settle();
        // The sheet's second item picks the model; host.current is then set back to the form by
        // hand before its views are read.
        Touch.sheetItem(host, 1);
        host.current = add;
        assertEquals("丰田•凯美瑞", Views.text(add, R.id.tv_car_brand));

        host.click(R.id.rl_owner_name);
        // popSureClick is called on the view model right after the colour popup opens, accepting
        // the colour offered without a change, which the next line expects to be 黑色.
        add.getmViewModel().popSureClick();
        assertEquals("黑色", Views.text(add, R.id.tv_car_color));
        ((EditText) add.findViewById(R.id.edt_input_car_plate)).setText("A12345");
        host.click(R.id.rl_service_type);
        confirmPicker();
        assertEquals("快车", Views.text(add, R.id.tv_register_type));
        ((EditText) add.findViewById(R.id.edt_load_number)).setText("5");
        host.click(R.id.rl_register_date);
        confirmPicker();
        RecyclerView tiles = add.findViewById(R.id.rv_certificate);
        // Each of the four certificate tiles is tapped and given the sheet's second item, the
        // gallery pick prepared above. These four uploads match the four photo keys checked later.
        for (int i = 0; i < 4; i++) {
            Touch.row(host, tiles, i).performClick();
            host.settle();
            Touch.sheetItem(host, 1);
        }
        host.click(R.id.btn_certificate);

        // A successful submit finishes the form, and the backend must then hold exactly one car
        // for the account, with names resolved from the choices made.
        assertTrue(add.isFinishing());
        List<Map<String, Object>> cars = DriverCars.of(host.backend.state()).list(account);
        assertEquals(1, cars.size());
        Map<String, Object> car = cars.get(0);
        assertEquals("凯美瑞", car.get("carModelName"));
        assertEquals("黑色", car.get("carColorName"));
        assertEquals("京", car.get("carPlateAbbreviationName"));
        assertEquals("A12345", car.get("carPlateNo"));
        assertEquals(1, car.get("carRegisterType"));
        assertEquals("快车", car.get("serviceItemName"));
        assertEquals(5, car.get("seatingCapacity"));
        assertTrue(((Long) car.get("carRegisterDate")) > 0);
        for (String key : new String[]{"drivingLicensePhoto", "drivingLicensePhotoBack", "transportPhoto", "carPhoto"}) {
            // Each photo field must hold a path under the upload prefix, which shows all four
            // uploads ended before the car was saved.
            assertTrue(key, String.valueOf(car.get(key)).contains(UploadApi.PATH));
        }

        // Opening the list again reloads it, and the row joins prefix and plate: 京 plus A12345
        // gives 京A12345.
        openCars();
        assertEquals(1, rows().size());
        assertEquals("京A12345", Views.text(host.current, R.id.car_number));
    }

    /** The form's fields show their names as hints: a car with nothing chosen is turned back, not submitted. */
    @Test
    public void carWithoutABrandIsTurnedBack() {
        openSettings("13900000143");
        openCars().getmViewModel().addcarClick();
        host.settle();
        // Nothing has been chosen, so the submit is refused; the toast expected is the brand tip,
        // and the backend must stay empty.
        host.click(R.id.btn_certificate);

        assertEquals(host.current.getString(R.string.tip_select_car_brand), ShadowToast.getTextOfLatestToast());
        assertTrue(DriverCars.of(host.backend.state()).list(account).isEmpty());
    }

    @Test
    public void listedCarIsEditedThenDeleted() throws Exception {
        openSettings("13900000142");
        // The car is written straight into the backend with ids instead of names. The later
        // asserts show that plate prefix '3' comes back as 沪 and colour '1' as 白色.
        Map<String, Object> saved = DriverCars.of(host.backend.state()).save(account, JsonParser.parseString(
                "{id:0,carBrandId:1,carModelId:101,carColor:'1',carPlateAbbreviation:'3',carPlateNo:'B11111',"
                        + "carRegisterType:2,serviceItemId:2,serviceItemName:'舒适型',seatingCapacity:5,"
                        + "carRegisterDate:1500000000000,drivingLicensePhoto:'a',drivingLicensePhotoBack:'b',"
                        + "transportPhoto:'c',carPhoto:'d'}").getAsJsonObject());
        // The request carried id 0 and the backend assigns the real id on save; it is read back
        // here to fetch this same car after the edit.
        int id = (Integer) saved.get("id");

        CarManagerActivity list = openCars();
        // Clicking a row opens a choice: the first entry leads to the edit form, the second to
        // deleting.
        rows().get(0).performClick();
        host.settle();
        host.click(R.id.cw_select_first);
        AddCarActivity edit = (AddCarActivity) host.current;
        // The edit form is filled from the saved car, which is why the prefix already shows 沪.
        assertEquals("沪", Views.text(edit, R.id.edt_car_plate));
        ((EditText) edit.findViewById(R.id.edt_input_car_plate)).setText("B22222");
        ((EditText) edit.findViewById(R.id.edt_load_number)).setText("6");
        host.click(R.id.btn_certificate);

        // Looking the car up by the same id shows the edit updated it instead of adding a new one;
        // fields left untouched keep their resolved names.
        Map<String, Object> car = DriverCars.of(host.backend.state()).get(account, id);
        assertEquals("B22222", car.get("carPlateNo"));
        assertEquals(6, car.get("seatingCapacity"));
        assertEquals("沪", car.get("carPlateAbbreviationName"));
        assertEquals("白色", car.get("carColorName"));
        assertEquals("舒适型", car.get("serviceItemName"));
        assertTrue(edit.isFinishing());

        // The edit form has finished, so host.current is pointed back at the list kept earlier
        // before rows() reads it.
        host.current = list;
        rows().get(0).performClick();
        host.settle();
        host.click(R.id.cw_select_second);
        // Deleting asks for confirmation first; after OK the backend holds no car, a success toast
        // shows and no visible rows remain.
        host.click(R.id.cw_dialog_ok);
        assertEquals(0, DriverCars.of(host.backend.state()).list(account).size());
        assertEquals(list.getString(R.string.tip_delete_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows().size());
    }
}
