/*
 * Drives the WeChat row of the profile editor. It logs in with a unionId set on the backend
 * account, so the row first reads 已绑定. A tap and the dialog's OK then clear the unionId and show
 * 未绑定 with a toast. A second tap tries to bind, but the WeChat client is absent, so a notice shows
 * and nothing is bound.
 */
package com.zalnonix.chuangyuandriver.menu.person.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.menu.MineActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;

/** The WeChat row of the profile editor shows the stand-in's binding, unbinds it, and starts a binding. */
@RunWith(RobolectricTestRunner.class)
public class WeChatBindingTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Reads the binding label from whichever screen is current, which the test keeps as the
     * profile editor.
     */
    private String wx() {
        return ((TextView) host.current.findViewById(R.id.tv_wx)).getText().toString();
    }

    @Test
    public void boundWeChatIsUnboundThenBindingGoesToWeChat() {
        Account account = host.loginAs("13900000111");
        // A non-null unionId on the backend account is what the editor shows as bound.
        account.unionId = "union-111";
        host.launch();
        host.current.findViewById(R.id.iv_left).performClick();
        host.settle();
        assertEquals(MineActivity.class, host.current.getClass());
        host.click(R.id.ll_info);
        assertEquals(PersonEditActivity.class, host.current.getClass());
        assertEquals("已绑定", wx());

        host.click(R.id.rl_wx);
        // The unbind waits for the confirmation dialog's OK button.
        host.click(R.id.cw_dialog_ok);
        assertNull(account.unionId);
        assertEquals("未绑定", wx());
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());

        // binding signs in with WeChat, which is not on this phone: nothing is bound
        host.current.findViewById(R.id.rl_wx).performClick();
        // Checked before settling, while the not-installed notice is still on screen.
        assertTrue(Views.shownAnywhere("您还未安装微信客户端"));
        host.settle();
        assertNull(account.unionId);
        assertEquals("未绑定", wx());
    }
}
