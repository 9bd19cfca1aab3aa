/*
 * Seeds a wallet with a balance and a frozen deposit, checks both on the wallet screen, then opens
 * my U-car and checks its figures. The extra accounts added before the screens open are what the
 * U-car count is built from.
 */
package com.zalnonix.chuangyuandriver.menu.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar.MyUcarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import standin.backend.Account;
import standin.backend.Wallets;

/** The wallet shows the balance and the deposit; my U-car shows the company's U-car figures. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {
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
    public void walletShowsBalanceAndDepositThenMyUcarFigures() {
        Account me = host.loginAs("13844000001");
        Wallets.Wallet wallet = Wallets.of(host.backend.state()).wallet(me);
        wallet.money = new BigDecimal("123.45");
        // The wallet's tv_bail holds several texts, so the check below looks for 200.00 among all
        // of them.
        wallet.frozenMoney = new BigDecimal("200.00");
        // two more drivers of the same company registered this month
        host.backend.state().addAccount("13844000002", "password1");
        host.backend.state().addAccount("13844000003", "password1");

        WalletSteps.openWallet(host);
        // Views.shows checks that the entry is visible with that label before it is clicked below.
        assertTrue(Views.shows(host.current.findViewById(R.id.tv_my_ucar), "我的U车"));
        assertEquals("123.45", ((TextView) host.current.findViewById(R.id.tv_balance)).getText().toString());
        assertTrue(WalletSteps.texts(host.current.findViewById(R.id.tv_bail)).contains("200.00"));

        host.click(R.id.tv_my_ucar);
        assertEquals(MyUcarActivity.class, host.current.getClass());
        List<String> texts = WalletSteps.texts(host.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("3"));      // drivers registered this month
        assertTrue(texts.toString(), texts.contains("90.0"));   // 3 x 30.00 reward (the app reads the numbers as doubles)
    }
}
