/*
 * Robolectric test of the driver's order card: each case starts the app for one driver's phone
 * number, places a passenger order through the fixture, and checks the card that the host then
 * shows. Taking the order must set its status to "2" with this driver's id and move on to the trip
 * screen. Refusing it, or letting the countdown run out, must finish the card and leave the status
 * at "1".
 */
package com.zalnonix.chuangyuandriver.order.take;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.OrderFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

/** A passenger's request reaches the online driver by push; take opens the trip, refuse or the countdown closes. */
@RunWith(RobolectricTestRunner.class)
public class OrderTakeTest {
    private OrderFixture f;

    @Before
    public void setUp() throws Exception {
        f = new OrderFixture("13923000001");
        f.launch();
        // Every case starts from the home screen, so the card has to open from there when the
        // order arrives.
        assertEquals(MainActivity.class, f.host.current.getClass());
    }

    @After
    public void tearDown() {
        f.host.stop();
    }

    @Test
    public void pushedOrderIsShownAndTakenIntoTheTripScreen() {
        Map<String, Object> order = f.placeOrder(f.request("13523000001"));

        assertEquals(OrderTakeActivity.class, f.host.current.getClass());
        // The header text and the price are read back from the card's views; the price must equal
        // the order's estimateAmount as text.
        assertEquals("实时·快车", ((TextView) f.host.current.findViewById(R.id.text_now)).getText().toString());
        assertEquals(String.valueOf(order.get("estimateAmount")),
                ((TextView) f.host.current.findViewById(R.id.tv_price)).getText().toString());
        f.host.click(R.id.take_order);

        assertEquals("2", f.status(order));
        assertEquals(f.driver.id, ((Number) f.order(order).get("driverId")).intValue());
        assertEquals(OrderActivity.class, f.host.current.getClass());
    }

    @Test
    public void refusedOrderClosesTheCardAndIsPassedOn() {
        Map<String, Object> order = f.placeOrder(f.request("13523000002"));
        android.app.Activity card = f.host.current;
        ((android.view.View) card.findViewById(R.id.iv_close).getParent()).performClick();
        f.host.settle();

        assertTrue(card.isFinishing());
        // The refused trip must list this driver in refusedBy while its status stays "1", so the
        // order remains open for other drivers.
        assertTrue(f.book.trip(((Number) order.get("id")).intValue()).refusedBy.contains(f.driver.id));
        assertEquals("1", f.status(order));
    }

    @Test
    public void countdownEndClosesTheUntakenCard() {
        Map<String, Object> order = f.placeOrder(f.request("13523000003"));
        OrderTakeActivity card = (OrderTakeActivity) f.host.current;
        // Moves the fixture's clock on 21 seconds, which the test takes to be longer than the
        // card's countdown; nothing is clicked.
        f.pass(Duration.ofSeconds(21));

        assertTrue(card.isFinishing());
        assertEquals("1", f.status(order));
    }
}
