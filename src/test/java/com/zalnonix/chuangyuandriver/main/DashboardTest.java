package com.zalnonix.chuangyuandriver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.backend.Account;
import standin.backend.OrderBook;
import standin.backend.Shifts;

/**
 * J22 the home dashboard: the stand-in's figures of the driver's orders and online time, and the current-order list
 * of a driver who is online. (The map tab draws nothing here, and nearby drivers are asked only for designated
 * drivers' type 4; their markers need the map.)
 */
@RunWith(RobolectricTestRunner.class)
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
}
