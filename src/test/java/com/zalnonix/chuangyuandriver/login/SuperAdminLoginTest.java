/*
 * Tests the admin login on LoginMainActivity, whose view is present but GONE, so performClick
 * still runs its bound handler. With superAdminPassword in preferences, a phone alone logs in as
 * that phone's account and the SHA-256 of the admin password is stored. Without that preference
 * the click leaves the driver logged out on the same screen.
 */
package com.zalnonix.chuangyuandriver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.EncryptUtils;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.common.Preference.PreferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import standin.backend.Account;

/** The hidden super-admin login (its views are GONE; the handler the layout binds still works). */
@RunWith(RobolectricTestRunner.class)
public class SuperAdminLoginTest {
    private static final String PHONE = "13700000701";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        ShadowSettings.setCanDrawOverlays(true);
        PreferenceImpl.getDriverPreference().setDriverAgreement(true);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void adminPasswordLogsInAsThePhone() {
        Account account = host.backend.state().addAccount(PHONE, "password1");
        // The admin password comes from preferences, not from a typed field.
        PreferenceImpl.getDriverPreference().put("superAdminPassword", "123");
        host.launch();
        assertEquals(LoginMainActivity.class, host.current.getClass());
        View adminLogin = host.current.findViewById(R.id.login_next_text);
        // The view is hidden yet clickable; only its handler is exercised here.
        assertEquals(View.GONE, adminLogin.getVisibility());

        ((EditText) host.current.findViewById(R.id.login_phone)).setText(PHONE);
        adminLogin.performClick();
        host.settle();

        assertTrue(PreferenceImpl.getDriverPreference().getIsLogin());
        assertEquals(account, host.backend.state().accountByToken(PreferenceImpl.getDriverPreference().getToken()));
        // The stored hash is of the admin password, not of the account's own password.
        assertEquals(EncryptUtils.encryptSHA256ToString("123"), PreferenceImpl.getDriverPreference().getString("password"));
        assertEquals(MainActivity.class, host.current.getClass());
    }

    @Test
    public void withoutTheSettingTheAdminLoginIsRefused() {
        // The account exists, so the refusal comes from the missing preference and not from an
        // unknown phone.
        host.backend.state().addAccount(PHONE, "password1");
        host.launch();
        ((EditText) host.current.findViewById(R.id.login_phone)).setText(PHONE);
        host.current.findViewById(R.id.login_next_text).performClick();
        host.settle();

        assertFalse(PreferenceImpl.getDriverPreference().getIsLogin());
        assertEquals(LoginMainActivity.class, host.current.getClass());
    }
}
