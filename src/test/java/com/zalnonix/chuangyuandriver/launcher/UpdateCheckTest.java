/*
 * Tests the version check. publish appends an entry to the backend's versions list, launch runs
 * the check at start, and Views.withText finds views by their shown text, returning null when none
 * matches. An optional newer version can be put off and the start goes on to MainActivity; a
 * forced one keeps the dialog up with the put-off button GONE; with nothing newer, the check from
 * Settings answers with a toast and no update dialog.
 */
package com.zalnonix.chuangyuandriver.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.launcher.launcher.LauncherActivity;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.menu.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The version check at start and from Settings, against the stand-in's version list. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Publishes a version on the stand-in (the installed versionCode is 201). */
    private void publish(int version, String coerce) {
        // Builds one entry in the shape the app reads; a coerce of "1" makes the update forced, as
        // forcedUpdateHasNoWayOn shows.
        JsonObject v = new JsonObject();
        v.addProperty("mobileType", "1");
        v.addProperty("clientType", "0");
        v.addProperty("version", version);
        // The display number and the remark follow the version code, e.g. 202 gives "2.0.202", and
        // the remark text is what the first test looks for in the dialog.
        v.addProperty("versionNo", "2.0." + version);
        v.addProperty("filePath", "https://download.example/driver/driver-" + version + ".apk");
        v.addProperty("coerce", coerce);
        v.addProperty("remark", "修复问题 " + version);
        host.backend.state().data().getAsJsonArray("versions").add(v);
    }

    @Test
    public void newerVersionAtStartOffersTheUpdateAndLaterGoesOn() {
        host.loginAs("13900000301");
        // 202 is above the installed 201, and coerce "0" leaves the update optional.
        publish(202, "0");
        host.launch();

        assertEquals(LauncherActivity.class, host.current.getClass());
        Dialog d = host.dialog();
        View root = d.getWindow().getDecorView();
        assertNotNull(Views.withText(root, "修复问题 202"));
        // The put-off button is found by its text and clicked; settle lets the start continue past
        // the dialog.
        Views.withText(root, "暂不更新").performClick();
        host.settle();

        assertEquals(MainActivity.class, host.current.getClass());
    }

    @Test
    public void forcedUpdateHasNoWayOn() {
        host.loginAs("13900000302");
        publish(203, "1");
        host.launch();

        Dialog d = host.dialog();
        assertTrue(d.isShowing());
        // In the forced case the put-off button is hidden and the launcher stays current, so there
        // is no way past the dialog.
        assertEquals(View.GONE, Views.withText(d.getWindow().getDecorView(), "暂不更新").getVisibility());
        assertEquals(LauncherActivity.class, host.current.getClass());
    }

    @Test
    public void settingsSaysAlreadyNewestWhenNothingNewer() {
        host.loginAs("13900000303");
        host.launch();
        SettingActivity settings = (SettingActivity) host.start(
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));

        // The settings view model's handler is called directly instead of through a view click.
        settings.getmViewModel().versionupdateClick();
        host.settle();

        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // Passes when no dialog is showing, or when the one showing has no view with the
        // update-now text.
        assertTrue(host.dialog() == null || Views.withText(host.dialog().getWindow().getDecorView(), "立即更新") == null);
    }
}
