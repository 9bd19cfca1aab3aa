package com.zalnonix.chuangyuandriver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.DeviceUtils;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.location.LocationServe;
import com.zalnonix.common.Preference.PreferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import standin.backend.Account;

/**
 * DriverApplication's app-status listener (registered at a process start after the agreement was accepted):
 * going to the background records it, restarts the location service in background mode and sends the close time to
 * the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSwitchTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Stops every activity the program opened, as pressing Home does. */
    @SuppressWarnings("unchecked")
    private void pressHome() throws Exception {
        Field f = AppHost.class.getDeclaredField("controllers");
        f.setAccessible(true);
        for (ActivityController<? extends Activity> c : (List<ActivityController<? extends Activity>>) f.get(host)) {
            c.pause().stop();
        }
        host.settle();
    }

    @Test
    public void backgroundSendsTheCloseTimeAndSwitchesTheLocationService() throws Exception {
        Account a = host.loginAs("13900000601");
        // the next process start, with the agreement accepted: the application registers its listener
        RuntimeEnvironment.getApplication().onCreate();
        host.launch();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // started on the way; only what the switch starts counts
        }

        pressHome();

        assertTrue(a.closeTime > 0);
        assertEquals(DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel(), a.closePhoneModel);
        assertFalse(PreferenceImpl.getDriverPreference().getBoolean("KEY_IS_FOREGROUND"));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationServe.class.getName(), service.getComponent().getClassName());
        assertFalse(service.getBooleanExtra(LocationServe.KEY_APP_FOREGROUND, true));
    }
}
