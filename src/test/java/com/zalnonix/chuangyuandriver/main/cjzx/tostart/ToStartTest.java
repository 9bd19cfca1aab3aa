/*
 * Robolectric tests of the to-start screen of an intercity line trip. setUp brings a driver
 * online, and each test publishes tomorrow's trip for that driver. Some tests also add an unpaid
 * order the driver created through the backend API. openTrip then opens the trip from the home
 * list. The assertions read the same Lines.Dispatch and Lines.Order objects that the app's
 * requests change, so status moves show up on them directly. trip() and driverOrder() must run
 * before openTrip(), or the home list and the order list would not yet contain them.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.tostart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.LineDriver;
import com.zalnonix.chuangyuandriver.main.cjzx.order.CJZXOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;

import standin.backend.Account;
import standin.backend.IntercitySpecialLineApi;
import standin.backend.Lines;
import standin.backend.Wallets;

/** Pay a passenger's order from the driver's phone; start a trip and finish it, cancel an empty one. */
@RunWith(RobolectricTestRunner.class)
public class ToStartTest {
    /**
     * Built fresh for each test and stopped in tearDown, so no screen or backend state carries
     * from one test to the next.
     */
    private AppHost host;
    private Account driver;
    private Lines lines;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The returned account is the driver who owns every trip published here and who creates
        // the orders in driverOrder.
        driver = LineDriver.online(host, "13860000031", 6);
        // Works on the same backend state the app calls, so trips published through it are what
        // the app's screens load.
        lines = Lines.of(host.backend.state());
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Tomorrow's 07:30 trip of the city line 滨城-新区 (fare 15, no extra fee). */
    private Lines.Dispatch trip() {
        // openTrip finds this trip on the home list by the row text "滨城·火车站".
        return lines.publish(driver.id, lines.line(3), LocalDate.now().plusDays(1), "07:30");
    }

    /** A passenger the driver added earlier (unpaid). */
    private Lines.Order driverOrder(Lines.Dispatch d) throws Exception {
        // Request body for addOrder: one passenger on this trip, with reservationTime copied from
        // the dispatch's startDate.
        JsonObject p = new JsonObject();
        p.addProperty("tripId", d.id);
        p.addProperty("memberPhone", "13900002222");
        p.addProperty("rideName", "王芳");
        p.addProperty("orderMembers", 1);
        p.addProperty("reservationTime", d.startDate);
        // Passing the driver as the caller makes this a driver-created order, which the second
        // test shows must be paid before the trip can start; the returned order is the live
        // backend object that later assertions read.
        return new IntercitySpecialLineApi(host.backend.state()).addOrder(driver, p);
    }

    private ToStartActivity openTrip() {
        // The assertion stops here with a clear failure if the tap landed on some other screen,
        // before the cast below could throw.
        host.launch();
        Touch.clickRow(host, LineDriver.homeList(host, "滨城·火车站"), "滨城·火车站");
        assertEquals(ToStartActivity.class, host.current.getClass());
        return (ToStartActivity) host.current;
    }

    /** Taps the order's pay button and the pay channel at that place of the sheet. */
    private void pay(int channel) {
        // Finds the list row still showing "待支付"; the assertNotNull fails if no order is left
        // unpaid.
        RecyclerView list = host.current.findViewById(R.id.xrv);
        View row = Views.row(list, "待支付");
        assertNotNull(row);
        row.findViewById(R.id.pay_order).performClick();
        // Lets the pay sheet appear before the channel is picked; the channel is its position in
        // the sheet (the test uses 0, 1 and 2).
        host.settle();
        Touch.sheetItem(host, channel);
    }

    @Test
    public void alipayAndWeChatDoNotCompleteBalancePays() throws Exception {
        // The order is added before the screen opens so its list includes it.
        Lines.Order order = driverOrder(trip());
        // Worked number: the fare is 15, so paying 15 from a balance of 100.00 must leave 85.00.
        Wallets.of(host.backend.state()).wallet(driver).money = new BigDecimal("100.00");
        openTrip();

        pay(0); // 支付宝: the stand-in SDK answers "not paid"
        assertEquals(Lines.UNPAID, order.payStatus);

        pay(1); // 微信: no WeChat app
        assertEquals("微信支付发生错误", ShadowToast.getTextOfLatestToast());
        assertEquals(Lines.UNPAID, order.payStatus);

        pay(2); // 余额
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Lines.PAID, order.payStatus);
        // compareTo is used rather than equals, because BigDecimal.equals also compares scale and
        // would fail on 85.0 against 85.00.
        assertEquals(0, new BigDecimal("85.00").compareTo(Wallets.of(host.backend.state()).wallet(driver).money));
        // After the balance payment the list reloads and the row now shows "已支付".
        assertNotNull(Views.row(host.current.findViewById(R.id.xrv), "已支付"));
    }

    @Test
    public void unpaidDriverOrderBlocksTheStartPaidTripStartsAndFinishes() throws Exception {
        Lines.Dispatch d = trip();
        Lines.Order order = driverOrder(d);
        ToStartActivity screen = openTrip();

        Touch.slide(host, screen.findViewById(R.id.arrive_slide_sure));
        assertEquals("您创建的订单支付后方可出发，如需取消订单请联系后台", ShadowToast.getTextOfLatestToast());
        // The refused start leaves the dispatch waiting.
        assertEquals(Lines.DISPATCH_WAITING, d.status);

        // The backend object is changed directly, so the next slide sees a paid order without any
        // payment going through the app.
        order.payStatus = Lines.PAID; // the passenger paid meanwhile
        Touch.slide(host, screen.findViewById(R.id.arrive_slide_sure));
        // A started trip moves on to the line order screen.
        assertEquals(CJZXOrderActivity.class, host.current.getClass());
        assertEquals(Lines.DISPATCH_STARTED, d.status);

        // Sliding on the order screen finishes the trip, which finishes the dispatch and its order
        // and returns to the home screen.
        Touch.slide(host, host.current.findViewById(R.id.single_slide_sure));
        assertEquals(MainActivity.class, host.current.getClass());
        assertEquals(Lines.DISPATCH_FINISHED, d.status);
        assertEquals(Lines.ORDER_FINISHED, order.orderStatus);
    }

    @Test
    public void tripWithoutPassengersIsCancelled() {
        Lines.Dispatch d = trip();
        ToStartActivity screen = openTrip();

        // With no passenger on the trip, the same start slide cancels it instead of starting it.
        Touch.slide(host, screen.findViewById(R.id.arrive_slide_sure));

        assertTrue(ShadowToast.showedToast("取消成功！"));
        assertEquals(MainActivity.class, host.current.getClass());
        assertEquals(Lines.DISPATCH_CANCELLED, d.status);
        // The cancelled trip's row is gone from the home list.
        assertNull(Views.row(host.current.findViewById(R.id.xrv_cjzx), "滨城·火车站"));
    }
}
