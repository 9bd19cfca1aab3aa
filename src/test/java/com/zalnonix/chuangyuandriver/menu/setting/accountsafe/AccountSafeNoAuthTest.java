package com.zalnonix.chuangyuandriver.menu.setting.accountsafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalnonix.chuangyuandriver.AccountSteps;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;

/**
 * The header-token path: a call whose "token" header the backend no longer knows (account safety's
 * pay-password query) ends in noAuth; this screen keeps the base handling (the tip) and its label unset.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeNoAuthTest {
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
    public void staleHeaderTokenEndsInNoAuth() {
        Account account = host.loginAs("13700001901");
        host.launch();
        AccountSteps.openSettings(host);
        // the session ends on the backend (e.g. the password was reset on another phone)
        host.backend.state().dropTokens(account);

        host.click(R.id.tv_account_safe);

        assertEquals(AccountSafeActivity.class, host.current.getClass());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.base_no_auth),
                ShadowToast.getTextOfLatestToast());
        assertTrue(!Views.shows(host.current.findViewById(R.id.tv_set_pay_psw), "去设置")
                && !Views.shows(host.current.findViewById(R.id.tv_set_pay_psw), "去修改"));
    }
}
