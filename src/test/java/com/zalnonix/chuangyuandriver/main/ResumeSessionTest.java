/*
 * Each test logs a driver in through the host and then launches the app again, checking which
 * screen the saved session leads to. The host is built before each test and stopped after it, so
 * no session or screen carries over from one test to the next.
 */
package com.zalnonix.chuangyuandriver.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.launcher.ad.AdverActivity;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.common.Preference.PreferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A driver logged in on an earlier start comes back to home; a stale token goes back to login. */
@RunWith(RobolectricTestRunner.class)
public class ResumeSessionTest {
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
    public void loggedInDriverGetsTheSplashAdThenHomeWithTheProfile() {
        host.loginAs("13800000002");
        // Login comes first, so the launch finds a saved session, as it would on a later start of
        // the app.
        host.launch();

        // The splash ad screen must have been started on the way, even though home ends up on top.
        assertTrue(host.started.contains(AdverActivity.class.getName()));
        assertEquals(MainActivity.class, host.current.getClass());
        assertEquals("13800000002", PreferenceImpl.getDriverPreference().getUserName());
    }

    @Test
    public void staleTokenReturnsToLogin() {
        host.loginAs("13800000003");
        // Overwriting the saved token after login makes the launch carry a token that does not
        // match; the login flag must then be cleared.
        PreferenceImpl.getDriverPreference().setToken("stale");
        host.launch();

        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
        assertEquals(LoginMainActivity.class, host.current.getClass());
    }
}
