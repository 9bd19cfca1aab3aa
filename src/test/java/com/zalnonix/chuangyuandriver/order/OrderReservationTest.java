/*
 * Places a reservation two hours ahead, takes it from the offer card, then finds it again from
 * home, where the first row of the reservation list opens the trip screen for the same order id.
 * backHome points the host back at the home activity kept from launch, because the offer card
 * finishes after the take.
 */
package com.zalnonix.chuangyuandriver.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.reservation.ReservationListActivity;
import com.zalnonix.chuangyuandriver.order.take.OrderTakeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.backend.OrderBook;

/** A reservation pushed and taken waits in the home's reservation list, which opens its trip. */
@RunWith(RobolectricTestRunner.class)
public class OrderReservationTest {
    private OrderFixture f;

    @Before
    public void setUp() throws Exception {
        f = new OrderFixture("13923000041");
        f.launch();
    }

    @After
    public void tearDown() {
        f.host.stop();
    }

    @Test
    public void takenReservationIsServedFromTheReservationList() {
        OrderBook.RideRequest r = f.request("13523000041");
        // Two hours in milliseconds, 2 × 3600 × 1000 = 7,200,000; a set reservation time is what
        // labels the offer card with a leading "预约".
        r.reservationTime = System.currentTimeMillis() + 2 * 3600 * 1000L;
        Map<String, Object> order = f.placeOrder(r);
        assertEquals(OrderTakeActivity.class, f.host.current.getClass());
        assertTrue(((TextView) f.host.current.findViewById(R.id.text_now)).getText().toString().startsWith("预约"));

        OrderTakeActivity card = (OrderTakeActivity) f.host.current;
        f.take();
        // Taken: status "2", and the offer card is closing.
        assertEquals("2", f.status(order));
        assertTrue(card.isFinishing());

        f.backHome();
        f.clickText("预约订单");
        assertEquals(ReservationListActivity.class, f.host.current.getClass());
        // tapRow measures and lays out the list first so row 0 exists as a child view.
        f.tapRow(f.host.current.findViewById(R.id.xrv_reservation), 0);
        assertEquals(OrderActivity.class, f.host.current.getClass());
        assertEquals(((Number) order.get("id")).intValue(), ((OrderActivity) f.host.current).getOrderBean().getId());
    }
}
