/*
 * Shows a short toast built in code from an optional icon and a text label, laid out vertically or
 * horizontally. Both public methods pass their orientation to show. show creates the rounded
 * translucent background, adds the icon only for a non-zero resource, adds the text, and replaces
 * any toast still held in sToast. Everything uses the application context from Utils.getApp().
 */
package com.zalnonix.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * 带图标的 Toast
 */
public class ToastUtil {

    /**
     * The most recent toast, kept so the next call can cancel it. Both public methods share it.
     */
    private static Toast sToast;

    private ToastUtil() {
    }

    /**
     * 图标在上、文字在下，居中显示；iconRes 为 0 时只显示文字
     */
    public static void showPicToast(String msg, int iconRes) {
        show(msg, iconRes, LinearLayout.VERTICAL);
    }

    /**
     * 图标在文字左边
     */
    public static void showLeftPicToast(String msg, int iconRes) {
        show(msg, iconRes, LinearLayout.HORIZONTAL);
    }

    private static void show(String msg, int iconRes, int orientation) {
        Context context = Utils.getApp();
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setGravity(Gravity.CENTER);
        // 16 dp of padding, for example 32 px at density 2. The corner radius and the icon gap
        // below scale the same way.
        int padding = (int) (16 * density);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        // A zero resource id skips the icon entirely and leaves only the text.
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int gap = (int) (8 * density);
            // The gap goes below the icon when the views are stacked and to its right when they
            // sit side by side, so it always falls between icon and text.
            if (orientation == LinearLayout.VERTICAL) {
                iconParams.bottomMargin = gap;
            } else {
                iconParams.rightMargin = gap;
            }
            layout.addView(icon, iconParams);
        }

        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        // SP units make the size of 15 follow the user's font scale.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);

        // 只保留最后一个 Toast
        if (sToast != null) {
            // Cancelling first stops toasts from queuing behind one another when calls come
            // quickly.
            sToast.cancel();
        }
        sToast = new Toast(context);
        sToast.setView(layout);
        sToast.setDuration(Toast.LENGTH_SHORT);
        sToast.setGravity(Gravity.CENTER, 0, 0);
        sToast.show();
    }
}
