/*
 * Adjusts an Activity window's status bar. setColor paints it the theme's primary color, and
 * setTranslucentStatus makes it transparent with the content drawn beneath it.
 * setRootViewFitsSystemWindows sets whether the content root pads itself away from the system
 * bars. Calling it with true after setTranslucentStatus pushes the root view's content back below
 * the status bar.
 */
package com.zalnonix.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.zalnonix.common.R;

/**
 * 状态栏设置
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 状态栏使用主题色
     */
    public static void setColor(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag overrides the color set below, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor has an effect only while the window draws its own system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_FULLSCREEN lets content extend under the status bar. LAYOUT_STABLE keeps the
        // insets reported to views constant as the bars show and hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置根布局是否为系统栏预留空间
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup winContent = activity.findViewById(android.R.id.content);
        // If the content view has no children yet, as before setContentView, nothing is changed.
        if (winContent.getChildCount() > 0) {
            View rootView = winContent.getChildAt(0);
            rootView.setFitsSystemWindows(fitSystemWindows);
        }
    }
}
