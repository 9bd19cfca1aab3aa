/*
 * Sets, changes and resets the payment password from account safety. verifyBySms opens the
 * pay-password row, after checking that its label matches whether a password exists. It then
 * passes the captcha and the SMS code read from the backend's state and returns the account safety
 * screen. With no password the flow reaches RegisterPswActivity; with one it reaches
 * ModifyPswActivity, whose forgotten link runs the same captcha and SMS steps again before a new
 * password is entered. Each test checks the password stored on the backend account.
 */
package com.zalnonix.chuangyuandriver.menu.setting.accountsafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zalnonix.chuangyuandriver.AccountSteps;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.login.modify.ModifyPswActivity;
import com.zalnonix.chuangyuandriver.login.register.RegisterPswActivity;
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Account;

/** Set, change and reset (forgotten) the payment password from account safety. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {
    private static final String PHONE = "13700001701";
    private AppHost host;
    private Account account;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Logs in before every test, so each can preset account.payPassword before the screens
        // read it.
        account = host.loginAs(PHONE);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Account safety -> pay password row -> captcha -> SMS code; returns the account safety screen. */
    private Activity verifyBySms(String label) {
        host.launch();
        AccountSteps.openAccountSafe(host);
        Activity safe = host.current;
        // The row reads 去设置 with no payment password and 去修改 once one exists, which also decides
        // which screen follows verification.
        assertTrue(Views.shows(safe.findViewById(R.id.tv_set_pay_psw), label));
        host.click(R.id.tv_set_pay_psw);
        // The captcha and SMS code are taken from the backend's own state for this phone, so the
        // test never guesses them.
        AccountSteps.captcha(host, host.backend.state().captcha(PHONE));
        assertEquals(RegisterVerifyActivity.class, host.current.getClass());
        AccountSteps.smsCode(host, host.backend.state().lastSmsCode(PHONE));
        return safe;
    }

    /**
     * Fills two password fields, new and confirm or old and new, then presses the shared next
     * button.
     */
    private void enter(int first, String a, int second, String b) {
        ((EditText) host.current.findViewById(first)).setText(a);
        ((EditText) host.current.findViewById(second)).setText(b);
        host.click(R.id.register_next);
    }

    @Test
    public void firstPayPasswordIsSet() {
        Activity safe = verifyBySms("去设置");
        assertEquals(RegisterPswActivity.class, host.current.getClass());
        enter(R.id.login_psw, "123456", R.id.login_psw_confirm, "123456");

        assertEquals("123456", account.payPassword);
        // The account safety screen updates its label to 去修改 after the first password is set.
        assertTrue(Views.shows(safe.findViewById(R.id.tv_set_pay_psw), "去修改"));
    }

    @Test
    public void payPasswordIsChangedWithTheOldOne() {
        // Presetting the password makes the row read 去修改 and leads to the change screen instead of
        // the set screen.
        account.payPassword = "123456";
        verifyBySms("去修改");
        assertEquals(ModifyPswActivity.class, host.current.getClass());
        enter(R.id.login_old_psw, "123456", R.id.login_new_psw, "654321");

        assertEquals("654321", account.payPassword);
    }

    @Test
    public void forgottenPayPasswordIsResetBySms() {
        account.payPassword = "123456";
        verifyBySms("去修改");
        assertEquals(ModifyPswActivity.class, host.current.getClass());
        // The forgotten-password path needs a second captcha and SMS round before a new password
        // can be set without the old one.
        host.click(R.id.forgetpass);
        AccountSteps.captcha(host, host.backend.state().captcha(PHONE));
        assertEquals(RegisterVerifyActivity.class, host.current.getClass());
        AccountSteps.smsCode(host, host.backend.state().lastSmsCode(PHONE));
        assertEquals(RegisterPswActivity.class, host.current.getClass());
        enter(R.id.login_psw, "777777", R.id.login_psw_confirm, "777777");

        assertEquals("777777", account.payPassword);
    }
}
