/*
 * At the destination both tests turn the pushed order into one the driver created by writing
 * createBy and clientType into the backend's order after the take, then slide twice, arrive and
 * slide the fee so the pay panel appears as a PopupWindow. The first test tries Alipay, which
 * leaves a payment order unpaid and shows the failure text and pay-again entry, then pays from the
 * balance and checks the wallet is reduced by the order's amount. The second checks that WeChat
 * starts a payment order that stays unpaid.
 */
package com.zalnonix.chuangyuandriver.order.arrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.order.OrderFixture;
import com.zalnonix.chuangyuandriver.order.closure.OrderClosureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Map;

import standin.backend.OrderBook;

/**
 * At the destination of an order the driver created (createBy = the driver, as createOrder stores a walk-up
 * order), the pay panel offers WeChat, Alipay and balance: Alipay stays unpaid and the failure panel shows; balance
 * pays from the driver's wallet and the paid completion screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    private OrderFixture f;

    @Before
    public void setUp() throws Exception {
        f = new OrderFixture("13923000051");
        f.launch();
    }

    @After
    public void tearDown() {
        f.host.stop();
    }

    @Test
    public void alipayFailsThenBalancePays() throws Exception {
        // Set first so the later balance payment has 500 to draw from.
        f.book.setBalance(f.driver.id, new BigDecimal("500"));
        Map<String, Object> order = f.placeOrder(f.request("13523000051"));
        f.take();
        // Written into the backend's order after the take and before the arrival slide that brings
        // up the pay panel.
        f.order(order).put("createBy", f.driver.id);
        f.order(order).put("clientType", "0");
        f.slide(R.id.single_slide_sure);
        f.slide(R.id.single_slide_sure);
        f.arriveAtDestination();
        f.slide(R.id.arrive_slide_sure);

        View pay = payPanel();
        pay.findViewById(R.id.btn_pay_alipay).performClick();
        // The pay button is found by its text inside the panel's view.
        Touch.clickText(f.host, pay, "立即支付");
        assertEquals("4", f.status(order));
        // The attempt is kept as the first payment order, of type "2", while the order status
        // stays "4".
        assertEquals("2", f.book.payOrders().get(0).paymentType);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_pay_again).getVisibility());
        assertEquals("支付失败", ((TextView) pay.findViewById(R.id.tv_pay)).getText().toString());

        Touch.clickText(f.host, pay, "重新支付");
        pay.findViewById(R.id.btn_pay_balance).performClick();
        Touch.clickText(f.host, pay, "立即支付");
        // Four seconds of main-looper time pass before the backend order is read again.
        f.pass(Duration.ofSeconds(4));

        Map<String, Object> paid = f.order(order);
        assertEquals("5", paid.get("orderStatus"));
        assertEquals("1", paid.get("paymentType"));
        // Expected balance is 500 minus realAmount at scale 2, e.g. 12.5 gives 487.50; setScale(2)
        // has no rounding mode, so an amount with more than two decimals would throw
        // ArithmeticException.
        assertEquals(new BigDecimal("500").subtract(BigDecimal.valueOf(((Number) paid.get("realAmount")).doubleValue()))
                .setScale(2), f.book.balance(f.driver.id));
        assertEquals(OrderClosureActivity.class, f.host.current.getClass());
    }

    @Test
    public void wechatStartsAPaymentOrder() throws Exception {
        Map<String, Object> order = f.placeOrder(f.request("13523000052"));
        f.take();
        f.order(order).put("createBy", f.driver.id);
        f.order(order).put("clientType", "0");
        f.slide(R.id.single_slide_sure);
        f.slide(R.id.single_slide_sure);
        f.arriveAtDestination();
        f.slide(R.id.arrive_slide_sure);

        View pay = payPanel();
        pay.findViewById(R.id.btn_pay_wechat).performClick();
        Touch.clickText(f.host, pay, "立即支付");

        OrderBook.PayOrder started = f.book.payOrders().get(0);
        // WeChat leaves the first payment order with type "3" and not paid.
        assertEquals("3", started.paymentType);
        assertTrue(!started.paid);
    }

    /**
     * The pay panel is the application's latest PopupWindow, and it must still be showing for its
     * views to be used.
     */
    private View payPanel() {
        PopupWindow w = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w.getContentView();
    }
}
