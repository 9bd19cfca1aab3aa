// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served: a pull-to-refresh
// container. It wraps one content view (its child in the layout XML); pulling down while the
// content under the finger cannot scroll up shows the header; releasing past the header's height
// starts a refresh (OnRefreshListener.onRefresh) until finishRefresh is called.
// Headers come from the creator set with setDefaultRefreshHeaderCreator (the app sets one in
// DriverApplication); without one a plain text header is used. Load more is not offered: the app
// turns it off on every layout and sets no load-more listener, so the footer creator is only kept.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新布局。
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    /**
     * The footer creator is only stored in this stub: no layout builds a footer from it, whereas
     * the library uses it to create the footer of each layout that has none of its own.
     */
    private static DefaultRefreshFooterCreator sFooterCreator;

    private static final float DRAG_RATE = 0.5f;
    private static final int FINISH_DELAY = 300;

    private final RefreshHeader mHeader;
    private final View mHeaderView;
    private View mContent;
    private int[] mPrimaryColors;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private OnRefreshListener mRefreshListener;

    private final int mTouchSlop;
    private float mDownX, mDownY, mLastY;
    private boolean mDragging;
    private int mOffset;
    private ValueAnimator mAnimator;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new TextHeader(context);
        mHeaderView = mHeader.getView();
        if (mPrimaryColors != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
        }
        mHeaderView.setVisibility(INVISIBLE);
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child that is not the header becomes the content; any further children
        // are never measured or laid out here, whereas the library also takes header and footer
        // views from the layout's XML children.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeaderView) {
                mContent = getChildAt(i);
                break;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && child != mHeaderView && mHeaderView != null) {
            mContent = child;
        }
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        // 构造中由头部构建器调用时头部还不存在，构建完成后再设置
        if (mHeader != null) {
            mHeader.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        // This stub only stores the flag, and nothing reads it, so there is never a pull-up
        // footer; in the library this switch turns pull-up loading on or off.
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mRefreshing) {
            mRefreshing = false;
            mHeader.onFinish(success);
            postDelayed(() -> animateTo(0), FINISH_DELAY);
        }
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        mHeaderView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                headerHeightSpec());
        int contentHeight = 0;
        int contentWidth = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            contentHeight = mContent.getMeasuredHeight();
            contentWidth = mContent.getMeasuredWidth();
        }
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height
                        : resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private int headerHeightSpec() {
        int h = mHeaderView.getLayoutParams().height;
        if (h > 0) {
            return MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mContent != null && mContent.getVisibility() != GONE) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        int headerHeight = mHeaderView.getMeasuredHeight();
        mHeaderView.layout(left, top - headerHeight, left + mHeaderView.getMeasuredWidth(), top);
        applyOffset(mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnableRefresh || mContent == null || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                if (mAnimator != null && mAnimator.isRunning() && !mRefreshing) {
                    mAnimator.cancel();
                    mDragging = mOffset > 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                if (!mDragging && !mRefreshing && dy > mTouchSlop && dy > Math.abs(dx)
                        && !canScrollUp(mContent, mDownX - mContent.getLeft(), mDownY - mContent.getTop())) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mEnableRefresh || mContent == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (!mRefreshing && ev.getY() - mDownY > mTouchSlop) {
                        mDragging = true;
                        mLastY = ev.getY();
                    }
                    return true;
                }
                float delta = (ev.getY() - mLastY) * DRAG_RATE;
                mLastY = ev.getY();
                int max = Math.max(mHeaderView.getMeasuredHeight() * 3, 1);
                setOffset((int) Math.max(0, Math.min(max, mOffset + delta)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void onRelease() {
        int headerHeight = mHeaderView.getMeasuredHeight();
        if (mOffset >= headerHeight && headerHeight > 0) {
            mRefreshing = true;
            animateTo(headerHeight);
            mHeader.onStartRefresh();
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        } else {
            animateTo(0);
        }
    }

    private void animateTo(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setOffset(int offset) {
        mOffset = offset;
        applyOffset(offset);
        int headerHeight = mHeaderView.getMeasuredHeight();
        mHeader.onMoving(headerHeight > 0 ? offset / (float) headerHeight : 0f, offset, headerHeight);
    }

    private void applyOffset(int offset) {
        mHeaderView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mHeaderView.setTranslationY(offset);
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
    }

    /**
     * 触点下的内容（含子视图）能否继续向上滚动
     */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float xs = x + group.getScrollX();
            float ys = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE
                        && xs >= child.getLeft() && xs < child.getRight()
                        && ys >= child.getTop() && ys < child.getBottom()
                        && canScrollUp(child, xs - child.getLeft(), ys - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 没有设置默认头部构建器时使用的文字头部
     */
    private static class TextHeader extends TextView implements RefreshHeader {

        TextHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics()));
            setPadding(0, padding, 0, padding);
            setText("下拉刷新");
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
                setTextColor(colors[1]);
            }
        }

        @Override
        public void onMoving(float percent, int offset, int height) {
            setText(percent >= 1f ? "释放立即刷新" : "下拉刷新");
        }

        @Override
        public void onStartRefresh() {
            setText("正在刷新...");
        }

        @Override
        public void onFinish(boolean success) {
            setText(success ? "刷新完成" : "刷新失败");
        }
    }
}
