package com.zalnonix.chuangyuandriver.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.common.constant.PermissionCode;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standin.backend.Account;
import standin.backend.DriverCars;

/** What the go-online tests share: a certified driver with a reviewed car, the slider, finding views by text. */
final class OnlineSteps {
    private OnlineSteps() {
    }

    /** A driver whose owner certification passed, location permissions granted, as the online slider asks. */
    static Account certifiedDriver(AppHost host, String phone) {
        Account a = host.loginAs(phone);
        a.person.put("driverAccountStatus", "4");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionCode.LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionCode.LOCATION_BACKGROUND);
        return a;
    }

    /** Saves a car of the driver on the stand-in and gives it the review status (DriverCars.audit). */
    static Map<String, Object> car(AppHost host, Account a, String plateNo, String auditStatus) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("id", 0);
        p.addProperty("carBrandId", 1);
        p.addProperty("carModelId", 101);
        p.addProperty("carRegisterType", 1);
        p.addProperty("carColor", "1");
        p.addProperty("carPlateAbbreviation", "1");
        p.addProperty("carPlateNo", plateNo);
        p.addProperty("serviceItemId", 1);
        p.addProperty("serviceItemName", "快车");
        p.addProperty("seatingCapacity", 4);
        Map<String, Object> car = DriverCars.of(host.backend.state()).save(a, p);
        DriverCars.of(host.backend.state()).audit((Integer) car.get("id"), auditStatus);
        return car;
    }

    /** Drags the slider's thumb from the left end to the right end, as the driver does. */
    static void slide(AppHost host, View slider) {
        long t = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
        host.settle();
    }

    /** The first view under root whose text contains the text, null when none. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Whether a window of the app (activities, dialogs, blankj's toast views) shows the text. */
    static boolean shownAnywhere(String text) {
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        for (String name : g.getViewRootNames()) {
            if (withText(g.getRootView(name), text) != null) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the list row that shows the text (the row view that has the click listener). */
    static void clickRow(AppHost host, View list, String text) {
        View v = withText(list, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        host.settle();
    }
}
