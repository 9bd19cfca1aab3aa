package com.zalnonix.chuangyuandriver;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

/** The user's touches that a click on one view id does not cover; each settles. */
public final class Touch {
    private Touch() {
    }

    /** Scrolls the list to the row of that adapter position and returns the row's view. */
    public static View row(AppHost host, RecyclerView list, int position) {
        list.scrollToPosition(position);
        host.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the row of the list that shows the text (see {@link Views#row}). */
    public static void clickRow(AppHost host, RecyclerView list, String text) {
        View row = Views.row(list, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        row.performClick();
        host.settle();
    }

    /** Clicks the view under root that shows exactly this text, or the nearest view around it that takes a click. */
    public static void clickText(AppHost host, View root, String text) {
        View v = Views.withText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("no clickable view shows " + text);
        v.performClick();
        host.settle();
    }

    /** Taps row i of the showing action sheet (e.g. 0 take a photo, 1 choose from the gallery). */
    public static void sheetItem(AppHost host, int i) {
        Dialog d = host.dialog();
        ListView list = Views.first(d.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        host.settle();
    }

    /** Drags the slider's thumb from its left end to its right end, as the driver does (laid out first if not yet). */
    public static void slide(AppHost host, View slider) {
        if (slider.getWidth() == 0) {
            slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
            slider.layout(0, 0, 1000, 150);
        }
        long t = SystemClock.uptimeMillis();
        int w = slider.getWidth();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        for (int step = 1; step <= 10; step++) {
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, w * step / 10f, y, 0));
        }
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, w, y, 0));
        host.settle();
    }
}
