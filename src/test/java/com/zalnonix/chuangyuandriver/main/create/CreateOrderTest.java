/*
 * End-to-end tests of creating a designated-driver order. The position is put into the
 * LocationHelper singleton before the create screen opens, and the start field takes that fix's
 * POI name. The end is chosen through the address picker, which returns to the same create screen.
 * Creating the order opens the trip screen, and the order it shows is checked against the backend
 * record. A second test checks that the picker still opens when no position has been set.
 */
package com.zalnonix.chuangyuandriver.main.create;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.main.AmapResults;
import com.zalnonix.chuangyuandriver.main.addrselector.address.AddressPicker;
import com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressActivity;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.amap.LocationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import standin.backend.Account;
import standin.backend.OrderBook;

/**
 * An online designated driver (register type 4) creates an order from the home header. The AMap POI search
 * gives no results here: its places are handed to the app's listener as the SDK would, and the driver picks the end
 * in the address picker; the position is the fix the AMap location SDK would report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AmapResults.Poi.class)
public class CreateOrderTest {
    /**
     * Built fresh per test and stopped in tearDown.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void designatedDriverOrderOpensOnTheTripScreen() throws Exception {
        Account driver = host.loginAs("13800032001");
        // The service type 4 passed here is the serviceType the created order is later asserted to
        // carry.
        Drivers.online(host.backend.state(), driver, 4, 5);
        host.launch();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2397);
        fix.setLongitude(121.4998);
        fix.setAdCode("310115");
        fix.setCity("上海市");
        fix.setPoiName("东方明珠");
        // An error code of 0 marks the fix as successful.
        fix.setErrorCode(0);
        // Set before the create tap, because the create screen reads the position as it opens to
        // fill the start field.
        LocationHelper.getInstance().setCurrentLocation(fix);
        Views.withText(host.current.getWindow().getDecorView(), "创建订单").performClick();
        // settle runs pending work and returns the activity now on top.
        Activity create = host.settle();
        assertEquals(CreateOrderActivity.class, create.getClass());
        assertEquals("东方明珠", ((EditText) create.findViewById(R.id.edit_start)).getText().toString());

        host.click(R.id.edit_end);
        assertEquals(ChooseAddressActivity.class, host.current.getClass());
        // The picker is given a city code, a search keyword and the POI that the search results
        // hand back.
        AddressPicker.pick(host, "310100", "人民广场",
                new PoiItem("B00155L3AZ", new LatLonPoint(31.2304, 121.4737), "人民广场", "人民大道"));
        // Picking must return to the very same create screen instance, not a new one.
        assertEquals(create, host.current);
        assertEquals("人民广场", ((EditText) create.findViewById(R.id.edit_end)).getText().toString());
        ((EditText) create.findViewById(R.id.edit_phone)).setText("13900032009");
        // Creating the order uses the start, the end and the passenger phone entered above.
        create.findViewById(R.id.create_order).performClick();

        // the trip screen opens on the new order
        host.settle();
        assertEquals(OrderActivity.class, host.current.getClass());
        // The trip screen carries its OrderBean in the "bundle" extra, under the class name as
        // key; its id is used to load the stored order.
        OrderBean shown = host.current.getIntent().getBundleExtra("bundle").getParcelable(OrderBean.class.getName());
        Map<String, Object> order = OrderBook.of(host.backend.state()).order(shown.getId());
        assertEquals(driver.id, order.get("createBy"));
        assertEquals(4, order.get("serviceType"));
        assertEquals("13900032009", order.get("orderPhone"));
        assertEquals("东方明珠", order.get("reservationAddress"));
        assertEquals("人民广场", order.get("destinationAddress"));
    }

    @Test
    public void withNoPositionYetTheAddressPickerStillOpens() throws Exception {
        Drivers.online(host.backend.state(), host.loginAs("13800032002"), 4, 5);
        host.launch();
        // A null position is the case where no fix has arrived yet.
        LocationHelper.getInstance().setCurrentLocation(null);
        Views.withText(host.current.getWindow().getDecorView(), "创建订单").performClick();
        host.settle();
        assertEquals(CreateOrderActivity.class, host.current.getClass());

        // Even without a position, the end field still opens the address picker.
        host.click(R.id.edit_end);
        assertEquals(ChooseAddressActivity.class, host.current.getClass());
    }
}
