/*
 * Drives a fresh start through AppHost under Robolectric: launch shows LauncherActivity with the
 * agreement dialog, and a click on its OK or cancel button is followed by settle so the pending
 * work runs before the current activity and the saved agreement flag are checked. Each test builds
 * its own AppHost in setUp and stops it in tearDown, so neither test sees the other's state.
 */
package com.zalnonix.chuangyuandriver.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.launcher.launcher.LauncherActivity;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.common.Preference.PreferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** From the launcher icon to the agreement, then to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Reports the overlay permission as granted for the whole test, so the start runs with
        // that permission present.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so the next test begins with a new host.
        host.stop();
    }

    @Test
    public void firstStartAsksForTheAgreementThenOpensLogin() {
        host.launch();
        assertEquals(LauncherActivity.class, host.current.getClass());
        Dialog agreement = host.dialog();
        assertNotNull(agreement);

        // The OK view is found by id on the dialog itself; settle then runs the work the click
        // left pending so the flag and the next activity can be checked.
        agreement.findViewById(R.id.cw_dialog_ok).performClick();
        host.settle();

        assertTrue(PreferenceImpl.getDriverPreference().getDriverAgreement());
        assertEquals(LoginMainActivity.class, host.current.getClass());
    }

    @Test
    public void refusingTheAgreementEndsTheProgram() {
        host.launch();
        host.dialog().findViewById(R.id.cw_dialog_cancel).performClick();
        host.settle();

        // Refusing finishes the launcher instead of moving on: the current activity stays
        // LauncherActivity but is marked finishing.
        assertTrue(host.current.isFinishing());
        assertEquals(LauncherActivity.class, host.current.getClass());
    }
}
