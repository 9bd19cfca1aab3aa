/*
 * Covers the settings screen reached from row 9 of the personal centre. The traffic and voice
 * switches are toggled, and the test checks both the local preferences and the backend's
 * InfoCenter switch values, where off is stored as 1 and on again as 0. It also opens the
 * provisions and fare-rule lists and the about-us and tutorial pages, and checks the URL each
 * WebView loaded. The settings activity is kept in a field because each page opened replaces
 * host.current.
 */
package com.zalnonix.chuangyuandriver.menu.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.menu.MineTest;
import com.zalnonix.chuangyuandriver.menu.setting.provision.LawProvisionActivity;
import com.zalnonix.chuangyuandriver.menu.setting.provision.bean.LawProvisionBean;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.ui.web.WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Account;
import standin.backend.InfoCenter;

/** The traffic and voice switches, and the H5 pages of the settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private AppHost host;
    private Account driver;
    /**
     * Kept so later clicks can be aimed back at the settings screen after a web page has become
     * current.
     */
    private Activity settings;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** MINE -> settings. */
    private void openSettings(String phone) {
        driver = host.loginAs(phone);
        MineTest.openMine(host);
        MineTest.row(host, 9).performClick();
        // settle returns the activity current after the click, which must be the settings screen.
        settings = host.settle();
        assertEquals(SettingActivity.class, settings.getClass());
    }

    /**
     * Returns the first direct child of the row that is a Switch. Nested views are not searched,
     * and a row without one fails the test with an AssertionError.
     */
    public static Switch switchOf(View row) {
        ViewGroup g = (ViewGroup) row;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof Switch) {
                return (Switch) g.getChildAt(i);
            }
        }
        throw new AssertionError("no switch");
    }

    /** Clicks the settings row, then returns the URL the web page opened (and goes back to the settings). */
    private String pageOf(int row) {
        // host.current is reset first, so the click finds the row on the settings screen and not
        // on the last opened page.
        host.current = settings;
        host.click(row);
        return loadedUrl();
    }

    private String loadedUrl() {
        assertEquals(WebviewActivity.class, host.current.getClass());
        WebView web = host.current.findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void switchingTrafficAndVoiceOffIsStoredHereAndOnTheServer() {
        openSettings("13856000041");
        InfoCenter info = InfoCenter.of(host.backend.state());
        Switch traffic = switchOf(settings.findViewById(R.id.tv_realtime_road));
        Switch voice = switchOf(settings.findViewById(R.id.tv_voice_prompt));

        traffic.performClick();
        voice.performClick();
        host.settle();

        // Traffic off is stored in the client preferences, and voice off clears both the voice and
        // the navigation-voice flags in the driver preferences. The true defaults make a missing
        // key fail these checks.
        assertFalse(PreferenceImpl.getClientPreference().getBoolean("LUK_ENABLE", true));
        assertFalse(PreferenceImpl.getDriverPreference().getBoolean("VOICE_ENABLE", true));
        assertFalse(PreferenceImpl.getDriverPreference().getBoolean("NAVI_VOICE_ENABLE", true));
        // On the backend a switched-off feature reads 1. Switching traffic back on below turns it
        // to 0.
        assertEquals(1, info.getSwitch(driver.id, InfoCenter.REAL_TIME_TRAFFIC));
        assertEquals(1, info.getSwitch(driver.id, InfoCenter.VOICE_PROMPT));

        traffic.performClick();
        host.settle();
        assertEquals(0, info.getSwitch(driver.id, InfoCenter.REAL_TIME_TRAFFIC));
    }

    @Test
    public void opensTheProvisionsFareRulesAboutUsAndTutorialPages() {
        openSettings("13856000042");

        host.click(R.id.tv_law_provision);
        assertEquals(LawProvisionActivity.class, host.current.getClass());
        RecyclerView provisions = host.current.findViewById(R.id.xrv);
        LawProvisionBean provision = ((LawProvisionActivity) host.current).getAdapter().getData().get(0);
        Views.firstRow(provisions).performClick();
        host.settle();
        // A provision's page is the provision URL with the first item's id appended.
        assertEquals(Api.URL_PROVISION + provision.getId(), loadedUrl());

        host.current = settings;
        host.click(R.id.tv_valuation_rule);
        assertEquals(LawProvisionActivity.class, host.current.getClass());
        LawProvisionBean rule = ((LawProvisionActivity) host.current).getAdapter().getData().get(0);
        Views.firstRow(host.current.findViewById(R.id.xrv)).performClick();
        host.settle();
        // A fare rule's page is the root URL with the rule's own relative url appended.
        assertEquals(Api.URL_ROOT + rule.getUrl(), loadedUrl());

        assertEquals(Api.URL_ABOUT_US, pageOf(R.id.tv_about_us));
        // The tutorial row loads a fixed address rather than one built from Api.
        assertEquals("https://driver.example/#/courseSjdd", pageOf(R.id.stv_phone_setting));
    }
}
