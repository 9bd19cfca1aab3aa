/*
 * Walks one phone number through registration with AppHost and checks each result on the backend
 * State. enterNewPhone reaches the captcha dialog, toPasswordScreen adds the captcha and the SMS
 * code read back from State, and enterPasswords submits the password screen. Each test checks the
 * latest toast, the current activity and whether State holds an account for PHONE. setUp must run
 * first because every helper uses the host and State it creates.
 */
package com.zalnonix.chuangyuandriver.login.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.zalnonix.chuangyuandriver.AccountSteps;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivity;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.common.Preference.PreferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;
import standin.backend.State;

/** Register a new driver from the login screen; each bad input is turned back with the code's message. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The same number serves every test; each test gets a new AppHost, so the rejection tests can
     * assert that no account or SMS code exists for it.
     */
    private static final String PHONE = "13700000401";
    private AppHost host;
    private State state;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        state = host.backend.state();
        ShadowSettings.setCanDrawOverlays(true);
        // Both are set before any test launches the app, so the flow starts with overlay drawing
        // allowed and the driver agreement already on.
        PreferenceImpl.getDriverPreference().setDriverAgreement(true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Login screen, an unknown phone, next: the picture captcha opens. */
    private void enterNewPhone() {
        host.launch();
        assertEquals(LoginMainActivity.class, host.current.getClass());
        ((EditText) host.current.findViewById(R.id.login_phone)).setText(PHONE);
        ((CheckBox) host.current.findViewById(R.id.checkbox)).setChecked(true);
        host.click(R.id.login_next);
        // Next with an unknown phone opens the captcha as a dialog over the login screen, not as a
        // new activity.
        assertNotNull(host.dialog());
    }

    private void toPasswordScreen() {
        enterNewPhone();
        // The correct captcha is read from State for this phone; passing it makes the backend
        // issue the SMS code read on the next step.
        AccountSteps.captcha(host, state.captcha(PHONE));
        assertEquals(RegisterVerifyActivity.class, host.current.getClass());
        AccountSteps.smsCode(host, state.lastSmsCode(PHONE));
        assertEquals(RegisterPswActivity.class, host.current.getClass());
    }

    private void enterPasswords(String password, String confirm) {
        ((EditText) host.current.findViewById(R.id.login_psw)).setText(password);
        ((EditText) host.current.findViewById(R.id.login_psw_confirm)).setText(confirm);
        host.click(R.id.register_next);
    }

    /**
     * Reads the app's own string resource, so the toast assertions follow the resource text.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void newPhoneRegistersLogsInAndOpensHome() {
        toPasswordScreen();
        enterPasswords("password9", "password9");

        Account account = state.account(PHONE);
        assertNotNull(account);
        assertEquals("password9", account.password);
        assertTrue(PreferenceImpl.getDriverPreference().getIsLogin());
        // The token saved in preferences must resolve to the same account that registration
        // created.
        assertEquals(account, state.accountByToken(PreferenceImpl.getDriverPreference().getToken()));
        assertEquals(MainActivity.class, host.current.getClass());
    }

    @Test
    public void wrongCaptchaIsTurnedBack() {
        enterNewPhone();
        AccountSteps.captcha(host, "0000");

        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        assertNotNull(host.dialog());
        assertEquals(LoginMainActivity.class, host.current.getClass());
        assertNull(state.lastSmsCode(PHONE));
    }

    @Test
    public void wrongSmsCodeIsTurnedBack() {
        enterNewPhone();
        AccountSteps.captcha(host, state.captcha(PHONE));
        String code = state.lastSmsCode(PHONE);
        // Always sends a wrong six-digit code: 111111 if the issued code is 000000, otherwise
        // 000000.
        AccountSteps.smsCode(host, code.equals("000000") ? "111111" : "000000");

        assertEquals(string(R.string.register_verify_warn), ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterVerifyActivity.class, host.current.getClass());
    }

    @Test
    public void shortPasswordIsTurnedBack() {
        toPasswordScreen();
        // Seven characters is rejected, while the nine-character password9 is accepted in the
        // success test.
        enterPasswords("pass123", "pass123");

        assertEquals("密码最少输入为8位", ShadowToast.getTextOfLatestToast());
        assertNull(state.account(PHONE));
        assertEquals(RegisterPswActivity.class, host.current.getClass());
    }

    @Test
    public void mismatchedPasswordsAreTurnedBack() {
        toPasswordScreen();
        // Both passwords are nine characters, so only the mismatch can cause the rejection.
        enterPasswords("password9", "password8");

        assertEquals(string(R.string.register_psw_warn), ShadowToast.getTextOfLatestToast());
        assertNull(state.account(PHONE));
        assertEquals(RegisterPswActivity.class, host.current.getClass());
    }
}
