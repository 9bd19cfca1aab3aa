package com.zalnonix.chuangyuandriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.zalnonix.common.Preference.PreferenceImpl;

import org.robolectric.shadows.ShadowSettings;

import standin.backend.Account;
import standin.backend.Backend;

/**
 * The host's part, shared by StartApp and the tests: the backend stand-in on loopback, Api.URL_ROOT pointed at it,
 * and Android's part of starting activities, which Robolectric records but does not carry out.
 */
public class AppHost {
    public final Backend backend;
    public final List<String> started = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    public Activity current;

    public AppHost() throws Exception {
        backend = new Backend(0);
        backend.start();
        Api.URL_ROOT = backend.url();
        Api.URL_ROOT_H5 = backend.url() + "operate/h5/";
        RetrofitClient.Builder.setmInstance(null);
    }

    /**
     * A driver who accepted the agreement and logged in on an earlier start: the account on the stand-in, its
     * token in the driver preferences. The overlay permission is granted, as the start asks for it.
     */
    public Account loginAs(String phone) {
        Account account = backend.state().account(phone);
        if (account == null) account = backend.state().addAccount(phone, "password1");
        ShadowSettings.setCanDrawOverlays(true);
        PreferenceImpl.getDriverPreference().setDriverAgreement(true);
        PreferenceImpl.getDriverPreference().setIsLogin(true);
        PreferenceImpl.getDriverPreference().setToken(backend.state().issueToken(account));
        return account;
    }

    /** Clicks the view with this id on the current screen (or its showing dialog), then settles. */
    public Activity click(int id) {
        Dialog d = dialog();
        View v = d != null && d.findViewById(id) != null ? d.findViewById(id) : current.findViewById(id);
        v.performClick();
        return settle();
    }

    /** Launches FirstActivity as a launcher does, then follows every activity that the program starts. */
    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.zalnonix.chuangyuandriver.launcher.FirstActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(intent);
    }

    /** Starts the activity that the intent names, then settles. */
    public Activity start(Intent intent) {
        open(intent);
        return settle();
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            started.add(cls.getName());
            System.out.println("started: " + cls.getName());
            Activity caller = current;
            // the screen below goes to the background, as on a device
            ActivityController<? extends Activity> below = controllers.isEmpty() ? null : controllers.get(controllers.size() - 1);
            if (below != null && !below.get().isFinishing()) below.pause().stop();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            controllers.add(c);
            current = c.get();
            // A screen started for a result that finishes at once (e.g. the photo picker) hands it back to its caller.
            if (current.isFinishing() && caller != null && forResult(caller, intent)) {
                back();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the caller started the activity of this intent for a result (a request code >= 0). */
    private static boolean forResult(Activity caller, Intent intent) {
        try {
            Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            Method m = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            m.setAccessible(true);
            Object target = m.invoke(instrumentation, intent);
            Field code = target.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            return code.getInt(target) >= 0;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    /**
     * Runs the main looper (its clock too) and lets the io threads answer, until nothing new happens for a while;
     * each activity started on the way is opened.
     */
    public Activity settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                busy = true;
            } else if (current != null && current.isFinishing() && back()) {
                busy = true;
            }
            if (busy) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 1500) break;
            sleep(30);
        }
        return current;
    }

    /** The current screen finished: it is destroyed and the screen below it comes back to the front. */
    private boolean back() {
        ActivityController<? extends Activity> top = null, below = null;
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get() == current) top = c;
            else if (!c.get().isFinishing()) below = c;
        }
        if (top == null || below == null) return false;
        controllers.remove(top);
        // a screen started for a result hands it to its caller, as Android does
        if (forResult(below.get(), top.get().getIntent())) {
            shadowOf(below.get()).receiveResult(top.get().getIntent(), shadowOf(top.get()).getResultCode(),
                    shadowOf(top.get()).getResultIntent());
        }
        top.pause().stop().destroy();
        below.restart().start().resume();
        current = below.get();
        System.out.println("back to: " + current.getClass().getName());
        return true;
    }

    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Saves a PNG of the current screen, with the showing dialog drawn over it. */
    public File screenshot(String name) throws Exception {
        View root = current.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 320), h = Math.max(root.getHeight(), 480);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate(Math.max(0, (w - dv.getWidth()) / 2f), Math.max(0, (h - dv.getHeight()) / 2f));
            dv.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The process ends: every screen still open is destroyed (so it lets go of the app's message bus). */
    public void stop() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                System.out.println("not destroyed: " + controllers.get(i).get().getClass().getName() + " " + e);
            }
        }
        backend.stop();
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
