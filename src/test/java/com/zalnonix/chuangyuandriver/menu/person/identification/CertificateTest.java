/*
 * Drives real-name certification. open goes from home to the menu, then calls the menu view
 * model's startseeting directly to reach settings, then taps account safety and the certificate
 * row. submit fills the name and ID-card fields and calls certificateClick on the view model
 * instead of tapping a button. An 18-character ID card is stored on the backend and the screen
 * finishes. A 17-character one leaves the stored name empty, shows a warning and keeps the screen
 * open.
 */
package com.zalnonix.chuangyuandriver.menu.person.identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.menu.MineActivity;
import com.zalnonix.chuangyuandriver.menu.setting.SettingActivity;
import com.zalnonix.chuangyuandriver.menu.setting.accountsafe.AccountSafeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;

/** Real-name certification, from home through the menu, settings and account safety. */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest {
    private AppHost host;
    private Account account;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private CertificateActivity open(String phone) {
        account = host.loginAs(phone);
        host.launch();
        host.current.findViewById(R.id.iv_left).performClick();
        host.settle();
        ((MineActivity) host.current).getmViewModel().startseeting();
        host.settle();
        assertEquals(SettingActivity.class, host.current.getClass());
        host.click(R.id.tv_account_safe);
        assertEquals(AccountSafeActivity.class, host.current.getClass());
        host.click(R.id.tv_certificate);
        assertEquals(CertificateActivity.class, host.current.getClass());
        return (CertificateActivity) host.current;
    }

    /**
     * Both fields are set before certificateClick, which reads them. settle lets the backend call
     * and any toast or finish complete before the asserts.
     */
    private void submit(CertificateActivity screen, String name, String idCard) {
        ((EditText) screen.findViewById(R.id.edt_real_name)).setText(name);
        ((EditText) screen.findViewById(R.id.edt_id_card)).setText(idCard);
        screen.getmViewModel().certificateClick();
        host.settle();
    }

    @Test
    public void nameAndIdCardAreCertifiedAndTheScreenCloses() {
        CertificateActivity screen = open("13900000121");
        // An 18-character ID card, the length accepted.
        submit(screen, "张三", "11010519491231002X");

        assertEquals("张三", account.person.get("driverName"));
        assertEquals("11010519491231002X", account.person.get("driverIdcard"));
        assertEquals(screen.getString(R.string.tip_identification_success), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void idCardNotOfEighteenCharactersIsTurnedBack() {
        CertificateActivity screen = open("13900000122");
        // One character shorter than the accepted case, 17 in all, so the request is refused and
        // nothing is written.
        submit(screen, "张三", "11010519491231002");

        assertEquals("", account.person.get("driverName"));
        assertEquals(screen.getString(R.string.tip_identification_warn), ShadowToast.getTextOfLatestToast());
        assertEquals(CertificateActivity.class, host.current.getClass());
    }
}
