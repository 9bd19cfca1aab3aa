// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the scrolling wheel (also
// used directly in the app's popup layouts). It draws its adapter's items, the centre one between
// two divider lines; dragging, flinging or tapping an item moves it, and when it comes to rest on
// an item OnItemSelectedListener.onItemSelected(index) is called. setCurrentItem does not call it.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/**
 * 滚轮。
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;
    private static final int STATE_IDLE = 0;
    private static final int STATE_FLING = 1;
    private static final int STATE_SNAP = 2;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private float mLineSpacingMultiplier = 1.6f;
    private String mLabel;
    private boolean mCenterLabel = true;
    private int mTextColorCenter = 0xff2a2a2a;
    private int mTextColorOut = 0xffa8a8a8;
    private int mDividerColor = 0xffd5d5d5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 当前位置（以项为单位，居中项为其四舍五入）
     */
    private float mPos;
    private final OverScroller mScroller;
    private int mState = STATE_IDLE;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFling;
    private float mDownY, mLastY;
    private boolean mMoved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        mDividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        stopScroll();
        int count = getItemsCount();
        if (count == 0) {
            mPos = 0;
        } else if (!mCyclic || mPos < 0 || mPos >= count) {
            mPos = Math.max(0, Math.min(count - 1, Math.round(mPos)));
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        stopScroll();
        mPos = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(mPos);
        if (mCyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /**
     * 文字大小（sp）
     */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    /**
     * 单位文字，如“年”
     */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    /**
     * true：单位只画在中间项后；false：每一项都带单位
     */
    public void isCenterLabel(boolean centerLabel) {
        mCenterLabel = centerLabel;
        invalidate();
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * mLineSpacingMultiplier);
    }

    private String itemText(int index, boolean center) {
        Object item = mAdapter.getItem(index);
        String text = String.valueOf(item);
        if (mLabel != null && !mLabel.isEmpty() && (!mCenterLabel || center)) {
            text = text + mLabel;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            maxWidth = Math.max(maxWidth, mTextPaint.measureText(itemText(i, true)));
        }
        int width = (int) Math.ceil(maxWidth) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        mDividerPaint.setColor(mDividerColor);
        // The dividers always span the full view width in this stub, while the library's wheel
        // also offers text-width and circle divider types.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        int first = (int) Math.floor(mPos) - half;
        int last = (int) Math.ceil(mPos) + half;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (mCyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            // Items are drawn flat and evenly spaced here; the library's wheel bends them as if on
            // a cylinder, shrinking and squeezing items away from the centre.
            float y = centerY + (i - mPos) * itemHeight;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            mTextPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            canvas.drawText(itemText(index, center), centerX, y + baselineShift, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScroll();
                mDownY = mLastY = event.getY();
                mMoved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                if (mMoved) {
                    mPos = clampPos(mPos - (event.getY() - mLastY) / itemHeight);
                    mLastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mMoved) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFling) {
                        int start = Math.round(mPos * itemHeight);
                        int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                        int max = mCyclic ? Integer.MAX_VALUE / 2 : Math.round((getItemsCount() - 1) * itemHeight);
                        mScroller.fling(0, start, 0, Math.round(-velocity), 0, 0, min, max);
                        mState = STATE_FLING;
                        postInvalidateOnAnimation();
                    } else {
                        snapTo(Math.round(mPos));
                    }
                } else {
                    // 点击：滚到被点的那一项
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    snapTo(Math.round(mPos) + Math.round((event.getY() - centerY) / itemHeight));
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                snapTo(Math.round(mPos));
                recycleTracker();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mState == STATE_IDLE) {
            return;
        }
        float itemHeight = itemHeight();
        if (mScroller.computeScrollOffset()) {
            mPos = clampPos(mScroller.getCurrY() / itemHeight);
            postInvalidateOnAnimation();
        } else if (mState == STATE_FLING) {
            snapTo(Math.round(mPos));
        } else {
            mState = STATE_IDLE;
            mPos = Math.round(mPos);
            invalidate();
            if (mListener != null) {
                mListener.onItemSelected(getCurrentItem());
            }
        }
    }

    private void snapTo(int target) {
        if (!mCyclic) {
            target = Math.max(0, Math.min(getItemsCount() - 1, target));
        }
        float itemHeight = itemHeight();
        int start = Math.round(mPos * itemHeight);
        int end = Math.round(target * itemHeight);
        mScroller.forceFinished(true);
        mScroller.startScroll(0, start, 0, end - start, 200);
        mState = STATE_SNAP;
        postInvalidateOnAnimation();
    }

    private void stopScroll() {
        mScroller.forceFinished(true);
        mState = STATE_IDLE;
    }

    private float clampPos(float pos) {
        if (mCyclic) {
            return pos;
        }
        return Math.max(0, Math.min(getItemsCount() - 1, pos));
    }

    private void recycleTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
