/*
 * Runs the settings self-check with the push service stopped and the driver not online, then
 * clears each problem from the result list. titles gathers the bean titles the check activity
 * holds, and the test compares them before and after a fix. Tapping the push row restarts push and
 * opens a fresh check, so the new activity has to be read from host.current again.
 */
package com.zalnonix.chuangyuandriver.menu.setting.usercheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.menu.MineTest;
import com.zalnonix.chuangyuandriver.menu.setting.SettingActivity;
import com.zalnonix.chuangyuandriver.menu.setting.usercheck.anim.AnimUserCheckActivity;
import com.zalnonix.chuangyuandriver.menu.setting.usercheck.bean.UserCheckBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** The self-check from the settings, its list of problems and their fixes. */
@RunWith(RobolectricTestRunner.class)
public class UserCheckTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private static List<String> titles(UserCheckActivity check) {
        List<String> titles = new ArrayList<>();
        for (UserCheckBean bean : check.getUserCheckBeans()) {
            titles.add(bean.getTitle());
        }
        return titles;
    }

    @Test
    public void reconnectsThePushAndSendsAnOfflineDriverHome() {
        host.loginAs("13856000051");
        MineTest.openMine(host);
        // Row 9 of the mine list leads to the settings screen.
        MineTest.row(host, 9).performClick();
        host.settle();
        assertEquals(SettingActivity.class, host.current.getClass());
        // Stopping push here is what makes the check report the push problem.
        JPushInterface.stopPush(host.current);

        host.click(R.id.stv_order_testing);
        // The check first starts an animation screen, and only after it does the result list
        // become current.
        assertTrue(host.started.contains(AnimUserCheckActivity.class.getName()));
        assertEquals(UserCheckActivity.class, host.current.getClass());
        UserCheckActivity check = (UserCheckActivity) host.current;
        assertTrue(titles(check).contains("推送服务异常"));
        assertTrue(titles(check).contains("暂未出车"));
        // The summary counts every problem bean, so it matches the list size whatever other
        // problems appear.
        assertEquals("共发现" + check.getUserCheckBeans().size() + "处异常",
                ((TextView) check.findViewById(R.id.tv_check)).getText().toString());

        // reconnect: the check runs again
        Touch.clickRow(host, check.findViewById(R.id.xrv), "推送服务异常");
        assertFalse(JPushInterface.isPushStopped(host.current));
        // The old result closes and a new check replaces it; its list no longer holds the push
        // problem.
        assertTrue(check.isFinishing());
        UserCheckActivity again = (UserCheckActivity) host.current;
        assertFalse(titles(again).contains("推送服务异常"));

        // The not-online row takes the driver back to the home screen.
        Touch.clickRow(host, again.findViewById(R.id.xrv), "暂未出车");
        assertEquals(MainActivity.class, host.current.getClass());
    }
}
