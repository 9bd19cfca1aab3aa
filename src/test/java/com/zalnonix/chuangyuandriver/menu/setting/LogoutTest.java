/*
 * Logs out from the settings screen and checks every side of it. The backend must no longer know
 * the token issued at login, the stored login flag must be false, the logout-success toast must
 * have been shown, and the login screen must be current.
 */
package com.zalnonix.chuangyuandriver.menu.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalnonix.chuangyuandriver.AccountSteps;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.common.Preference.PreferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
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
    public void confirmedLogoutEndsTheSessionAndOpensLogin() {
        host.loginAs("13700000901");
        // The token is read before logging out, since afterwards it can no longer be fetched to
        // check that the backend dropped it.
        String token = PreferenceImpl.getDriverPreference().getToken();
        host.launch();
        AccountSteps.openSettings(host);

        host.click(R.id.login_out);
        host.click(R.id.cw_dialog_ok);

        // The backend drops the session itself, not only the local flag.
        assertNull(host.backend.state().accountByToken(token));
        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.tip_logout_success)));
        assertEquals(LoginMainActivity.class, host.current.getClass());
    }
}
