/*
 * Opens the apply-route screen from the publish screen and checks that applying for and shielding
 * lines change the driver's line records in the host's backend state. Both tests start with an
 * online driver whose car has register type 6. Each clicks the apply button, then reads the map of
 * lines from Lines for that driver.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.main.cjzx.LineDriver;
import com.zalnonix.chuangyuandriver.main.cjzx.publish.PublishRouteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.backend.Account;
import standin.backend.Lines;

/** Apply for a company line and shield an approved one, from the publish screen. */
@RunWith(RobolectricTestRunner.class)
public class ApplyRouteTest {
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
    public void applyForOneLineAndShieldAnother() throws Exception {
        Account driver = LineDriver.online(host, "13860000011", 6);
        host.launch();
        host.click(R.id.tv_publish);
        assertEquals(PublishRouteActivity.class, host.current.getClass());
        host.click(R.id.right_tv);
        assertEquals(ApplyRouteActivity.class, host.current.getClass());

        // tab "申请路线": the company lines not yet approved (海州-滨城, 滨城-山城)
        RecyclerView list = host.current.findViewById(R.id.xrv);
        // Clicking a row selects it; the apply button then submits the selection, and the row
        // shows 审核中.
        Touch.clickRow(host, list, "山城");
        host.click(R.id.btn_apply);
        assertNotNull(Views.row(list, "审核中"));
        // The map is read from the backend state for this driver; the entry under key 5 is the
        // line just applied for.
        Map<Integer, Lines.DriverLine> lines = Lines.of(host.backend.state()).driverLines(driver);
        assertTrue(lines.get(5).applying);

        // tab "屏蔽路线": the approved lines
        Touch.clickRow(host, host.current.findViewById(R.id.xrv_menu), "屏蔽路线");
        Touch.clickRow(host, list, "港湾");
        host.click(R.id.btn_apply);
        assertNotNull(Views.row(list, "已屏蔽"));
        // Only the clicked line is shielded: entry 2 is set and entry 1 stays unset.
        assertTrue(lines.get(2).shielded);
        assertFalse(lines.get(1).shielded);
    }

    @Test
    public void selectAllAppliesForEveryLineShown() throws Exception {
        Account driver = LineDriver.online(host, "13860000012", 6);
        host.launch();
        host.click(R.id.tv_publish);
        host.click(R.id.right_tv);

        // The select-all control is found by its text anywhere in the window, so the lookup does
        // not depend on which view holds it.
        Views.withText(host.current.getWindow().getDecorView(), "全选").performClick();
        host.click(R.id.btn_apply);

        Map<Integer, Lines.DriverLine> lines = Lines.of(host.backend.state()).driverLines(driver);
        // Entries 4 and 5 both applying shows that select-all covered each line in the apply tab.
        assertTrue(lines.get(4).applying);
        assertTrue(lines.get(5).applying);
    }
}
