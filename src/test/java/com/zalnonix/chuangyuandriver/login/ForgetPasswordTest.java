/*
 * Runs the password reset end to end. The phone is entered on the login screen, the password
 * screen's forget handler leads into the captcha and SMS-code steps done by AccountSteps, and
 * RegisterPswActivity takes the new password. The backend State supplies the captcha and SMS code
 * and is then checked for the changed password and for a login token that belongs to the account.
 */
package com.zalnonix.chuangyuandriver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.EncryptUtils;
import com.zalnonix.chuangyuandriver.AccountSteps;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.login.LoginActivity;
import com.zalnonix.chuangyuandriver.login.register.RegisterPswActivity;
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivity;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.common.Preference.PreferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import standin.backend.Account;
import standin.backend.State;

/** Reset a forgotten login password by SMS, then be logged in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private static final String PHONE = "13700000501";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        ShadowSettings.setCanDrawOverlays(true);
        // The agreement counts as accepted, so launch opens the login screen instead of the
        // agreement dialog.
        PreferenceImpl.getDriverPreference().setDriverAgreement(true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void smsResetSetsTheNewPasswordAndLogsIn() {
        State state = host.backend.state();
        // The account object is kept to read its password after the reset.
        Account account = state.addAccount(PHONE, "password1");
        host.launch();
        ((EditText) host.current.findViewById(R.id.login_phone)).setText(PHONE);
        ((CheckBox) host.current.findViewById(R.id.checkbox)).setChecked(true);
        // The phone and the ticked checkbox lead to LoginActivity, asserted next.
        host.click(R.id.login_next);
        assertEquals(LoginActivity.class, host.current.getClass());

        // "忘记密码" on the password screen
        ((LoginActivity) host.current).getmViewModel().forgetpswClick();
        host.settle();
        // Captcha and SMS code are read from the backend State, so the test enters exactly what
        // was issued for PHONE.
        AccountSteps.captcha(host, state.captcha(PHONE));
        assertEquals(RegisterVerifyActivity.class, host.current.getClass());
        AccountSteps.smsCode(host, state.lastSmsCode(PHONE));
        assertEquals(RegisterPswActivity.class, host.current.getClass());
        ((EditText) host.current.findViewById(R.id.login_psw)).setText("newpassword");
        ((EditText) host.current.findViewById(R.id.login_psw_confirm)).setText("newpassword");
        host.click(R.id.register_next);

        // The reset reached the backend account, and the app is logged in with a token that maps
        // to that account.
        assertEquals("newpassword", account.password);
        assertTrue(PreferenceImpl.getDriverPreference().getIsLogin());
        assertEquals(account, state.accountByToken(PreferenceImpl.getDriverPreference().getToken()));
        // Preferences keep the SHA-256 hex string of the new password as EncryptUtils computes it,
        // not the plain text.
        assertEquals(EncryptUtils.encryptSHA256ToString("newpassword"), PreferenceImpl.getDriverPreference().getString("password"));
        assertEquals(MainActivity.class, host.current.getClass());
    }
}
