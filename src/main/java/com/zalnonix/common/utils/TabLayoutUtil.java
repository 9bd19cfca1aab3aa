/*
 * Resizes each tab of a TabLayout to the width of its label and spaces the tabs with a fixed
 * margin. The work is posted so it runs after layout. It walks the tab strip, finds each tab's
 * visible TextView through findTextView, and rewrites that tab's layout params.
 */
package com.zalnonix.common.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * 让 TabLayout 的指示器宽度与标签文字同宽
 */
public class TabLayoutUtil {

    private TabLayoutUtil() {
    }

    public static void reflex(final TabLayout tabLayout) {
        // 等待布局完成后才能量到文字宽度
        tabLayout.post(() -> {
            // The first child of the TabLayout is taken to be the LinearLayout that holds the tab
            // views.
            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
            // 10 dp converted to pixels, for example 30 px on a density-3 screen. This margin is
            // applied on both sides of each tab.
            int margin = (int) (10 * tabLayout.getResources().getDisplayMetrics().density);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                TextView textView = null;
                if (tabView instanceof TabLayout.TabView) {
                    textView = findTextView((TabLayout.TabView) tabView);
                }
                // Zeroing the padding makes the tab's width equal the label's width, not the label
                // plus padding.
                tabView.setPadding(0, 0, 0, 0);
                // A child that is not a TabView, or a TabView without a visible TextView, keeps
                // its current width.
                int width = textView == null ? tabView.getWidth() : textView.getWidth();
                if (width == 0 && textView != null) {
                    // A width of zero means the text view has not been laid out. measure(0, 0)
                    // passes UNSPECIFIED specs, so the view reports its natural text width.
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                params.leftMargin = margin;
                params.rightMargin = margin;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }
        });
    }

    private static TextView findTextView(TabLayout.TabView tabView) {
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            // A GONE TextView is skipped, so the first visible one is used as the label.
            if (child instanceof TextView && child.getVisibility() != View.GONE) {
                return (TextView) child;
            }
        }
        return null;
    }
}
