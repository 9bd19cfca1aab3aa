package com.zalnonix.chuangyuandriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.menu.MineActivity;
import com.zalnonix.chuangyuandriver.menu.setting.SettingActivity;
import com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivity;

/** The user's steps that the account tests share: captcha dialog, SMS code, the way to settings. */
public final class AccountSteps {
    private AccountSteps() {
    }

    /** Types the text into the showing picture-captcha dialog and confirms it. */
    public static void captcha(AppHost host, String text) {
        assertNotNull("captcha dialog", host.dialog());
        ((EditText) host.dialog().findViewById(R.id.cw_verify_input)).setText(text);
        host.click(R.id.cw_verify_ok);
    }

    /** Types the SMS code into the code boxes of RegisterVerifyActivity. */
    public static void smsCode(AppHost host, String code) {
        Views.first(host.current.findViewById(R.id.verify_code), EditText.class).setText(code);
        host.settle();
    }

    /** Home -> title-bar left icon (MineActivity) -> settings. */
    public static void openSettings(AppHost host) {
        assertEquals(MainActivity.class, host.current.getClass());
        host.click(R.id.iv_left);
        assertEquals(MineActivity.class, host.current.getClass());
        ((MineActivity) host.current).getmViewModel().startseeting();
        host.settle();
        assertEquals(SettingActivity.class, host.current.getClass());
    }

    /** Home -> settings -> account safety. */
    public static void openAccountSafe(AppHost host) {
        openSettings(host);
        host.click(R.id.tv_account_safe);
        assertEquals(AccountSafeActivity.class, host.current.getClass());
    }
}
