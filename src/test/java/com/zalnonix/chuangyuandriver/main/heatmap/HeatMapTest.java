package com.zalnonix.chuangyuandriver.main.heatmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.main.AmapResults;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import standin.backend.Account;

/**
 * The heat map from the home header shows the stand-in's demand and free cars around the position (the fix
 * the AMap location SDK would report); the driver moves the map onto a hot area and navigates there. The map's
 * camera stop, the reverse geocode and the drive route need AMap's engine and servers: they are handed to the app as
 * the SDK would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AmapResults.Route.class, AmapResults.Geocode.class, AmapResults.Camera.class})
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
    public void heatMapShowsTheDemandAroundAndNavigatesToAHotArea() throws Exception {
        Account driver = host.loginAs("13800033001");
        Drivers.online(host.backend.state(), driver, 1, 1);
        // another driver online and free nearby
        Account other = host.backend.state().addAccount("13800033002", "password1");
        Drivers.online(host.backend.state(), other, 1, 1);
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

        // the map stops on a hot area; AMap gives its address and the drive route from the position
        Activity heat = host.current;
        LatLng hot = new LatLng(39.9151, 116.4109);
        AmapResults.cameraStops(((MapWidget) heat.findViewById(R.id.heat_main_map)).getMap(), hot, 13);
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress("北京市东城区王府井大街");
        address.setCity("北京市");
        address.setAdCode("110101");
        address.setPois(Collections.singletonList(
                new PoiItem("B000A8UIN8", new LatLonPoint(39.9152, 116.4108), "王府井步行街", "王府井大街")));
        assertEquals(hot.latitude, AmapResults.regeocode(address).getPoint().getLatitude(), 1e-6);
        AmapResults.driveRoute(2300, 540);
        host.settle();
        View root = heat.getWindow().getDecorView();
        assertTrue(Views.withText(root, "王府井步行街") != null);
        assertTrue(Views.withText(root, "距您2.3公里") != null);

        ((View) Views.withText(root, "导航").getParent()).performClick();
        host.settle();

        // the navigation screen opens on the hot area; its route and guidance need AMap's native navi engine
        assertEquals(HeatNaviActivity.class, host.current.getClass());
        HeatNaviBean target = host.current.getIntent().getBundleExtra("bundle")
                .getParcelable(HeatNaviBean.class.getName());
        assertEquals(hot.latitude, target.getEndLatitude(), 1e-6);
        assertEquals(hot.longitude, target.getEndLongitude(), 1e-6);
        assertTrue(Views.withText(host.current.getWindow().getDecorView(), "王府井步行街") != null);
    }
}
