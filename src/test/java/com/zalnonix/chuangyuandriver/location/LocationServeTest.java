package com.zalnonix.chuangyuandriver.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.common.constant.PermissionCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * H1: with the location permission the start launches LocationServe in the foreground; the service shows its
 * notification and starts AMap's location client. No fix can be fed here: the served AMap location jar's own thread
 * ("alocmain") dies on a class it lacks (com.amap.ams.gnss.GnssSoftLocator) before it reads any location source,
 * so Robolectric's location shadow never reaches the client.
 */
@RunWith(RobolectricTestRunner.class)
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
    public void startLaunchesTheForegroundLocationService() {
        host.loginAs("13900000801");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionCode.LOCATION);
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (!(e instanceof NoClassDefFoundError && String.valueOf(e.getMessage()).contains("com/amap/ams/gnss"))) {
                app.uncaughtException(t, e);
            }
        });
        // the silent keep-alive sound: Robolectric's media player plays what it is told exists
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        host.launch();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationServe.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra(LocationServe.KEY_APP_FOREGROUND, false));

        LocationServe service = Robolectric.buildService(LocationServe.class, intent).create().startCommand(0, 1).get();
        host.settle();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(111, shadowOf(service).getLastForegroundNotificationId());
    }
}
