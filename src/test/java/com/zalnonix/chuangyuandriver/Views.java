package com.zalnonix.chuangyuandriver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** What the screen shows, found as the user finds it: views by their text, type or id, list rows, the app's windows. */
public final class Views {
    private Views() {
    }

    /** The first TextView under root (root itself included) that shows exactly this text, null when none. */
    public static TextView withText(View root, String text) {
        for (TextView t : all(root, TextView.class)) {
            if (text.contentEquals(t.getText())) return t;
        }
        return null;
    }

    /** The first TextView under root whose text contains this text (e.g. a plate number after its province), null when none. */
    public static TextView containing(View root, String text) {
        for (TextView t : all(root, TextView.class)) {
            if (t.getText().toString().contains(text)) return t;
        }
        return null;
    }

    /** The text that the TextView of that id on the screen shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether a TextView under root shows exactly this text. */
    public static boolean shows(View root, String text) {
        return withText(root, text) != null;
    }

    /**
     * Whether a window of the app shows the text (activities, dialogs, and the utility library's toasts: allowed to
     * draw over apps, they are windows of their own rather than Toasts).
     */
    public static boolean shownAnywhere(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && shows(root, text)) return true;
        }
        return false;
    }

    /** Every view of this type under root (root itself included), in layout order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) found.addAll(all(g.getChildAt(i), type));
        }
        return found;
    }

    /** The first view of this type under root, null when none. */
    public static <T extends View> T first(View root, Class<T> type) {
        List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every view of that id under root, in layout order (e.g. the rows of a list). */
    public static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        for (View v : all(root, View.class)) {
            if (v.getId() == id) found.add(v);
        }
        return found;
    }

    /** The rows of the list that take a click (a pull-to-refresh header takes none). */
    public static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).hasOnClickListeners()) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The top row of the list that takes a click. */
    public static View firstRow(RecyclerView list) {
        List<View> rows = rows(list);
        if (rows.isEmpty()) throw new AssertionError("no row");
        return rows.get(0);
    }

    /** The row of the list with a text that contains this text (laying the list out first), null when none. */
    public static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (containing(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }
}
