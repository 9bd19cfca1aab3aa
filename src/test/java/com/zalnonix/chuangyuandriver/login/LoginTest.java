/*
 * Tests password login from a fresh launch. setUp accepts the agreement and adds the account to
 * the backend; enterPhone launches, fills the phone, ticks the checkbox and reaches LoginActivity;
 * enterPassword submits a password and settles. The right password must leave a stored login whose
 * token maps to the account; a wrong one keeps the driver on LoginActivity with a toast.
 */
package com.zalnonix.chuangyuandriver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.login.LoginActivity;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.common.Preference.PreferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** Log in with a password, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        ShadowSettings.setCanDrawOverlays(true);
        // the agreement was accepted on an earlier start
        PreferenceImpl.getDriverPreference().setDriverAgreement(true);
        // The account exists on the backend before launch; both tests log into it.
        host.backend.state().addAccount(PHONE, "password1");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void enterPhone() {
        host.launch();
        assertEquals(LoginMainActivity.class, host.current.getClass());
        ((EditText) host.current.findViewById(R.id.login_phone)).setText(PHONE);
        ((CheckBox) host.current.findViewById(R.id.checkbox)).setChecked(true);
        // Both screens use the login_next id, and each lookup goes to the activity current at that
        // moment.
        host.current.findViewById(R.id.login_next).performClick();
        host.settle();
        assertEquals(LoginActivity.class, host.current.getClass());
    }

    private void enterPassword(String password) {
        ((EditText) host.current.findViewById(R.id.password)).setText(password);
        host.current.findViewById(R.id.login_next).performClick();
        // Settle lets the login request's answer be handled before the tests check the outcome.
        host.settle();
    }

    @Test
    public void rightPasswordStoresTheTokenAndOpensHome() {
        enterPhone();
        enterPassword("password1");

        assertTrue(PreferenceImpl.getDriverPreference().getIsLogin());
        assertEquals(host.backend.state().accountByToken(PreferenceImpl.getDriverPreference().getToken()),
                host.backend.state().account(PHONE));
        // host.started lists every started activity, so this checks that home was opened without
        // requiring it to still be current.
        assertTrue(host.started.contains(MainActivity.class.getName()));
    }

    @Test
    public void wrongPasswordShowsTheBackendMessage() {
        enterPhone();
        enterPassword("password2");

        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
        assertEquals(LoginActivity.class, host.current.getClass());
        // Only checks that some toast text appeared, not its wording, which comes from the
        // backend.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }
}
