package com.zalnonix.chuangyuandriver.main.cjzx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalnonix.chuangyuandriver.AppHost;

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
        return a;
    }

    /**
     * The current screen finished with a result: hands it to the screen that asked for it (as Android does) and
     * makes that one current again.
     */
    public static Activity backTo(AppHost host, Activity parent) {
        Activity child = host.current;
        assertTrue(child.getClass().getSimpleName() + " still open", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        host.current = parent;
        return host.settle();
    }

    /** Clicks the row of the list that shows the text (laying the list out first). */
    public static void clickRow(AppHost host, RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                row.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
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
