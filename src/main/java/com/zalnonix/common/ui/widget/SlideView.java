/*
 * Draws a slide-to-confirm bar on top of the view's own background. The bar has a white rounded
 * thumb carrying a double arrow, centered hint text that fades as the thumb moves, and optional
 * amount text aligned to the right. Touch handling starts a drag only on a press inside the thumb
 * and keeps mOffset within zero and maxOffset. On release, the thumb either animates to the end,
 * marking completion and then notifying every listener, or springs back to zero. After completion
 * all touches are refused until reset() clears the state, and any running animation is cancelled
 * on a new press, on reset and on detach.
 */
package com.zalnonix.common.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalnonix.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动确认控件：把左侧滑块拖到最右端后回调监听，文字换成完成文字，reset() 复位。
 * 背景用 View 自身的 background，右侧可显示金额文字。
 */
public class SlideView extends View {

    /**
     * 滑到底的回调
     */
    public interface SlideListener {
        void onSlideComplete();
    }

    /**
     * A release at or beyond 85% of the travel completes the slide; with maxOffset 300 px, the
     * thumb's left edge must be at 255 px or more.
     */
    private static final float COMPLETE_RATIO = 0.85f;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMoneyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mThumbRect = new RectF();
    private final Path mArrowPath = new Path();
    private final List<SlideListener> mListeners = new ArrayList<>();

    private String mBgText = "";
    private String mBgTextComplete = "";
    private String mMoneyText = "";
    /**
     * The thumb's left edge in pixels from the view's left edge; touch handling keeps it between 0
     * and maxOffset().
     */
    private float mOffset;
    private boolean mDragging;
    /**
     * Once this is true, touches are refused and the complete text is drawn at full opacity until
     * reset() clears it.
     */
    private boolean mCompleted;
    private float mDownX;
    private float mDownOffset;
    private ValueAnimator mAnimator;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        int textColor = Color.WHITE;
        float textSize = 17 * sp;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideView);
        // When android:text is set, it fills both the idle text and the complete text, so both
        // read the same until setBgTextComplete is called.
        if (a.hasValue(R.styleable.SlideView_android_text)) {
            CharSequence text = a.getText(R.styleable.SlideView_android_text);
            mBgText = text == null ? "" : text.toString();
            mBgTextComplete = mBgText;
        }
        textColor = a.getColor(R.styleable.SlideView_android_textColor, textColor);
        textSize = a.getDimension(R.styleable.SlideView_android_textSize, textSize);
        a.recycle();

        // The default color is applied only when the layout supplied no background; the arrow
        // paint below uses the same color, so the arrows match the bar.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.cw_slide_bg));
        }
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mMoneyPaint.setColor(textColor);
        mMoneyPaint.setTextSize(textSize * 0.9f);
        mMoneyPaint.setTextAlign(Paint.Align.RIGHT);
        mMoneyPaint.setFakeBoldText(true);
        mThumbPaint.setColor(Color.WHITE);
        mArrowPaint.setColor(ContextCompat.getColor(context, R.color.cw_slide_bg));
        mArrowPaint.setStyle(Paint.Style.STROKE);
        mArrowPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        mArrowPaint.setStrokeCap(Paint.Cap.ROUND);
        mArrowPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 50 dp, with resolveSize applying any exact or at-most limit from the
        // parent; width takes whatever the parent offers.
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float thumbWidth() {
        // The thumb is 1.4 times as wide as the view is tall, so a 100 px tall view gets a 140 px
        // thumb.
        return getHeight() * 1.4f;
    }

    private float maxOffset() {
        // The distance the thumb can travel; a view 400 px wide with a 140 px thumb gives 260, and
        // a view narrower than its thumb gives 0.
        return Math.max(0, getWidth() - thumbWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float inset = height * 0.1f;
        float max = maxOffset();

        // 文字：滑动中逐渐变淡
        String text = mCompleted ? mBgTextComplete : mBgText;
        if (!TextUtils.isEmpty(text)) {
            // Alpha falls linearly with progress, so an offset of 130 out of 260 draws at alpha
            // 127; a max of 0 skips the division and keeps full opacity.
            int alpha = max <= 0 ? 255 : (int) (255 * (1 - Math.min(1f, mOffset / max)));
            mTextPaint.setAlpha(mCompleted ? 255 : alpha);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Shifting the baseline by half of (ascent + descent) centers the glyphs vertically on
            // the view's midline.
            float baseline = height / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, width / 2f, baseline, mTextPaint);
        }
        if (!TextUtils.isEmpty(mMoneyText)) {
            Paint.FontMetrics fm = mMoneyPaint.getFontMetrics();
            float baseline = height / 2f - (fm.ascent + fm.descent) / 2f;
            // The amount text's right edge sits 0.3 times the height in from the right edge.
            canvas.drawText(mMoneyText, width - height * 0.3f, baseline, mMoneyPaint);
        }

        // 滑块
        mThumbRect.set(mOffset + inset, inset, mOffset + thumbWidth() - inset, height - inset);
        // The thumb is inset by 10% of the height on every side, and the corner radius is half the
        // inset height, so both ends are fully round.
        float radius = (height - 2 * inset) / 2f;
        canvas.drawRoundRect(mThumbRect, radius, radius, mThumbPaint);

        // 滑块上的双箭头
        float cx = mThumbRect.centerX();
        float cy = mThumbRect.centerY();
        float arrow = mThumbRect.height() * 0.18f;
        mArrowPath.reset();
        for (int i = 0; i < 2; i++) {
            // Draws two right-pointing chevrons spaced 1.2 arrow sizes apart, each spanning one
            // arrow size above and below the thumb's center.
            float x = cx - arrow * 0.9f + i * arrow * 1.2f;
            mArrowPath.moveTo(x, cy - arrow);
            mArrowPath.lineTo(x + arrow, cy);
            mArrowPath.lineTo(x, cy + arrow);
        }
        canvas.drawPath(mArrowPath, mArrowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mCompleted) {
            // Returning false lets the parent handle the gesture while the view is disabled or
            // already completed.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press outside the thumb's horizontal span is not consumed, so touching the
                // rest of the bar never starts a drag.
                if (event.getX() < mOffset || event.getX() > mOffset + thumbWidth()) {
                    return false;
                }
                cancelAnimator();
                mDragging = true;
                mDownX = event.getX();
                mDownOffset = mOffset;
                // Stops scrolling parents from taking over the gesture during the drag; this is
                // undone on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    // The offset is recomputed from the press point rather than accumulated; with
                    // a down offset of 0, a press at x=50 and a move to x=180, the offset becomes
                    // 130, clamped to [0, maxOffset].
                    mOffset = Math.max(0, Math.min(maxOffset(), mDownOffset + event.getX() - mDownX));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // Only a real ACTION_UP can complete; an ACTION_CANCEL always springs back,
                    // even past the threshold.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= maxOffset() * COMPLETE_RATIO) {
                        animateTo(maxOffset(), true);
                    } else {
                        animateTo(0, false);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Animates from the current offset to the target over 200 ms; only a completing animation gets
     * the end listener that fires the callbacks.
     */
    private void animateTo(float target, boolean complete) {
        cancelAnimator();
        if (complete) {
            // 先置完成状态，动画过程中不再响应拖动
            mCompleted = true;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        if (complete) {
            mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    // Loops over a copy, so a listener that registers further listeners during the
                    // callback cannot disturb the iteration.
                    for (SlideListener listener : new ArrayList<>(mListeners)) {
                        listener.onSlideComplete();
                    }
                }
            });
        }
        mAnimator.start();
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            // Listeners are removed before cancel(); otherwise cancelling a completing animation
            // would still reach onAnimationEnd and fire onSlideComplete.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /**
     * 添加滑到底的监听
     */
    public void addSlideListener(SlideListener listener) {
        mListeners.add(listener);
    }

    /**
     * 复位：滑块回到左侧，显示未完成的文字
     */
    public void reset() {
        // Cancelling first stops a running animation from pushing mOffset away from 0 after the
        // reset.
        cancelAnimator();
        mDragging = false;
        mCompleted = false;
        mOffset = 0;
        invalidate();
    }

    /**
     * 未滑动时显示的文字
     */
    public void setBgText(String text) {
        // Null is stored as an empty string, which onDraw treats as having no text to draw.
        mBgText = text == null ? "" : text;
        invalidate();
    }

    public String getmBgText() {
        return mBgText;
    }

    /**
     * 滑到底后显示的文字
     */
    public void setBgTextComplete(String text) {
        mBgTextComplete = text == null ? "" : text;
        invalidate();
    }

    /**
     * 右侧金额文字，空串不显示
     */
    public void setMoneyText(String text) {
        mMoneyText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running animator so it no longer updates the offset of a detached view.
        cancelAnimator();
        super.onDetachedFromWindow();
    }
}
