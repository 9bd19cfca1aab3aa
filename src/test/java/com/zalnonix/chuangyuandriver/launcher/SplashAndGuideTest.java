/*
 * Checks the start screens past the agreement. AdverActivity is built directly for a logged-in
 * driver to test its countdown label, its skip click and leaving by back. A video ad whose file
 * keeps failing has its download service run by hand so the retries can be counted. GuideActivity
 * is opened from the launcher to check that skipping reaches login and clears the first-launch
 * flag. host.started records the class names of started activities, which the tests use to count
 * or rule out MainActivity openings.
 */
package com.zalnonix.chuangyuandriver.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.launcher.ad.AdverActivity;
import com.zalnonix.chuangyuandriver.launcher.guide.GuideActivity;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.menu.update.UpdateVideoService;
import com.zalnonix.common.Preference.PreferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

/**
 * The rest of the start: the splash ad's countdown and skip, and the first-launch guide. Nothing in the program starts
 * GuideActivity (LauncherActivityViewModel.startActivity reads isFirstlaunch() and ignores it, without showing
 * where the guide would go), so the guide is started here as GuideActivity.start does.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAndGuideTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Overlay permission is granted for the whole test.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void splashAdCountsDownAndSkipOpensHomeOnce() {
        host.loginAs("13900000201");
        // the splash ad as LauncherActivityViewModel opens it for a logged-in driver, held before its 3 s jump
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdverActivity.class);
        // The activity is built outside host.launch, so host.current is set by hand; host.click
        // and the checks below act on whatever host.current holds.
        host.current = Robolectric.buildActivity(AdverActivity.class, intent).setup().get();
        TextView skip = host.current.findViewById(R.id.btn_time);
        // Just over one second of real time passes, then idling the main looper runs the tick that
        // came due, so the label shows two seconds left of the three.
        AppHost.sleep(1100);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("2S 跳过", skip.getText().toString());

        host.click(R.id.btn_time);

        assertEquals(MainActivity.class, host.current.getClass());
        // Counting entries rather than checking presence shows that the skip click and the
        // countdown's own jump do not both open home.
        assertEquals(1, Collections.frequency(host.started, MainActivity.class.getName()));
    }

    @Test
    public void leavingTheSplashAdBeforeItsJumpOpensNothing() {
        host.loginAs("13900000202");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdverActivity.class);
        host.current = Robolectric.buildActivity(AdverActivity.class, intent).setup().get();

        // Back is pressed before the countdown ends; settle then runs whatever the activity left
        // pending, and none of it may start MainActivity.
        host.current.onBackPressed();
        host.settle();

        assertFalse(host.started.contains(MainActivity.class.getName()));
    }

    @Test
    public void aVideoAdThatKeepsFailingToDownloadIsTriedFourTimes() {
        host.loginAs("13900000203");
        // The first entry of the backend's ads data is changed to a video ad (showType 2) whose
        // URL the test expects to fail to download.
        JsonObject ad = host.backend.state().data("ads").getAsJsonArray().get(0).getAsJsonObject();
        ad.addProperty("showType", "2");
        ad.addProperty("adContent", host.backend.url() + "ad/missing.mp4");
        host.launch();

        // Android's part: each download service the program starts runs its command
        int downloads = 0;
        Intent next;
        // Robolectric records service starts without running them, so each pass pops the next
        // started service and runs it only if it is UpdateVideoService; other services are popped
        // and skipped. The loop ends when none is left, and the cap of ten keeps a retry chain
        // that never ends from hanging the test.
        while (downloads < 10 && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (UpdateVideoService.class.getName().equals(next.getComponent().getClassName())) {
                downloads++;
                // The download count doubles as the start id, so each run gets a distinct one.
                Robolectric.buildService(UpdateVideoService.class, next).create().startCommand(0, downloads);
                // The pause gives the background download time to fail before settle processes the
                // result and any new service start.
                AppHost.sleep(300);
                host.settle();
            }
        }
        // Four runs means the first attempt plus three retries, after which no further download
        // service is started.
        assertEquals(4, downloads);
    }

    @Test
    public void guideEnterOpensLoginAndEndsTheFirstLaunch() {
        host.launch();
        // Started from the launcher activity, the way GuideActivity.start expects; settle makes
        // the guide current.
        GuideActivity.start(host.current);
        host.settle();
        assertEquals(GuideActivity.class, host.current.getClass());

        host.click(R.id.guide_skip);

        assertEquals(LoginMainActivity.class, host.current.getClass());
        // Skipping also records in preferences that the first launch is over.
        assertFalse(PreferenceImpl.getDriverPreference().isFirstlaunch());
    }
}
