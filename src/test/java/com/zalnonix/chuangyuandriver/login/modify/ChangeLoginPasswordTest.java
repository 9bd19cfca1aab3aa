/*
 * Logs a driver in through host.loginAs, opens account safety with AccountSteps, changes the
 * password on ModifyPswActivity and checks both sides: the backend account holds the new password
 * and the old token no longer resolves, while the app is logged out on LoginMainActivity.
 */
package com.zalnonix.chuangyuandriver.login.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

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

import standin.backend.Account;

/** Change the login password from account safety; the session ends and login opens. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPasswordTest {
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
    public void newPasswordIsSetAndTheDriverLogsInAgain() {
        Account account = host.loginAs("13700001501");
        // The token is read before the change so the test can check afterwards that the backend
        // dropped it.
        String token = PreferenceImpl.getDriverPreference().getToken();
        host.launch();
        AccountSteps.openAccountSafe(host);

        // Clicked from the account safety screen that AccountSteps opened.
        host.click(R.id.tv_set_psw);
        assertEquals(ModifyPswActivity.class, host.current.getClass());
        ((EditText) host.current.findViewById(R.id.login_old_psw)).setText("password1");
        ((EditText) host.current.findViewById(R.id.login_new_psw)).setText("password2");
        host.click(R.id.register_next);

        assertEquals("password2", account.password);
        // The old session token no longer maps to any account.
        assertNull(host.backend.state().accountByToken(token));
        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
        // With the session over, the app returns to the login screen.
        assertEquals(LoginMainActivity.class, host.current.getClass());
    }
}
