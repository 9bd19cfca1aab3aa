/*
 * Opens the driver menu from the home title bar, taps customer service and waits until a dial
 * intent starts. It then checks that the intent's number is the company hotline.
 */
package com.zalnonix.chuangyuandriver.menu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Screens;
import com.zalnonix.chuangyuandriver.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the driver's menu, customer service opens the dialer with the company hotline of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClientServiceTest {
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
    public void customerServiceDialsTheCompanyHotline() {
        host.loginAs("13800036001");
        host.launch();
        // The title bar's left icon opens the driver menu.
        host.click(R.id.iv_left);
        assertEquals(MineActivity.class, host.current.getClass());

        View service = Views.withText(host.current.getWindow().getDecorView(), "联系客服");
        (service.isClickable() ? service : (View) service.getParent()).performClick();

        // Runs the looper until an ACTION_DIAL intent starts, then returns that intent.
        Intent dial = Screens.runUntilStarted(i -> Intent.ACTION_DIAL.equals(i.getAction()));
        assertEquals("tel:400-000-0001", dial.getDataString());
    }
}
