/*
 * Asks to cancel the account from account safety and confirms the dialog. Exactly one operation
 * log must then reach the backend, tied to the account's id and carrying its phone number and type
 * "0", and the received toast must show.
 */
package com.zalnonix.chuangyuandriver.menu.setting.accountsafe;

import static org.junit.Assert.assertEquals;

import com.zalnonix.chuangyuandriver.AccountSteps;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.backend.Account;

/** Ask for the account's cancellation from account safety. */
@RunWith(RobolectricTestRunner.class)
public class AccountCancelTest {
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
    public void confirmedRequestReachesTheBackend() {
        Account account = host.loginAs("13700001801");
        host.launch();
        AccountSteps.openAccountSafe(host);

        host.click(R.id.tv_delete_phone);
        host.click(R.id.cw_dialog_ok);

        List<Map<String, Object>> logs = host.backend.state().operationLogs();
        // Exactly one log, so a double submission would fail the test.
        assertEquals(1, logs.size());
        assertEquals(account.id, logs.get(0).get("accountId"));
        Map<?, ?> log = (Map<?, ?>) logs.get(0).get("log");
        // The log's keys are read as the request spells them, accoutPhone and accoutType.
        assertEquals("13700001801", log.get("accoutPhone"));
        assertEquals("0", log.get("accoutType"));
        assertEquals("您的请求已收到", ShadowToast.getTextOfLatestToast());
    }
}
