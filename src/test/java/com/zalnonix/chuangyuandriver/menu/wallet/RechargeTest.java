/*
 * Seeds a 10.00 balance and one bound card, then recharges 88.50 from the recharge screen. It
 * checks the toast, the backend balance and the wallet screen the flow returns to.
 */
package com.zalnonix.chuangyuandriver.menu.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.BalanceActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.recharge.RechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.backend.Account;
import standin.backend.Wallets;

/** Recharge the balance from a bound bank card. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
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
    public void rechargeFromTheBoundCardRaisesTheBalance() {
        Account me = host.loginAs("13844000021");
        Wallets.Wallet wallet = Wallets.of(host.backend.state()).wallet(me);
        wallet.money = new BigDecimal("10.00");
        // With a card bound, the recharge screen shows it; only the last four digits are checked
        // against it.
        WalletSteps.seedCard(wallet, 901, "6222021234567890");

        WalletSteps.openWallet(host);
        host.click(R.id.tv_recharge);
        assertEquals(RechargeActivity.class, host.current.getClass());
        assertTrue(Views.text(host.current, R.id.tv_card).endsWith("7890"));
        ((EditText) host.current.findViewById(R.id.edt_amount)).setText("88.50");
        host.click(R.id.btn_recharge);

        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // 10.00 + 88.50 = 98.50; compareTo ignores the scale of the stored value.
        assertEquals(0, wallet.money.compareTo(new BigDecimal("98.50")));
        // On success the recharge screen closes, and the wallet shows the new balance with two
        // decimals.
        assertEquals(BalanceActivity.class, host.current.getClass());
        assertEquals("98.50", ((TextView) host.current.findViewById(R.id.tv_balance)).getText().toString());
    }
}
