package com.zalnonix.chuangyuandriver.menu.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.menu.MineTest;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.BalanceActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;

import standin.backend.Wallets;

/** The user's steps shared by the wallet tests. */
final class WalletSteps {
    private WalletSteps() {
    }

    /** From the program's start: home -> title-bar left icon -> mine -> wallet. */
    static void openWallet(AppHost host) {
        MineTest.openMine(host);
        Touch.clickText(host, host.current.getWindow().getDecorView(), "我的钱包");
        assertEquals(BalanceActivity.class, host.current.getClass());
    }

    /** Every text shown under the view. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : Views.all(root, TextView.class)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    /** Types the text into the showing dialog's input and presses its OK button. */
    static void answerDialog(AppHost host, String text) {
        Dialog d = host.dialog();
        Views.first(d.getWindow().getDecorView(), EditText.class).setText(text);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    /** A card bound on an earlier day (BankCardBean fields as the stand-in keeps them). */
    static Map<String, Object> seedCard(Wallets.Wallet wallet, int id, String cardNo) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", id);
        card.put("bankCardTypeId", 101);
        card.put("cardNo", cardNo);
        card.put("bankName", "中国工商银行");
        card.put("cardTypeName", "储蓄卡");
        card.put("bankDeposit", "北京分行");
        card.put("realName", "张三");
        card.put("obligatePhone", "13900000000");
        wallet.cards.add(card);
        return card;
    }
}
