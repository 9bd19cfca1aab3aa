/*
 * Follows one pushed order from offer to evaluation. After the take, two slides change the backend
 * status, four location fixes feed the fare meter, and looper time lets the live fare appear on
 * the slider. Arrival and the fee slide complete the order with a distance and an amount, the
 * passenger's payment then turns the completion screen to paid, and the evaluation is refused
 * without a tag and accepted with a rating and a tag. Each step reads both the current screen and
 * the order in OrderBook.
 */
package com.zalnonix.chuangyuandriver.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RatingBar;
import android.widget.TextView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.entity.CalFeeEntity;
import com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivity;
import com.zalnonix.chuangyuandriver.order.closure.OrderClosureActivity;
import com.zalnonix.chuangyuandriver.order.evaluate.OrderEvaluateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import com.zalnonix.common.ui.widget.SlideView;

import standin.backend.Trip;

/**
 * A pushed order taken and driven (at the pickup, aboard, at the destination) with the distance
 * metered from location fixes and the live fare, the fee confirmed with the passenger to pay, the completion screen
 * turning "paid" on the payment push, and the passenger evaluated.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTripTest {
    private OrderFixture f;

    @Before
    public void setUp() throws Exception {
        f = new OrderFixture("13923000011");
        f.launch();
    }

    @After
    public void tearDown() {
        f.host.stop();
    }

    @Test
    public void pushedOrderIsDrivenSettledAndEvaluated() throws Exception {
        Map<String, Object> order = f.placeOrder(f.request("13523000011"));
        int id = ((Number) order.get("id")).intValue();
        f.host.click(R.id.take_order);
        assertEquals(OrderActivity.class, f.host.current.getClass());

        f.slide(R.id.single_slide_sure);
        assertEquals("7", f.status(order));
        f.slide(R.id.single_slide_sure);
        assertEquals("3", f.status(order));

        long t0 = System.currentTimeMillis();
        // Four fixes 10 s apart, each 0.0016° of longitude further east at latitude 30.2741; one
        // step is about 0.0016 × 111 km × cos 30.27° ≈ 154 m, so three steps make about 460 m,
        // past both the 300 checked here and the 0.3 (in kilometres) checked on arrival.
        f.fix(30.2741, 120.1551, t0);
        f.fix(30.2741, 120.1567, t0 + 10000);
        f.fix(30.2741, 120.1583, t0 + 20000);
        f.fix(30.2741, 120.1599, t0 + 30000);
        // OrderHelper keeps the metered fee record under the order id.
        CalFeeEntity metered = OrderHelper.getInstance().getCalFeeEntity(id);
        assertNotNull(metered);
        assertTrue(metered.getDistance() > 300);
        // Ten seconds of main-looper time pass before the fare drawn on the slider is read; it
        // ends with the unit "元".
        f.pass(Duration.ofSeconds(10));
        assertTrue(moneyText().endsWith("元"));

        // When the slide leaves the trip screen current, arriveAtDestination opens the arrival
        // screen itself.
        f.arriveAtDestination();
        assertEquals(OrderArriveActivity.class, f.host.current.getClass());
        f.slide(R.id.arrive_slide_sure);

        Map<String, Object> arrived = f.order(order);
        assertEquals("4", arrived.get("orderStatus"));
        assertTrue(((Number) arrived.get("realDistance")).doubleValue() > 0.3);
        assertTrue(((Number) arrived.get("realAmount")).doubleValue() > 0);
        assertEquals(OrderClosureActivity.class, f.host.current.getClass());
        TextView payStatus = f.host.current.findViewById(R.id.tv_pay_status);
        // The completion screen starts unpaid; this same TextView is read again after the payment
        // push.
        assertEquals("待支付", payStatus.getText().toString());

        f.book.payByPassenger(id, "2");
        f.host.settle();
        // Once the passenger's payment is settled, the order status is "5" and the label reads
        // paid.
        assertEquals("5", f.status(order));
        assertEquals("已支付", payStatus.getText().toString());

        f.clickText("去评价");
        assertEquals(OrderEvaluateActivity.class, f.host.current.getClass());
        f.host.click(R.id.btn_commit);
        // Committing with no tag chosen is refused with a toast.
        assertEquals("请选择评价标签", ShadowToast.getTextOfLatestToast());

        ((RatingBar) f.host.current.findViewById(R.id.evaluate_ratingBar)).setRating(5);
        // Five stars and the first tag; the stored service score then equals the rating.
        f.tapRow(f.host.current.findViewById(R.id.xrv_appraise), 0);
        f.host.click(R.id.btn_commit);

        Trip trip = f.book.trip(id);
        assertNotNull(trip.evaluateIds);
        assertEquals(5, ((Number) f.order(order).get("serviceScore")).intValue());
    }

    /** The live fare drawn on the trip screen's slider. */
    private String moneyText() throws Exception {
        java.lang.reflect.Field field = SlideView.class.getDeclaredField("mMoneyText");
        field.setAccessible(true);
        return (String) field.get(f.host.current.findViewById(R.id.single_slide_sure));
    }
}
