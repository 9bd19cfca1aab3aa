/*
 * Logs a driver in, puts that driver online through Drivers, launches home and taps the recommend
 * entry in the header. It then checks which URL the WebView loaded last, so only the final load
 * counts.
 */
package com.zalnonix.chuangyuandriver.menu.tuijian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.http.Api;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Account;

/** A certified driver opens the recommend page from the home header: the H5 page with the driver's id. */
@RunWith(RobolectricTestRunner.class)
public class TuijianTest {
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
    public void recommendPageLoadsTheInviteLinkOfTheDriver() throws Exception {
        Account driver = host.loginAs("13800035001");
        // Both 1 arguments are passed as they stand; the class comment requires a certified driver
        // to reach this entry.
        Drivers.online(host.backend.state(), driver, 1, 1);
        host.launch();

        Views.withText(host.current.getWindow().getDecorView(), "推荐有奖").performClick();
        host.settle();

        assertEquals(TuijianActivity.class, host.current.getClass());
        WebView web = host.current.findViewById(R.id.web_view);
        // The expected URL joins the introduce address, the account id from loginAs and loginType
        // 0; an account id of 7 would give URL_INTRODUCE?accountId=7&loginType=0.
        assertEquals(Api.URL_INTRODUCE + "?accountId=" + driver.id + "&loginType=0", shadowOf(web).getLastLoadedUrl());
    }
}
