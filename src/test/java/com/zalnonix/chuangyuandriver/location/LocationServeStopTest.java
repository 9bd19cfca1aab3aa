/*
 * Builds LocationServe under Robolectric and sends one start command as from the background, with
 * upload on and overlay permitted, then destroys the service at once. The main looper is then
 * idled for 20 s of simulated time, so delayed work posted during the start runs at its due time
 * after destroy. The private mLocationClient field is read by reflection and must be null at the
 * end.
 */
package com.zalnonix.chuangyuandriver.location;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalnonix.chuangyuandriver.FreshProcess;
import com.zalnonix.common.amap.LocationHelper;

import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * LocationServe stopped within 3 s of a start command from the background (overlay permitted, positions uploaded):
 * its delayed overlay check and its watchdog stop with it.
 */
@RunWith(RobolectricTestRunner.class)
@Category(FreshProcess.class)
public class LocationServeStopTest {

    @Test
    public void stoppedRightAfterABackgroundStartItRunsNoMore() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        LocationHelper.getInstance().setIsNeedUpload(true);
        // Robolectric's media player only plays sources it has media info for; this answers every
        // source with an hour of media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationServe.class)
                .putExtra(LocationServe.KEY_APP_FOREGROUND, false);
        ServiceController<LocationServe> service = Robolectric.buildService(LocationServe.class, intent)
                .create().startCommand(0, 1);

        // Destroyed right after the start command, before any delayed work from the start has run.
        service.destroy();
        // Twenty simulated seconds lets every delayed task posted within that span run at its due
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        Field client = LocationServe.class.getDeclaredField("mLocationClient");
        client.setAccessible(true);
        // Null shows the client was released on destroy and not created again by work that ran
        // afterwards.
        assertNull(client.get(service.get()));
    }
}
