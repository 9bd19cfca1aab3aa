/*
 * Tests WeChat login on LoginMainActivity. One test calls nextWXClick directly and expects the
 * sign-in failure toast. The others push a user map into wxLoginViewModel.wxLoginData, the
 * LiveData the login view model watches, then go through bind-phone, captcha and SMS code with
 * AccountSteps. The backend State is shared through a field: tests add accounts to it and read
 * captchas, SMS codes, union ids, profile data and tokens back from it.
 */
package com.zalnonix.chuangyuandriver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.zalnonix.chuangyuandriver.AccountSteps;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.login.LoginBindPhoneActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.backend.Account;
import standin.backend.State;

/**
 * WeChat sign-in. The sign-in service (ShareSDK stand-in) can't complete here; the bind-phone and register
 * branches run from the user data that the sign-in hands to LoginMainActivityViewModel (WxLoginViewModel.wxLoginData).
 */
@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {
    private static final String PHONE = "13700000601";
    private AppHost host;
    private State state;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Kept so the helpers can read the captcha and SMS code the backend issued for PHONE.
        state = host.backend.state();
        ShadowSettings.setCanDrawOverlays(true);
        // The agreement counts as accepted, so launch reaches LoginMainActivity directly.
        PreferenceImpl.getDriverPreference().setDriverAgreement(true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private LoginMainActivityViewModel loginScreen() {
        host.launch();
        assertEquals(LoginMainActivity.class, host.current.getClass());
        // Returns the view model so tests can call its handlers and LiveData without view clicks.
        return ((LoginMainActivity) host.current).getmViewModel();
    }

    /** The WeChat user as the sign-in reports it; the app hands it on to loginAppByWeixin. */
    private void signedIn(LoginMainActivityViewModel vm, String unionId) {
        HashMap<String, Object> user = new HashMap<>();
        user.put("headimgurl", "http://img.example/wx.png");
        user.put("sex", "1");
        user.put("nickname", "wx-driver");
        // The union id is what ends up stored on the bound or new account, as both sign-in tests
        // check through account.unionId.
        user.put("unionid", unionId);
        // Setting the LiveData stands for a finished sign-in; settle lets the observer send the
        // data on and open the next screen.
        vm.wxLoginViewModel.wxLoginData.setValue(user);
        host.settle();
    }

    /** Bind-phone screen: phone, agreement, next, captcha, SMS code. */
    private void bindPhone() {
        assertEquals(LoginBindPhoneActivity.class, host.current.getClass());
        ((EditText) host.current.findViewById(R.id.login_phone)).setText(PHONE);
        ((CheckBox) host.current.findViewById(R.id.checkbox)).setChecked(true);
        ((LoginBindPhoneActivity) host.current).getmViewModel().nextClick();
        host.settle();
        // Captcha and SMS code are those the backend State issued for PHONE.
        AccountSteps.captcha(host, state.captcha(PHONE));
        assertEquals(RegisterVerifyActivity.class, host.current.getClass());
        // What follows the SMS code depends on the backend: a phone with an account is bound and
        // logged in, a new phone goes on to RegisterPswActivity.
        AccountSteps.smsCode(host, state.lastSmsCode(PHONE));
    }

    @Test
    public void signInWithoutTheServiceStaysOnLoginWithItsMessage() {
        loginScreen().nextWXClick();
        host.settle();

        // Without a working sign-in service the flow ends at the failure toast and leaves the
        // driver logged out.
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginMainActivity.class, host.current.getClass());
        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
    }

    @Test
    public void newWeChatUserBindsTheAccountOfThePhone() {
        // The account exists before sign-in, so binding attaches the union id to it instead of
        // registering.
        Account account = state.addAccount(PHONE, "password1");
        signedIn(loginScreen(), "union-601");
        bindPhone();

        assertEquals("union-601", account.unionId);
        assertTrue(PreferenceImpl.getDriverPreference().getIsLogin());
        assertEquals(account, state.accountByToken(PreferenceImpl.getDriverPreference().getToken()));
        assertEquals(MainActivity.class, host.current.getClass());
    }

    @Test
    public void newWeChatUserWithANewPhoneRegisters() {
        signedIn(loginScreen(), "union-602");
        // No account was added for PHONE, so after the SMS code the app asks for a new password.
        bindPhone();
        assertEquals(RegisterPswActivity.class, host.current.getClass());
        ((EditText) host.current.findViewById(R.id.login_psw)).setText("password9");
        ((EditText) host.current.findViewById(R.id.login_psw_confirm)).setText("password9");
        host.click(R.id.register_next);

        Account account = state.account(PHONE);
        assertEquals("union-602", account.unionId);
        // Nickname and sex come from the user map in signedIn and are stored on the new account's
        // person data.
        assertEquals("wx-driver", account.person.get("driverNickname"));
        assertEquals("男", account.person.get("driverSex")); // WeChat's sex 1
        assertEquals(account, state.accountByToken(PreferenceImpl.getDriverPreference().getToken()));
        assertEquals(MainActivity.class, host.current.getClass());
    }
}
