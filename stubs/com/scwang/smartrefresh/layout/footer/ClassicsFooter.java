// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served:
// footer.ClassicsFooter, a text footer with an arrow drawable.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * 经典尾部：图标 + “上拉加载更多”。
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final View mIcon;
    private final TextView mTitle;

    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(0, padding, 0, padding);
        // The icon is a plain grey oval here, and the title text never changes, whereas the
        // library's ClassicsFooter shows an arrow and a progress image and updates its text with
        // the loading state.
        mIcon = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xff999999);
        mIcon.setBackground(dot);
        mTitle = new TextView(context);
        mTitle.setText("上拉加载更多");
        mTitle.setTextColor(0xff666666);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.leftMargin = dp(8);
        addView(mIcon, new LayoutParams(dp(20), dp(20)));
        addView(mTitle, titleParams);
    }

    /**
     * 图标大小（dp）
     */
    public ClassicsFooter setDrawableSize(float dp) {
        LayoutParams params = (LayoutParams) mIcon.getLayoutParams();
        params.width = params.height = dp(dp);
        mIcon.setLayoutParams(params);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitle.setTextColor(colors[1]);
        }
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
