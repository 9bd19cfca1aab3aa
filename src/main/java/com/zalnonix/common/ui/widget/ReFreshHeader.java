/*
 * Supplies a SmartRefreshLayout header that shows a small spinner and a status label side by side.
 * The layout drives it through three calls. onMoving switches the label between the pull and
 * release prompts while the user drags. onStartRefresh shows the spinner. onFinish hides the
 * spinner and shows the success or failure text. The mFinished flag then keeps that result text on
 * screen until the header has fully collapsed, which is when the offset reaches zero or below.
 */
package com.zalnonix.common.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * SmartRefreshLayout 的下拉刷新头：加载圈 + 状态文字
 */
public class ReFreshHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar mProgress;
    private final TextView mTitle;
    /**
     * Set by onFinish and cleared by onMoving once the offset drops to zero or below; while it is
     * true, onMoving leaves the label unchanged.
     */
    private boolean mFinished;

    public ReFreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(18);
        setPadding(0, padding, 0, padding);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(dp(20), dp(20)));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.GRAY);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitle.setText("下拉刷新");
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.leftMargin = dp(8);
        addView(mTitle, titleParams);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // The first color becomes the background and the second becomes the label color; any
        // further entries are ignored, and an empty array changes nothing.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitle.setTextColor(colors[1]);
        }
    }

    @Override
    public void onMoving(float percent, int offset, int height) {
        // 刷新中回弹时不改文字
        if (mProgress.getVisibility() == VISIBLE) {
            return;
        }
        // 刷新结束后收起时保留结果文字，完全收起后再恢复
        if (mFinished) {
            if (offset <= 0) {
                mFinished = false;
            }
            return;
        }
        // A percent of 1 or more means the drag has reached the trigger height, so 0.6 shows the
        // pull prompt and 1.0 shows the release prompt.
        mTitle.setText(percent >= 1f ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public void onStartRefresh() {
        mProgress.setVisibility(VISIBLE);
        mTitle.setText("正在刷新...");
    }

    @Override
    public void onFinish(boolean success) {
        mProgress.setVisibility(GONE);
        mFinished = true;
        mTitle.setText(success ? "刷新完成" : "刷新失败");
    }

    private int dp(float dp) {
        // Converts dp to pixels for the screen density and rounds the result; for example, 18 dp
        // at density 2.0 gives 36 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
