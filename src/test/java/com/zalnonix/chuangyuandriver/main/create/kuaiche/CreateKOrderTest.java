/*
 * End-to-end tests of creating an express order for a walk-up passenger. openCreate puts the
 * position into LocationHelper and opens the create screen. pickEnd and enterPassenger then fill
 * the end and the passenger. The price appears only once AmapResults.driveRoute hands back a route
 * for the query the app made, so the route must be delivered after the end is picked. The order
 * form lives in the OrderParams singleton, shared across tests, so setUp clears the passenger
 * phone left from earlier tests. The tests then check the created order in the backend, a carpool
 * choice, a reservation, the city picker, and the checks that turn back incomplete forms.
 */
package com.zalnonix.chuangyuandriver.main.create.kuaiche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.RouteSearch;
import com.bigkoo.pickerview.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Screens;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.main.AmapResults;
import com.zalnonix.chuangyuandriver.main.addrselector.address.AddressPicker;
import com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressActivity;
import com.zalnonix.chuangyuandriver.main.addrselector.city.ChooseCityActivity;
import com.zalnonix.chuangyuandriver.main.create.kuaiche.feedetail.FeeDetailActivity;
import com.zalnonix.chuangyuandriver.main.create.kuaiche.passenger.PassengerActivity;
import com.zalnonix.chuangyuandriver.main.create.params.OrderParams;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.amap.LocationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

import standin.backend.Account;
import standin.backend.OrderBook;

/**
 * An online express driver creates an order for a walk-up passenger from the home header. The AMap POI search
 * and route search give no results here: the position is the fix the AMap location SDK would report, and the POI
 * search's places and the drive route are handed to the app's listeners as the SDK would; the driver picks the end
 * in the address picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AmapResults.Route.class, AmapResults.Geocode.class, AmapResults.Poi.class, AmapResults.Camera.class})
public class CreateKOrderTest {
    // Built fresh per test and stopped in tearDown.
    private AppHost host;
    // The logged-in driver, expected as the createBy of every order made here.
    private Account driver;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        driver = host.loginAs("13800031001");
        // a fresh start of the program: no passenger left in the order form from another test
        OrderParams.getInstance().setOrderPhone(null);
        // Brings the driver online before any test launches the home screen.
        Drivers.online(host.backend.state(), driver, 1, 1);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // poiName becomes the fix's place name and so the start field; a null name leaves the start
    // empty, which the last test relies on.
    private Activity openCreate(String poiName) {
        host.launch();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setAdCode("110101");
        fix.setCity("北京市");
        fix.setPoiName(poiName);
        fix.setErrorCode(0);
        // Set before the create tap, so the new screen reads it as it opens.
        LocationHelper.getInstance().setCurrentLocation(fix);
        Views.withText(host.current.getWindow().getDecorView(), "创建订单").performClick();
        host.settle();
        // Fails early if the tap did not open the express create screen.
        assertEquals(CreateKOrderActivity.class, host.current.getClass());
        return host.current;
    }

    private void pickEnd(Activity create) {
        // Tapping the end field opens the address picker.
        host.click(R.id.tv_create_end);
        assertEquals(ChooseAddressActivity.class, host.current.getClass());
        // the picker searches in the district's city of the local city table (assets/json_amap_city.json)
        assertEquals("北京市", ((TextView) host.current.findViewById(R.id.tv_city)).getText().toString());
        // Hands back the search result for keyword "北海" in city code 110100; the picked POI's name
        // becomes the end field text.
        AddressPicker.pick(host, "110100", "北海",
                new PoiItem("B000A83M61", new LatLonPoint(39.9289, 116.3883), "北海公园", "文津街1号"));
        // The picker must return to the same create screen instance.
        assertEquals(create, host.current);
        assertEquals("北海公园", ((TextView) create.findViewById(R.id.tv_create_end)).getText().toString());
    }

    private void enterPassenger(Activity create) {
        // The passenger screen collects a phone number and a name.
        host.click(R.id.tv_passenger);
        assertEquals(PassengerActivity.class, host.current.getClass());
        ((EditText) host.current.findViewById(R.id.et_phone)).setText("13900031009");
        ((EditText) host.current.findViewById(R.id.et_name)).setText("李女士");
        host.click(R.id.tv_sure_passenger);
        // Screens.answer passes what the passenger screen finished with back to the create screen;
        // the phone check in the last test passes only after this step.
        Screens.answer(host, create, host.current);
    }

    @Test
    public void walkUpOrderOpensOnTheTripScreen() {
        Activity create = openCreate("天安门广场");
        // The start field shows the fix's POI name.
        assertEquals("天安门广场", ((TextView) create.findViewById(R.id.tv_create_start)).getText().toString());
        pickEnd(create);
        enterPassenger(create);
        // the route the app asked AMap for: 5 km, 20 min; the stand-in's express tariff prices it
        // (8 start + 3 km x 1.8 + 15 min x 0.4)
        RouteSearch.DriveRouteQuery route = AmapResults.driveRoute(5000, 1200);
        // The destination latitude of the query matches the picked POI (39.9289), which proves the
        // route was asked for toward the chosen end.
        assertEquals(39.9289, route.getFromAndTo().getTo().getLatitude(), 1e-6);
        // Lets the fee request answer and the price render.
        host.settle();
        // Worked number: 8 + 5.4 + 6.0 = 19.40; 1200 s is 20 minutes, of which the fee detail
        // counts 15 as over time.
        View price = Views.withText(create.getWindow().getDecorView(), "预估19.40（元）");
        // Any progress dialog still showing would mean the loading did not end when the price
        // arrived.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof ProgressDialog && d.isShowing()); // the loading ends with the price
        }

        // Tapping the price opens the fee breakdown.
        price.performClick();
        host.settle();
        assertEquals(FeeDetailActivity.class, host.current.getClass());
        View detail = host.current.getWindow().getDecorView();
        // The start fee (8.0) and the distance fee (5.4) fill their own fields, while the label
        // and the total are found by their text.
        assertEquals("8.0", ((TextView) host.current.findViewById(R.id.fee_start)).getText().toString());
        assertEquals("5.4", ((TextView) host.current.findViewById(R.id.fee_distance)).getText().toString());
        assertTrue(Views.withText(detail, "里程费（5.0公里）") != null);
        assertTrue(Views.withText(detail, "超出时长15分钟") != null);
        assertTrue(Views.withText(detail, "19.4") != null);
        // Closing the detail screen and settling returns to the create screen before confirming.
        host.current.finish();
        host.settle();

        // Confirming creates the order, here without a reservation.
        create.findViewById(R.id.tv_create_sure).performClick();

        // the trip screen opens on the new order
        host.settle();
        assertEquals(OrderActivity.class, host.current.getClass());
        // The OrderBean in the "bundle" extra gives the id used to load the stored order.
        OrderBean shown = host.current.getIntent().getBundleExtra("bundle").getParcelable(OrderBean.class.getName());
        Map<String, Object> order = OrderBook.of(host.backend.state()).order(shown.getId());
        assertEquals(driver.id, order.get("createBy"));
        // A newly created walk-up order is stored with orderStatus "2".
        assertEquals("2", order.get("orderStatus"));
        assertEquals("13900031009", order.get("orderPhone"));
        assertEquals("天安门广场", order.get("reservationAddress"));
        assertEquals("北海公园", order.get("destinationAddress"));
        // The stored estimate equals the price shown on the screen, 19.4.
        assertEquals(19.4, ((Number) order.get("estimateAmount")).doubleValue(), 1e-3);
    }

    @Test
    public void carpoolConfirmedInThePopupIsSentWithTheOrder() {
        Activity create = openCreate("天安门广场");
        pickEnd(create);
        enterPassenger(create);
        // The first route answer prices the plain order before the carpool choice.
        AmapResults.driveRoute(5000, 1200);
        host.settle();

        // The carpool tap shows a popup whose views come from the activity's binding, not from a
        // separate window lookup.
        host.click(R.id.tv_carpool);
        View pop = ((CreateKOrderActivity) create).getPopCreateCarpoolingBinding().getRoot();
        pop.findViewById(R.id.rb_carpooling).performClick();
        Views.withText(pop, "确定").performClick();
        // the fee is asked again for the carpool
        AmapResults.driveRoute(5000, 1200);
        host.settle();
        // Confirming after the carpool fee has come back.
        host.click(R.id.tv_create_sure);

        // Reads order id 1, which the test takes to be the one just created, and expects the
        // carpool flag to be set.
        assertEquals("1", OrderBook.of(host.backend.state()).order(1).get("carpoolFlag"));
    }

    @Test
    public void addressPickerCitiesComeFromTheCityTable() {
        openCreate("天安门广场");
        host.click(R.id.tv_create_end);
        Activity picker = host.current;
        // The city label in the address picker opens the city list.
        host.click(R.id.tv_city);
        assertEquals(ChooseCityActivity.class, host.current.getClass());

        ((EditText) host.current.findViewById(R.id.edt_keyword)).setText("杭州");
        // Lets the keyword filter the city list before the match is looked up.
        host.settle();
        View hangzhou = Views.withText(host.current.getWindow().getDecorView(), "杭州市");
        hangzhou.performClick();
        host.settle();
        // Returns the chosen city to the address picker, whose city label must then read "杭州市".
        Screens.answer(host, picker, host.current);

        assertEquals("杭州市", ((TextView) picker.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void reservedOrderIsCreatedAndTheScreenCloses() {
        Activity create = openCreate("天安门广场");
        pickEnd(create);
        enterPassenger(create);
        // reservation tab -> time picker: the day after the picker's first day (now + 30 min), first hour and minute
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.MINUTE, 30);
        picked.add(Calendar.DATE, 1);
        picked.set(Calendar.HOUR_OF_DAY, 0);
        picked.set(Calendar.MINUTE, 0);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        ((TabLayout) create.findViewById(R.id.tab_order)).getTabAt(1).select();
        // Switching to the reservation tab opens the time picker dialog.
        host.settle();
        // The picker is the showing dialog that has an options1 wheel; if several match, the last
        // one found is used.
        Dialog picker = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.options1) != null) picker = d;
        }
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(1);
        // Confirming the wheel sets the reservation time and shows its label.
        picker.findViewById(R.id.sure).performClick();
        host.settle();
        assertEquals(View.VISIBLE, create.findViewById(R.id.text_reservation_time).getVisibility());

        // A reserved order does not open the trip screen; it shows a toast and closes the create
        // screen.
        host.click(R.id.tv_create_sure);

        Map<String, Object> order = OrderBook.of(host.backend.state()).order(1);
        assertEquals("1", order.get("appointmentFlag"));
        // Compared in whole seconds, so milliseconds set by the app do not break the match.
        assertEquals(picked.getTimeInMillis() / 1000, (Long) order.get("reservationTime") / 1000);
        assertEquals("预约订单已创建", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
    }

    @Test
    public void missingEndPassengerOrStartIsTurnedBack() {
        // A null POI name leaves the start empty.
        Activity create = openCreate(null);
        // The checks run in a fixed order (end, then phone, then start), so each tap reports only
        // the first field still missing.
        host.click(R.id.tv_create_sure);
        assertEquals("请输入目的地", ShadowToast.getTextOfLatestToast());

        pickEnd(create);
        host.click(R.id.tv_create_sure);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        // no start: the position has no place name and no fresh fix comes here
        enterPassenger(create);
        host.click(R.id.tv_create_sure);
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateKOrderActivity.class, host.current.getClass());
        // None of the three refused attempts stored an order.
        assertNull(OrderBook.of(host.backend.state()).order(1));
    }
}
