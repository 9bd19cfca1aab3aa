package com.zalnonix.chuangyuandriver.main.heatmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.OnlineDriver;
import com.zalnonix.common.amap.LocationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Account;

/**
 * J33: the heat map from the home header shows the stand-in's demand and free cars around the position (the fix
 * the AMap location SDK would report). The map drawing, reverse geocode and route (hence navigation to a hot area)
 * need AMap's servers and engine and don't run here.
 */
@RunWith(RobolectricTestRunner.class)
public class HeatMapTest {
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
    public void heatMapShowsTheDemandAndFreeCarsAround() throws Exception {
        Account driver = host.loginAs("13800033001");
        OnlineDriver.online(host.backend.state(), driver, 1, 1);
        // another driver online and free nearby
        Account other = host.backend.state().addAccount("13800033002", "password1");
        OnlineDriver.online(host.backend.state(), other, 1, 1);
        host.launch();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setPoiName("天安门广场");
        fix.setErrorCode(0);
        LocationHelper.getInstance().setCurrentLocation(fix);

        host.click(R.id.tv_heat_map);

        assertEquals(HeatMapActivity.class, host.current.getClass());
        String orders = ((TextView) host.current.findViewById(R.id.tv_heatOrder)).getText().toString();
        String cars = ((TextView) host.current.findViewById(R.id.tv_heatCar)).getText().toString();
        assertTrue(orders, orders.matches("附近订单：\\d+单"));
        assertEquals("空闲车辆：1辆", cars);
    }
}
