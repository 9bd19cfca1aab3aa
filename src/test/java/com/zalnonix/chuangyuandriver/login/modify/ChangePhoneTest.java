/*
 * Changes the logged-in driver's phone: account safety, then ModifyPhoneActivity, then
 * RegisterPhoneActivity for the new number, then the captcha and SMS-code steps through
 * AccountSteps with the values the backend State issued for NEW_PHONE. Success must update the
 * backend account's login name and the stored user name, and show the success string.
 */
package com.zalnonix.chuangyuandriver.login.modify;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.zalnonix.chuangyuandriver.AccountSteps;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.login.register.RegisterPhoneActivity;
import com.zalnonix.chuangyuandriver.login.register.verify.RegisterVerifyActivity;
import com.zalnonix.common.Preference.PreferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;
import standin.backend.State;

/** Change the bound phone (login name) with an SMS code sent to the new phone. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    private static final String NEW_PHONE = "13700001602";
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
    public void newPhoneBecomesTheLoginName() {
        State state = host.backend.state();
        Account account = host.loginAs("13700001601");
        host.launch();
        AccountSteps.openAccountSafe(host);

        host.click(R.id.tv_modify_phone);
        assertEquals(ModifyPhoneActivity.class, host.current.getClass());
        // Two steps are needed here: the account safety entry opens ModifyPhoneActivity, and its
        // own button opens the phone entry screen.
        host.click(R.id.modify_phone);
        assertEquals(RegisterPhoneActivity.class, host.current.getClass());
        ((EditText) host.current.findViewById(R.id.login_phone)).setText(NEW_PHONE);
        host.click(R.id.register_next);
        // Captcha and code are those issued for the new number, not for the old one.
        AccountSteps.captcha(host, state.captcha(NEW_PHONE));
        assertEquals(RegisterVerifyActivity.class, host.current.getClass());
        AccountSteps.smsCode(host, state.lastSmsCode(NEW_PHONE));

        // The backend account's login name is now the new phone.
        assertEquals(NEW_PHONE, account.loginUsername);
        // The user name in preferences follows the change as well.
        assertEquals(NEW_PHONE, PreferenceImpl.getDriverPreference().getUserName());
        // Compared with the app's own resource string, so the check does not depend on its
        // wording.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.modify_phone_success),
                ShadowToast.getTextOfLatestToast());
    }
}
