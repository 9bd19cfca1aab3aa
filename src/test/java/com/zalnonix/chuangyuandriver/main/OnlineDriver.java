package com.zalnonix.chuangyuandriver.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Predicate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalnonix.chuangyuandriver.AppHost;

import standin.backend.Account;
import standin.backend.DriverCars;
import standin.backend.Shifts;
import standin.backend.State;

/**
 * Seeds, through the stand-in, a certified driver who went online on an earlier start; finds views by text; and
 * hands a finished screen's result to its caller.
 */
public final class OnlineDriver {
    private OnlineDriver() {
    }

    /**
     * The account passed the driver certification and is online with a reviewed car of this register type and
     * service item (as a shift left on the server).
     */
    public static void online(State state, Account a, int registerType, int serviceItemId) throws Exception {
        a.person.put("driverName", "张师傅");
        a.person.put("driverAccountStatus", "4");
        JsonObject car = new JsonObject();
        car.addProperty("id", 0);
        car.addProperty("carBrandId", 1);
        car.addProperty("carModelId", 101);
        car.addProperty("carRegisterType", registerType);
        car.addProperty("carColor", "1");
        car.addProperty("carPlateAbbreviation", "1");
        car.addProperty("carPlateNo", "A12345");
        car.addProperty("serviceItemId", serviceItemId);
        car.addProperty("seatingCapacity", 5);
        int id = (Integer) DriverCars.of(state).save(a, car).get("id");
        DriverCars.of(state).audit(id, "4");
        Shifts.of(state).shift(a).onlineCarId = id;
        a.person.put("driverStatus", "2");
    }

    /** The first view under root showing this text (as a user finds a button by its label). */
    public static View byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = byText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Android's part when a screen started for a result finishes: its result goes to the caller, which is
     * current again.
     */
    public static Activity answer(AppHost host, Activity caller, Activity picker, int resultCode, Intent data) {
        if (picker == caller) {
            return host.settle(); // the picker finished by itself and the host already handed its result back
        }
        picker.finish();
        shadowOf(caller).receiveResult(picker.getIntent(), resultCode, data);
        host.current = caller;
        return host.settle();
    }

    /** As {@link #answer(AppHost, Activity, Activity, int, Intent)} with the result the picker set. */
    public static Activity answer(AppHost host, Activity caller, Activity picker) {
        return answer(host, caller, picker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Runs the main looper until the program starts a screen of this class, and returns its intent without
     * opening the screen (for screens that can't be shown here); null if none starts within 30 s.
     */
    public static Intent runUntilStarted(Class<? extends Activity> cls) {
        return runUntilStarted(i -> i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName()));
    }

    /** Runs the main looper until the program starts an intent that matches (taken, not opened); null if none. */
    public static Intent runUntilStarted(Predicate<Intent> match) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && match.test(next)) {
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            AppHost.sleep(30);
        }
        return null;
    }
}
