/*
 * Pays a 200 deposit from a 500 balance through the wallet's deposit screen, once by balance and
 * once by the sheet's first option. chooseDeposit200 logs in, seeds the wallet, opens the deposit
 * screen, picks 200 and presses pay, which leaves the pay-type sheet showing. Each test then picks
 * a sheet item and checks the shared wallet field.
 */
package com.zalnonix.chuangyuandriver.menu.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.BalanceActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.bail.BailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.backend.Account;
import standin.backend.Wallets;

/** Pay the security deposit from the balance; Alipay cannot be reached here and leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BailTest {
    private AppHost host;
    /**
     * This is the logged-in account's backend wallet; the tests read money and frozenMoney from it
     * directly after paying.
     */
    private Wallets.Wallet wallet;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Wallet -> deposit screen, amount 200 picked, pay button -> the pay-type sheet. */
    private void chooseDeposit200(String phone) {
        Account me = host.loginAs(phone);
        wallet = Wallets.of(host.backend.state()).wallet(me);
        // 500 covers the 200 deposit, so the balance path should leave 300.
        wallet.money = new BigDecimal("500.00");
        WalletSteps.openWallet(host);
        host.click(R.id.tv_bail);
        assertEquals(BailActivity.class, host.current.getClass());
        // Nothing is frozen yet, so the screen shows 0.00 before paying.
        assertEquals("0.00", ((TextView) host.current.findViewById(R.id.tv_bail)).getText().toString());
        Touch.clickText(host, host.current.findViewById(R.id.rv_amount), "200元");
        host.click(R.id.btn_recharge);
    }

    @Test
    public void balancePaysTheDepositAndTheWalletShowsIt() {
        chooseDeposit200("13844000011");
        Touch.sheetItem(host, 1); // 余额

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Paying moves 200 from money to frozenMoney: 500 − 200 leaves 300, and 200 is frozen.
        // compareTo is used so that a scale difference such as 300 against 300.00 does not fail.
        assertEquals(0, wallet.money.compareTo(new BigDecimal("300")));
        assertEquals(0, wallet.frozenMoney.compareTo(new BigDecimal("200")));
        // the deposit screen closes; the wallet shows the new figures
        assertEquals(BalanceActivity.class, host.current.getClass());
        assertEquals("300.00", ((TextView) host.current.findViewById(R.id.tv_balance)).getText().toString());
        assertTrue(WalletSteps.texts(host.current.findViewById(R.id.tv_bail)).contains("200.00"));
    }

    @Test
    public void alipayLeavesTheDepositUnpaid() {
        chooseDeposit200("13844000012");
        Touch.sheetItem(host, 0); // 支付宝

        // This option does not complete here, so money stays at 500, nothing is frozen and the
        // deposit screen stays open.
        assertEquals(0, wallet.money.compareTo(new BigDecimal("500")));
        assertEquals(0, wallet.frozenMoney.signum());
        assertEquals(BailActivity.class, host.current.getClass());
    }
}
