package com.zalnonix.chuangyuandriver.main.cjzx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.amap.LocationHelper;

import java.util.Map;

import standin.backend.Account;
import standin.backend.DriverCars;
import standin.backend.Shifts;

/** Shared steps of the line tests: a certified driver online with a car of a register type; results back. */
public final class LineDriver {
    private LineDriver() {
    }

    /** A certified driver, logged in on an earlier start, online with a passed car of the register type. */
    public static Account online(AppHost host, String phone, int registerType) throws Exception {
        Account a = host.loginAs(phone);
        a.person.put("driverAccountStatus", "4");
        a.person.put("driverName", "张师傅");
        JsonObject p = new JsonObject();
        p.addProperty("carRegisterType", registerType);
        p.addProperty("carPlateAbbreviation", "12");
        p.addProperty("carPlateNo", "B12345");
        p.addProperty("carColor", "1");
        p.addProperty("seatingCapacity", registerType == 9 ? 13 : 5);
        p.addProperty("serviceItemId", registerType == 9 ? 10 : 6);
        Map<String, Object> car = DriverCars.of(host.backend.state()).save(a, p);
        int carId = (Integer) car.get("id");
        DriverCars.of(host.backend.state()).audit(carId, "4");
        Shifts.of(host.backend.state()).shift(a).onlineCarId = carId;
        a.person.put("driverStatus", "2");
        // the phone's position fix, as the location SDK would give it (at the start of the lines)
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(36.0671);
        fix.setLongitude(120.3826);
        fix.setAdCode("370202");
        fix.setCityCode("0532");
        LocationHelper.getInstance().setCurrentLocation(fix);
        return a;
    }

    /**
     * The current screen finished with a result: hands it to the screen that asked for it (as Android does) and
     * makes that one current again.
     */
    public static Activity backTo(AppHost host, Activity parent) {
        Activity child = host.current;
        if (child == parent) {
            return host.settle(); // the host already went back and handed the result over
        }
        assertTrue(child.getClass().getSimpleName() + " still open", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        host.current = parent;
        return host.settle();
    }

    /** Clicks the row of the list that shows the text. */
    public static void clickRow(AppHost host, RecyclerView list, String text) {
        View row = row(list, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        row.performClick();
        host.settle();
    }

    /** The row of the list that shows the text (laying the list out first), null when none. */
    public static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Home's line list with a row that shows the text: the first load may run before the online car is known
     * (both answers race at the start), so the driver pulls the list down to refresh it, as on the phone.
     */
    public static RecyclerView homeList(AppHost host, String text) {
        RecyclerView list = host.current.findViewById(R.id.xrv_cjzx);
        if (row(list, text) == null) {
            View srf = host.current.findViewById(R.id.srf_cjzx);
            srf.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
            srf.layout(0, 0, 1080, 1800);
            long t = SystemClock.uptimeMillis();
            srf.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
            for (int y = 60; y <= 1200; y += 60) {
                srf.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500, y, 0));
            }
            srf.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 500, 1200, 0));
            host.settle();
        }
        return list;
    }

    /** Drags the slider's thumb to its end, as the driver does, and waits for what it starts. */
    public static void slide(AppHost host, View slider) {
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 1000, 150);
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 75, 0));
        for (int x = 100; x <= 1000; x += 100) {
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 75, 0));
        }
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 1000, 75, 0));
        host.settle();
    }

    /** The view or one of its children shows the text. */
    public static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
