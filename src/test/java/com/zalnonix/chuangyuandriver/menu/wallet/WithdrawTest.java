/*
 * Drives the withdraw screen end to end against the backend state held by AppHost. Each test logs
 * in a driver, gives the account a payment password and a wallet balance, opens the withdraw
 * screen from the wallet, and then acts on it through clicks and typed text. openWithdraw must run
 * before enterSmsCode, withdraw or any wallet assertion, because it sets the me and wallet fields
 * they read. Every check is made twice: on the screen (toasts, shown balance, card pager) and on
 * the wallet object in backend state, so a request that is turned back must leave both money and
 * withdrawals untouched.
 */
package com.zalnonix.chuangyuandriver.menu.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.EditText;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.WithdrawActivity;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.BindBankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.backend.Account;
import standin.backend.Wallets;

/** Bind a card and withdraw to it with the payment password; bad password, too much and a negative amount are turned back; change and delete cards. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Set on each account by openWithdraw; any other string typed into the password dialog counts
     * as a wrong password.
     */
    private static final String PAY = "246810";
    /**
     * Built anew before each test and stopped after it.
     */
    private AppHost host;
    private Account me;
    /**
     * The account's wallet in backend state; tests set its money before the screen opens and later
     * read its cards and withdrawals to see what the screen changed.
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

    /**
     * Sets the pay password and balance before the wallet is opened, then goes wallet to withdraw
     * and checks that screen is current. The money string goes through new BigDecimal, so "500.00"
     * keeps its two places. When a test has already logged in this phone to seed a card, this call
     * logs it in again.
     */
    private void openWithdraw(String phone, String money) {
        me = host.loginAs(phone);
        me.payPassword = PAY;
        wallet = Wallets.of(host.backend.state()).wallet(me);
        wallet.money = new BigDecimal(money);
        WalletSteps.openWallet(host);
        host.click(R.id.tv_withdraw);
        assertEquals(WithdrawActivity.class, host.current.getClass());
    }

    /** The card screen's SMS code: picture code to the obligate phone, then the code the SMS brought. */
    private void enterSmsCode() {
        // Read from the screen first because both the picture code and the SMS code are looked up
        // in backend state by this phone; on a card change it is the phone the test has just
        // typed.
        String phone = Views.text(host.current, R.id.edt_bank_obligate_phone);
        host.click(R.id.tv_identify_code);
        ((EditText) host.dialog().findViewById(R.id.cw_verify_input)).setText(host.backend.state().captcha(phone));
        // The SMS code is read only after the picture code is confirmed, so it is the one sent for
        // this request.
        host.click(R.id.cw_verify_ok);
        ((EditText) host.current.findViewById(R.id.edt_identify_code)).setText(host.backend.state().lastSmsCode(phone));
    }

    /**
     * Types the amount, taps confirm and answers the password dialog; the outcome, accepted or
     * turned back, is read afterwards from the latest toast and the wallet.
     */
    private void withdraw(String amount, String payPassword) {
        ((EditText) host.current.findViewById(R.id.edt_withdraw_amount)).setText(amount);
        host.click(R.id.btn_withdraw_sure);
        WalletSteps.answerDialog(host, payPassword);
    }

    @Test
    public void bindACardThenWithdrawToIt() {
        openWithdraw("13844000031", "500.00");
        assertTrue(Views.text(host.current, R.id.tv_withdraw_amount).contains("500.00"));

        host.click(R.id.tv_bank_card_add);
        assertEquals(BindBankActivity.class, host.current.getClass());
        ((EditText) host.current.findViewById(R.id.edt_bank_card_no)).setText("6222021234567890");
        // Settles after typing the card number so the bank field, filled from that number, is read
        // after it updates.
        host.settle();
        assertEquals("中国工商银行 储蓄卡", Views.text(host.current, R.id.edt_bank)); // known by the card number's prefix
        ((EditText) host.current.findViewById(R.id.edt_bank_deposit)).setText("北京分行");
        ((EditText) host.current.findViewById(R.id.edt_bank_real_name)).setText("张三");
        ((EditText) host.current.findViewById(R.id.edt_bank_obligate_phone)).setText("13844000031");
        enterSmsCode();
        host.click(R.id.btn_bind_sure);
        // Binding is confirmed with the payment password in the same dialog a withdrawal uses.
        WalletSteps.answerDialog(host, PAY);

        // One card is stored with the branch typed on the form, and the app returns to the
        // withdraw screen.
        assertEquals(1, wallet.cards.size());
        assertEquals("北京分行", wallet.cards.get(0).get("bankDeposit"));
        assertEquals(WithdrawActivity.class, host.current.getClass());
        // The card pager's texts include the card number's last four digits.
        assertTrue(WalletSteps.texts(host.current.findViewById(R.id.view_pager)).toString().contains("7890"));

        withdraw("100", PAY);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // 500 minus 100 leaves 400; compareTo is used because BigDecimal.equals also compares
        // scale, so 400 against 400.00 would fail.
        assertEquals(0, wallet.money.compareTo(new BigDecimal("400")));
        assertEquals(1, wallet.withdrawals.size());
        // The shown balance is formatted to two places, "400.00".
        assertTrue(Views.text(host.current, R.id.tv_withdraw_amount).contains("400.00"));
    }

    @Test
    public void wrongPasswordAmountOverTheBalanceAndNegativeAmountAreTurnedBack() {
        // The card is seeded before openWithdraw so the withdraw screen opens with a card to
        // withdraw to.
        Account a = host.loginAs("13844000032");
        WalletSteps.seedCard(Wallets.of(host.backend.state()).wallet(a), 931, "6222021234560001");
        openWithdraw("13844000032", "50.00");

        // "000000" differs from PAY, so the wrong-password toast comes back.
        withdraw("20", "000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // 80 is over the 50 balance, so it is refused even with the right password.
        withdraw("80", PAY);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The asserted input type has no signed flag; "-30" below is set in code, and the screen's
        // own check turns it back.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                ((EditText) host.current.findViewById(R.id.edt_withdraw_amount)).getInputType());
        withdraw("-30", PAY);
        assertEquals("提现金额须大于0", ShadowToast.getTextOfLatestToast());

        // After three refusals nothing moved: the balance is still 50 and no withdrawal is
        // recorded.
        assertEquals(0, wallet.money.compareTo(new BigDecimal("50")));
        assertTrue(wallet.withdrawals.isEmpty());
        assertTrue(Views.text(host.current, R.id.tv_withdraw_amount).contains("50.00"));
    }

    @Test
    public void changeACardThenDeleteIt() {
        Account a = host.loginAs("13844000033");
        Wallets.Wallet w = Wallets.of(host.backend.state()).wallet(a);
        WalletSteps.seedCard(w, 941, "6222021234560002");
        // Balance 0.00 is enough here, since this test never withdraws.
        openWithdraw("13844000033", "0.00");

        // a tap on the card opens it for change
        host.current.findViewById(R.id.view_pager).findViewById(R.id.rl_item).performClick();
        host.settle();
        assertEquals(BindBankActivity.class, host.current.getClass());
        // The form opens filled from the seeded card, so its branch is the one seedCard stored.
        assertEquals("北京分行", Views.text(host.current, R.id.edt_bank_deposit));
        ((EditText) host.current.findViewById(R.id.edt_bank_deposit)).setText("上海分行");
        ((EditText) host.current.findViewById(R.id.edt_bank_obligate_phone)).setText("13844000033");
        // A change needs a fresh SMS code, just as a new bind does.
        enterSmsCode();
        host.click(R.id.btn_bind_sure);
        WalletSteps.answerDialog(host, PAY);
        // The change edits the same card in place: it is still at index 0, now with the new
        // branch.
        assertEquals("上海分行", w.cards.get(0).get("bankDeposit"));
        assertEquals(WithdrawActivity.class, host.current.getClass());

        host.click(R.id.card_btn_delete);
        // Delete asks for confirmation first; cw_dialog_ok gives it.
        host.click(R.id.cw_dialog_ok);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(w.cards.isEmpty());
        // With the only card deleted, the wallet's card list is empty and the add-card entry shows
        // again.
        assertEquals(android.view.View.VISIBLE, host.current.findViewById(R.id.tv_bank_card_add).getVisibility());
    }
}
