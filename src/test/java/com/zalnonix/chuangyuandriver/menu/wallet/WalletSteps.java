package com.zalnonix.chuangyuandriver.menu.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.menu.MineActivity;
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
        host.launch();
        assertEquals(MainActivity.class, host.current.getClass());
        host.click(R.id.iv_left);
        assertEquals(MineActivity.class, host.current.getClass());
        clickText(host.current.getWindow().getDecorView(), "起点钱包");
        host.settle();
        assertEquals(BalanceActivity.class, host.current.getClass());
    }

    /** Clicks the nearest clickable view holding the text. */
    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps row i of the showing action sheet. */
    static void pickSheetItem(AppHost host, int i) {
        ListView list = find(host.dialog().getWindow().getDecorView(), ListView.class).get(0);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        host.settle();
    }

    /** Every text shown under the view. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : find(root, TextView.class)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** Types the text into the showing dialog's input and presses its OK button. */
    static void answerDialog(AppHost host, String text) {
        Dialog d = host.dialog();
        find(d.getWindow().getDecorView(), EditText.class).get(0).setText(text);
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
