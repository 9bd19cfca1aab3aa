package com.zalnonix.chuangyuandriver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.location.LocationManager;
import android.view.ViewGroup;

import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.chuangyuandriver.FreshProcess;
import com.zalnonix.chuangyuandriver.Gps;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.common.amap.MapWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.backend.Account;
import standin.backend.OrderBook;
import standin.backend.Shifts;

/**
 * The home dashboard: the stand-in's figures of the driver's orders and online time, and the current-order list
 * of a driver who is online; and the map tab, where a designated driver (type 4) online sees the other online
 * designated drivers nearby as car markers. (AMap draws no map here but adds the markers, see AmapResults.Markers.
 * Without AMap's servers the single fixes asked at the start fail after 5 s (error 4) unless the GPS has given one;
 * so the driver taps the tab's locate button, and the GPS then gives its fix.)
 */
@RunWith(RobolectricTestRunner.class)
@Category(FreshProcess.class)
public class DashboardTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Map<String, Object> order(Account a, String status, String from) {
        OrderBook.RideRequest r = new OrderBook.RideRequest("乘客", "13700000001", 36.0671, 120.3826, from,
                36.1, 120.45, "海州汽车站");
        r.driverId = a.id;
        Map<String, Object> o = OrderBook.of(host.backend.state()).placeOrder(r);
        o.put("driverId", a.id);
        o.put("orderStatus", status);
        return o;
    }

    @Test
    public void homeShowsTodaysFiguresAndTheOrderInProgress() throws Exception {
        Account a = OnlineSteps.certifiedDriver(host, "13900000401");
        Map<String, Object> car = Drivers.car(host.backend.state(), a, 1, 1, "A10401", "4");
        // online since 130 s with the car; one trip paid today, one taken and not started
        long now = System.currentTimeMillis();
        a.person.put("driverStatus", "2");
        Shifts.Shift shift = Shifts.of(host.backend.state()).shift(a);
        shift.onlineCarId = (Integer) car.get("id");
        shift.periods.add(new long[]{now - 130_000, 0});
        Map<String, Object> paid = order(a, "5", "客运中心");
        paid.put("orderEndTime", now - 60_000);
        paid.put("realAmount", 23.5);
        order(a, "2", "火车站北广场");

        MainActivity main = (MainActivity) host.launch();
        MainFragViewModel home = main.getmViewModel().mMainFrag.getmViewModel();

        assertEquals("1", home.mTodayOrderCount.get());
        assertEquals("1单", home.mOrderCount.get());
        assertEquals("23.50", home.mTodayInCome.get());
        assertEquals("行车注意安全，请勿疲劳驾驶", home.mSafeMsg.get());
        assertEquals("00:02", home.mOnlineTime.get());
        assertNotNull(Views.containing(main.findViewById(R.id.xrv), "火车站北广场"));
        assertNull(Views.containing(main.findViewById(R.id.xrv), "客运中心"));
    }

    @Test
    @Config(shadows = AmapResults.Markers.class)
    public void mapTabShowsTheDesignatedDriversNearby() throws Exception {
        Account a = host.loginAs("13900000402");
        Drivers.online(host.backend.state(), a, 4, 5);
        LocationManager gps = Gps.on();
        // another designated driver online, whose app reported his position a minute ago, about 1 km away
        Account other = host.backend.state().addAccount("13900000403", "password1");
        Drivers.online(host.backend.state(), other, 4, 5);
        JsonObject report = new JsonObject();
        report.addProperty("loginId", other.loginId);
        report.addProperty("companyId", (Number) other.person.get("companyId"));
        report.addProperty("status", 2);
        report.addProperty("type", 4);
        report.addProperty("latitude", 36.0751);
        report.addProperty("longitude", 120.3886);
        report.addProperty("time", System.currentTimeMillis() - 60_000);
        OrderBook.of(host.backend.state()).savePosition(other.id, report);

        MainActivity main = (MainActivity) host.launch();
        main.getmViewModel().getmBinding().tabService.getTabAt(1).view.performClick();
        host.settle();
        MapWidget map = main.getmViewModel().mMapFrag.getView().findViewById(R.id.frag_main_map);
        ((ViewGroup) map.getParent()).getChildAt(0).performClick(); // the locate button above the map
        // the GPS gives its fix (WGS-84) until the map tab has one
        List<Marker> cars = new ArrayList<>();
        for (int i = 0; i < 10 && cars.isEmpty(); i++) {
            Gps.fix(gps, 36.0671, 120.3826, 0, 0);
            host.settle();
            for (Marker m : AmapResults.markers(map.getMap())) {
                if (m.getObject() != null) cars.add(m);
            }
        }

        assertEquals(1, cars.size());
        assertEquals(other.loginId, cars.get(0).getObject());
        assertEquals(36.0751, cars.get(0).getPosition().latitude, 1e-6);
        assertEquals(120.3886, cars.get(0).getPosition().longitude, 1e-6);
    }
}
