/*
 * Seeds twelve statement lines or twelve withdrawal records in the wallet, opens the matching list
 * and checks its paging. rowsBeforeAndAfterScrolling reads the row count of the list's second
 * adapter, scrolls to the last position so that the list asks for the next page, and reads the
 * count again. With twelve items and ten a page, the counts must be 10 and then 12. The newest
 * item, the twelfth added, must be among the first page's texts.
 */
package com.zalnonix.chuangyuandriver.menu.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.detail.BalanceDetailActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.WithdrawActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.WithdrawRecordActivity;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.backend.Account;
import standin.backend.Wallets;

/** The statement and the withdrawal records, newest first, ten a page, the next page on scrolling to the end. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest {
    private AppHost host;
    /**
     * login sets this, and each test adds logs or withdrawals to it before any screen opens, since
     * the lists load as they show.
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

    private void login(String phone) {
        Account me = host.loginAs(phone);
        wallet = Wallets.of(host.backend.state()).wallet(me);
    }

    /** Rows of the list now, then after scrolling to its end. */
    private int[] rowsBeforeAndAfterScrolling() {
        XRecyclerView xrv = host.current.findViewById(R.id.xrv);
        // The count is taken from the adapter at index 1 of the ConcatAdapter, not from the whole
        // concatenated adapter, whose total also includes the other adapters.
        RecyclerView.Adapter<?> rows = ((ConcatAdapter) xrv.getAdapter()).getAdapters().get(1);
        int before = rows.getItemCount();
        // Scrolling to the last position of the whole adapter reaches the end of the list, which
        // makes it ask for the next page; settle lets that page arrive.
        xrv.smoothScrollToPosition(xrv.getAdapter().getItemCount() - 1);
        host.settle();
        return new int[]{before, rows.getItemCount()};
    }

    @Test
    public void statementPagesNewestFirst() {
        login("13844000041");
        BigDecimal money = BigDecimal.ZERO;
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("logTypeName", "充值");
            // Each line records the balance before it. money grows by 10 per line, so line i has
            // moneyBefore 10×(i−1), and the wallet ends at 120.
            line.put("moneyBefore", money);
            line.put("useMoney", new BigDecimal("-10.00"));
            // Serial numbers run from LS1001 to LS1012; the last one added has the latest
            // createTime, so it must be on the first page.
            line.put("serialNumber", "LS" + (1000 + i));
            line.put("createTime", "2024-05-" + (10 + i) + " 08:00:00");
            wallet.logs.add(line);
            money = money.add(BigDecimal.TEN);
        }
        wallet.money = money;

        WalletSteps.openWallet(host);
        // The title's right action is looked up under the content view two parents above the
        // balance text.
        View content = (View) host.current.findViewById(R.id.tv_balance).getParent().getParent();
        content.findViewById(R.id.right_tv).performClick();
        host.settle();
        assertEquals(BalanceDetailActivity.class, host.current.getClass());

        assertTrue(WalletSteps.texts(host.current.findViewById(R.id.xrv)).toString().contains("LS1012"));
        int[] rows = rowsBeforeAndAfterScrolling();
        // Ten a page: 10 rows at first, then the remaining 2 after scrolling, making 12.
        assertEquals(10, rows[0]);
        assertEquals(12, rows[1]);
    }

    @Test
    public void withdrawalRecordsPageNewestFirst() {
        login("13844000042");
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> record = new LinkedHashMap<>();
            // Orders run from TX2001 to TX2012, and the last one has the latest createTime.
            record.put("orderNo", "TX" + (2000 + i));
            record.put("money", new BigDecimal("100.00"));
            record.put("auditName", "审核中");
            record.put("createTime", "2024-05-" + (10 + i) + " 09:00:00");
            wallet.withdrawals.add(record);
        }

        WalletSteps.openWallet(host);
        host.click(R.id.tv_withdraw);
        assertEquals(WithdrawActivity.class, host.current.getClass());
        // The withdrawal records open from the withdraw screen's title action.
        host.click(R.id.right_tv);
        assertEquals(WithdrawRecordActivity.class, host.current.getClass());

        assertTrue(WalletSteps.texts(host.current.findViewById(R.id.xrv)).toString().contains("TX2012"));
        int[] rows = rowsBeforeAndAfterScrolling();
        assertEquals(10, rows[0]);
        assertEquals(12, rows[1]);
    }
}
