/*
 * Keeps an activity's content sized to the visible part of the window. assistActivity attaches a
 * global-layout listener to the first child of the given container. On every layout pass, the
 * listener compares the visible frame's bottom with the last value and, when it changed, writes it
 * as that child's height and requests layout. The helper object is kept alive only by that
 * listener. A separate static check reports whether a software navigation bar is present.
 */
package com.zalnonix.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * 带虚拟导航栏的设备上，让内容区域高度跟随可见区域变化，避免被导航栏遮挡
 */
public class AndroidWorkaround {

    private final View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always writes a height.
     */
    private int usableHeightPrevious;
    private final ViewGroup.LayoutParams frameLayoutParams;

    public static void assistActivity(View content) {
        new AndroidWorkaround(content);
    }

    private AndroidWorkaround(View content) {
        // content must be a ViewGroup with at least one child; otherwise the cast throws or the
        // null child fails on the next call.
        mChildOfContent = ((ViewGroup) content).getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // requestLayout triggers another layout pass, and this equality check is what stops it
        // from resizing in a loop.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        // Fills r with the window's visible frame in screen coordinates.
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // 内容延伸到状态栏下，所以取可见区域底部
        return r.bottom;
    }

    /**
     * 是否存在虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Looks up the framework bool resource by name; an id of 0 means it does not exist, and
        // the false default is kept.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // Reads the system property through reflection: "1" forces no bar, "0" forces a bar,
            // and any other value keeps the resource result. Any failure is printed and ignored.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }
}
