package com.zalnonix.chuangyuandriver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Predicate;

/** Android's part around the screens that the program starts: results back to the caller, starts not opened. */
public final class Screens {
    private Screens() {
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
     * The current screen finished with a result: hands it to the screen that asked for it (as Android does) and
     * makes that one current again.
     */
    public static Activity backTo(AppHost host, Activity parent) {
        Activity child = host.current;
        if (child != parent) {
            assertTrue(child.getClass().getSimpleName() + " still open", child.isFinishing());
        }
        return answer(host, parent, child);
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
