package com.zalnonix.chuangyuandriver.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.FreshProcess;
import com.zalnonix.chuangyuandriver.Gps;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.common.amap.LocationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.Map;

import standin.backend.Account;
import standin.backend.OrderBook;

/**
 * With the location permission the start launches LocationServe in the foreground; the service shows its
 * notification and starts AMap's location client, which reads the GPS fixes that Robolectric's location shadow
 * gives; the online driver's positions go up to the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Category(FreshProcess.class)
public class LocationServeTest {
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
    public void gpsFixesOfTheOnlineDriverGoUpToTheBackend() throws Exception {
        Account driver = host.loginAs("13900000801");
        Drivers.online(host.backend.state(), driver, 1, 1);
        LocationManager gps = Gps.on();
        // the silent keep-alive sound (looped): Robolectric's media player plays what it is told exists, here an hour
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        host.launch();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationServe.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra(LocationServe.KEY_APP_FOREGROUND, false));
        LocationServe service = Robolectric.buildService(LocationServe.class, intent).create().startCommand(0, 1).get();
        host.settle();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(111, shadowOf(service).getLastForegroundNotificationId());

        // the car drives north, a GPS fix every 2.6 s (the app meters one every 2.5 s and uploads every third one),
        // until the backend has the driver's track
        List<Map<String, Object>> track = OrderBook.of(host.backend.state()).track(driver.id, 0, 0);
        double latitude = 39.9087;
        for (int i = 0; i < 30 && track.isEmpty(); i++) {
            latitude += 0.0003;
            Gps.fix(gps, latitude, 116.3975, 10, 0);
            Thread.sleep(2600);
            host.settle();
            track = OrderBook.of(host.backend.state()).track(driver.id, 0, 0);
        }

        // AMap reports the fix in GCJ-02, a few hundred metres off the GPS (WGS-84) one in Beijing
        Location current = LocationHelper.getInstance().getCurrentLocation();
        assertEquals(latitude, current.getLatitude(), 0.01);
        assertEquals(116.3975, current.getLongitude(), 0.01);
        assertFalse(track.isEmpty());
        assertEquals(current.getLatitude(), (Double) track.get(track.size() - 1).get("latitude"), 0.002);
    }
}
