/*
 * Checks two changes the passenger side makes to a trip the driver has open: a cancel after the
 * take, and a new destination after both slides. Each test places an order, takes it on screen,
 * changes the order through OrderBook and then settles, so the pushed change has reached the app
 * before the screen and the backend are asserted.
 */
package com.zalnonix.chuangyuandriver.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The passenger cancels a taken order, or changes the destination during the trip. */
@RunWith(RobolectricTestRunner.class)
public class OrderPushTest {
    private OrderFixture f;

    @Before
    public void setUp() throws Exception {
        f = new OrderFixture("13923000031");
        f.launch();
    }

    @After
    public void tearDown() {
        f.host.stop();
    }

    @Test
    public void passengerCancelClosesTheTripAndTellsTheDriver() throws Exception {
        Map<String, Object> order = f.placeOrder(f.request("13523000031"));
        f.take();
        // Kept before the cancel so finishing can be checked on this instance once another screen
        // is current.
        OrderActivity trip = (OrderActivity) f.host.current;

        f.book.cancelByPassenger(((Number) order.get("id")).intValue());
        f.host.settle();

        assertTrue(trip.isFinishing());
        // The cancel notice is the latest dialog, and it shows the app's order_text_cancel string.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertTrue(Views.shows(shown.getWindow().getDecorView(),
                f.host.current.getString(R.string.order_text_cancel)));
        assertEquals("6", f.status(order));
    }

    @Test
    public void changedDestinationReopensTheTripWithTheNewDestination() throws Exception {
        Map<String, Object> order = f.placeOrder(f.request("13523000032"));
        f.take();
        f.slide(R.id.single_slide_sure);
        // The trip is moved on by two slides before the new destination arrives.
        f.slide(R.id.single_slide_sure);

        f.book.changeDestination(((Number) order.get("id")).intValue(), 30.2900, 120.1700, "杭州西站");
        f.host.settle();

        // The change leaves status "8", and a trip screen is current again showing the new
        // destination's name.
        assertEquals("8", f.status(order));
        assertEquals(OrderActivity.class, f.host.current.getClass());
        assertTrue(f.shows("杭州西站"));
    }
}
