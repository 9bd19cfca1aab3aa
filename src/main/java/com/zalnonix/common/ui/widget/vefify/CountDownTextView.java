/*
 * A text view used as a resend button. start replaces its text with a per-second countdown and
 * optionally recolors it, then restores the saved text and color when the timer finishes or the
 * view is detached. Clicks go through one internal listener registered in the constructor: it
 * ignores taps while counting, starts the countdown when canClick is true, and then forwards the
 * click to the caller's listener. The OnCountDownListener given to start is kept and reused by
 * later clicks and by clickview.
 */
package com.zalnonix.common.ui.widget.vefify;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * 倒计时文字：start 后每秒显示剩余秒数，结束恢复原文字；倒计时中点击无效。
 * canClick 为 true 时点击会直接开始倒计时。
 */
public class CountDownTextView extends AppCompatTextView {

    /**
     * 每秒回调剩余秒数，结束时回调 0
     */
    public interface OnCountDownListener {
        void onCountDown(long seconds);
    }

    /**
     * 点击时是否自动开始倒计时
     */
    public boolean canClick = true;

    /**
     * Default total of 60 seconds.
     */
    private long mCountDownMillis = 60 * 1000;
    private int mCountDownColorRes;
    private int mNormalColorRes;
    /**
     * Captured only on the first start, so text set after that is replaced by this first value
     * when a countdown ends.
     */
    private CharSequence mNormalText;
    private boolean isCounting;
    private CountDownTimer mTimer;
    private OnCountDownListener mListener;
    private OnClickListener mClickListener;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registered via super because the override below only stores the caller's listener. The
        // countdown therefore starts before the caller's listener runs, and the caller gets no
        // clicks at all while counting.
        super.setOnClickListener(v -> {
            if (isCounting) {
                return;
            }
            if (canClick) {
                start(mListener);
            }
            if (mClickListener != null) {
                mClickListener.onClick(v);
            }
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Not registered with the view; the internal listener calls it after its own handling.
        mClickListener = listener;
    }

    /**
     * 倒计时总时长（毫秒）
     */
    public void setCountDownMillis(int millis) {
        // The int is widened into the long field; a value takes effect on the next start, not on a
        // running timer.
        mCountDownMillis = millis;
    }

    /**
     * 倒计时中和结束后的文字颜色（颜色资源 id）
     */
    public void setCountDownColor(int countDownColorRes, int normalColorRes) {
        // A resource id of 0 leaves the current text color unchanged at that stage.
        mCountDownColorRes = countDownColorRes;
        mNormalColorRes = normalColorRes;
    }

    /**
     * 开始倒计时，listener 可为 null
     */
    public void start(OnCountDownListener listener) {
        mListener = listener;
        // Cancelling first means a restart never leaves two timers writing the text.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mNormalText == null) {
            mNormalText = getText();
        }
        isCounting = true;
        if (mCountDownColorRes != 0) {
            setTextColor(ContextCompat.getColor(getContext(), mCountDownColorRes));
        }
        mTimer = new CountDownTimer(mCountDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, so 59,400 ms left shows 60s and 1 ms left shows 1s.
                // The listener therefore sees 1 as the last tick before onFinish reports 0.
                long seconds = (millisUntilFinished + 999) / 1000;
                setText(seconds + "s后重新获取");
                if (mListener != null) {
                    mListener.onCountDown(seconds);
                }
            }

            @Override
            public void onFinish() {
                isCounting = false;
                setText(mNormalText);
                if (mNormalColorRes != 0) {
                    setTextColor(ContextCompat.getColor(getContext(), mNormalColorRes));
                }
                if (mListener != null) {
                    mListener.onCountDown(0);
                }
            }
        };
        mTimer.start();
    }

    /**
     * 代码触发一次点击：重新开始倒计时
     */
    public void clickview() {
        // Calls start directly, so unlike a tap it restarts even while a countdown is running.
        start(mListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is cancelled so no tick touches a detached view. The text and color are
        // restored so that a reattached view does not stay frozen on a countdown value.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (isCounting) {
            setText(mNormalText);
            if (mNormalColorRes != 0) {
                setTextColor(ContextCompat.getColor(getContext(), mNormalColorRes));
            }
        }
        isCounting = false;
        super.onDetachedFromWindow();
    }
}
