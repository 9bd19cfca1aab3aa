/*
 * Thin wrappers that resolve strings, colors and drawables by resource id. Each one-argument form
 * forwards to its two-argument form with the application context from Utils.getApp().
 */
package com.zalnonix.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * 资源读取工具，单参数形式使用 Application 上下文
 */
public class ResUtils {

    private ResUtils() {
    }

    public static String getString(int resId) {
        return getString(Utils.getApp(), resId);
    }

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static int getColor(int resId) {
        // With the application context, a theme-dependent color resolves against the application
        // theme, not an Activity's theme.
        return getColor(Utils.getApp(), resId);
    }

    public static int getColor(Context context, int resId) {
        // ContextCompat picks the right platform call for the running API level.
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(int resId) {
        return getDrawable(Utils.getApp(), resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
