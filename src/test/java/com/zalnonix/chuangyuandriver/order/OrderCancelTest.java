/*
 * Checks that the driver's cancel at the pickup is refused before the company's wait limit and
 * accepted after it. The limit is written in setUp before the app launches, and the test slides to
 * the pickup, tries a cancel, waits past the limit and tries again.
 */
package com.zalnonix.chuangyuandriver.order;

import static org.junit.Assert.assertEquals;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** At the pickup the driver may cancel a no-show only after the company's wait limit. */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelTest {
    private OrderFixture f;

    @Before
    public void setUp() throws Exception {
        f = new OrderFixture("13923000021");
        // 0.05 minutes is 3 seconds, so the 4000 ms sleep below goes past it.
        f.book.company(1).put("waitMinutes", 0.05);
        f.launch();
    }

    @After
    public void tearDown() {
        f.host.stop();
    }

    @Test
    public void noShowIsCancelledOnlyAfterTheWaitLimit() {
        Map<String, Object> order = f.placeOrder(f.request("13523000021"));
        f.take();
        f.slide(R.id.single_slide_sure);
        assertEquals("7", f.status(order));

        f.host.click(R.id.rl_cancel);
        // Refused with a toast, and the order status stays as it was.
        assertEquals("未到取消订单时间", ShadowToast.getTextOfLatestToast());
        assertEquals("7", f.status(order));

        AppHost.sleep(4000);
        f.host.click(R.id.rl_cancel);
        assertEquals("6", f.status(order));
        // Accepted: the trip records the driver as the one who cancelled, and the app is back
        // home.
        assertEquals("driver", f.book.trip(((Number) order.get("id")).intValue()).cancelledBy);
        assertEquals(MainActivity.class, f.host.current.getClass());
    }
}
