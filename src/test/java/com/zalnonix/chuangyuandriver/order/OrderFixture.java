package com.zalnonix.chuangyuandriver.order;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.chuangyuandriver.Touch;
import com.zalnonix.chuangyuandriver.Views;

import java.time.Duration;
import java.util.Map;

import standin.backend.Account;
import standin.backend.OrderBook;

/** The order jobs' start: a certified driver online with an approved express car; the passenger app's requests. */
public class OrderFixture {
    public final AppHost host;
    public final Account driver;
    public final OrderBook book;

    public OrderFixture(String phone) throws Exception {
        host = new AppHost();
        driver = Drivers.online(host.backend.state(), host.loginAs(phone), 1, 1);
        book = OrderBook.of(host.backend.state());
    }

    /** Home (MainActivity), as the launch left it. */
    public android.app.Activity home;

    /** Starts the app from the launcher to home. */
    public void launch() {
        home = host.launch();
    }

    /** The screen under a closed one: home again. */
    public void backHome() {
        host.current = home;
        host.settle();
    }

    public OrderBook.RideRequest request(String memberPhone) {
        OrderBook.RideRequest r = new OrderBook.RideRequest("李先生", memberPhone, 30.2741, 120.1551, "西湖文化广场",
                30.2590, 120.1300, "杭州东站");
        r.driverId = driver.id;
        return r;
    }

    /** An immediate express ride from the passenger app, offered to this driver; settles. */
    public Map<String, Object> placeOrder(OrderBook.RideRequest r) {
        Map<String, Object> o = book.placeOrder(r);
        host.settle();
        return o;
    }

    /** The stand-in's order now. */
    public Map<String, Object> order(Map<String, Object> placed) {
        return book.order(((Number) placed.get("id")).intValue());
    }

    public String status(Map<String, Object> placed) {
        return String.valueOf(order(placed).get("orderStatus"));
    }

    /** Slides the SlideView of that id on the current screen to its end, as the driver's finger does; settles. */
    public void slide(int id) {
        Touch.slide(host, host.current.findViewById(id));
    }

    /** Clicks the view that shows this text (or the nearest clickable view around it), as the user does; settles. */
    public void clickText(String text) {
        Touch.clickText(host, host.current.getWindow().getDecorView(), text);
    }

    /** Whether the current screen shows this text. */
    public boolean shows(String text) {
        return Views.shows(host.current.getWindow().getDecorView(), text);
    }

    /** Takes the offer shown on the card and opens the trip screen. */
    public void take() {
        host.click(com.zalnonix.chuangyuandriver.R.id.take_order);
    }

    /** Lays out the list and taps its row, as the user does; settles. */
    public void tapRow(androidx.recyclerview.widget.RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        list.getChildAt(row).performClick();
        host.settle();
    }

    /**
     * A location fix at a set time as LocationServe's AMap listener takes it: the current location, then
     * LocationRunnable on its own thread when fares are metered (LocationServeTest takes the way through AMap).
     */
    public void fix(double lat, double lon, long time) throws InterruptedException {
        com.amap.api.location.AMapLocation l = new com.amap.api.location.AMapLocation("gps");
        l.setErrorCode(0);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setSpeed(12);
        l.setBearing(90);
        l.setTime(time);
        l.setLocationType(1);
        com.zalnonix.common.amap.LocationHelper.getInstance().setmPoiLocation(l);
        com.zalnonix.common.amap.LocationHelper.getInstance().setCurrentLocation(l);
        if (com.zalnonix.common.amap.LocationHelper.getInstance().calcPrice()) {
            Thread t = new Thread(new com.zalnonix.chuangyuandriver.location.LocationRunnable(l, 0));
            t.start();
            t.join();
        }
        host.settle();
    }

    /**
     * Slides "arrived at destination" on the trip screen. The AMap location SDK answers the fresh fix with a failure
     * here ("定位失败，请重试"); the arrival screen is then opened as the trip screen opens it after a fix.
     */
    public void arriveAtDestination() throws Exception {
        slide(com.zalnonix.chuangyuandriver.R.id.single_slide_sure);
        if (host.current instanceof OrderActivity) {
            // the trip's order as the trip screen holds it (refreshed by queryOrdering)
            java.lang.reflect.Field field = OrderActivityViewModel.class.getDeclaredField("mOrderBean");
            field.setAccessible(true);
            Object bean = field.get(((OrderActivity) host.current).getmViewModel());
            com.zalnonix.chuangyuandriver.order.arrive.OrderArriveActivity.start(host.current,
                    (com.zalnonix.chuangyuandriver.order.bean.OrderBean) bean, false);
            host.settle();
        }
    }

    /** Lets the app's clock run on (timers, countdowns), then settles. */
    public void pass(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
        host.settle();
    }
}
