package com.zalnonix.chuangyuandriver.order.take;

import static org.junit.Assert.assertEquals;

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

import java.util.Map;

/** J23: a passenger's request reaches the online driver by push; take opens the trip, refuse closes the card. */
@RunWith(RobolectricTestRunner.class)
public class OrderTakeTest {
    private OrderFixture f;

    @Before
    public void setUp() throws Exception {
        f = new OrderFixture("13923000001");
    }

    @After
    public void tearDown() {
        f.host.stop();
    }

    @Test
    public void pushedOrderIsShownAndTakenIntoTheTripScreen() {
        f.host.launch();
        assertEquals(MainActivity.class, f.host.current.getClass());

        Map<String, Object> order = f.placeOrder("13523000001");
        f.host.settle();

        assertEquals(OrderTakeActivity.class, f.host.current.getClass());
        System.out.println("card: " + ((TextView) f.host.current.findViewById(R.id.text_now)).getText());
        f.host.click(R.id.take_order);

        assertEquals("2", f.order(order).get("orderStatus"));
        assertEquals(OrderActivity.class, f.host.current.getClass());
    }
}
