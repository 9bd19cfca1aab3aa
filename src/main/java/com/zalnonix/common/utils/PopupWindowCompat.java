/*
 * A PopupWindow subclass that, on API 24 and above, changes a MATCH_PARENT height before the
 * normal drop-down call. The new height is the space between the anchor's visible bottom edge and
 * the bottom of the display.
 */
package com.zalnonix.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 修正 Android 7.0 以上 showAsDropDown 在高度为 MATCH_PARENT 时覆盖整个屏幕的问题
 */
public class PopupWindowCompat extends PopupWindow {

    public PopupWindowCompat(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            // 高度改为锚点下方到屏幕底部的距离
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a display 1920 px tall and an anchor whose visible rect ends at 400 give a
            // height of 1520.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // After this the height is no longer MATCH_PARENT, so later calls on the same window
            // skip this recalculation.
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
