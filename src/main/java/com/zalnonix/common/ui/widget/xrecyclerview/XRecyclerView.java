/*
 * A RecyclerView with pull-to-refresh and load-more. setAdapter places the caller's adapter
 * between two internal ViewsAdapters inside one ConcatAdapter: one holds the RefreshHeader and the
 * other the LoadingFooter. onTouchEvent grows the header while it is attached and decides on
 * release whether to start a refresh. onScrollStateChanged starts load-more when scrolling stops
 * on the last data row. isLoadingData and the header state keep the two from starting together,
 * and refreshComplete clears both.
 */
package com.zalnonix.common.ui.widget.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持下拉刷新、上拉加载更多的 RecyclerView。
 * 列表数据适配器与刷新头 / 加载更多底部用 ConcatAdapter 拼接，数据适配器里的位置不受刷新头影响。
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Finger travel is halved, so a 100 px drag grows the header by 50 px.
     */
    private static final float DRAG_RATE = 2f;

    private final RefreshHeader mRefreshHeader;
    private final LoadingFooter mLoadingFooter;
    private final ViewsAdapter mHeaderAdapter = new ViewsAdapter();
    private final ViewsAdapter mFooterAdapter = new ViewsAdapter();
    /**
     * The caller's adapter, kept at index 1 of the ConcatAdapter.
     */
    private Adapter mInnerAdapter;
    private ConcatAdapter mConcatAdapter;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData = false;
    /**
     * -1 means no previous Y is known; the next touch event then seeds it.
     */
    private float mLastY = -1;

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new RefreshHeader(context);
        mLoadingFooter = new LoadingFooter(context);
        // Each internal adapter starts with its one view, so the ConcatAdapter built later already
        // contains header and footer.
        mHeaderAdapter.add(mRefreshHeader);
        mFooterAdapter.add(mLoadingFooter);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        if (enabled) {
            // Re-adds only when absent, so enabling twice never inserts a second header.
            if (mHeaderAdapter.indexOf(mRefreshHeader) < 0) {
                mHeaderAdapter.add(0, mRefreshHeader);
            }
        } else {
            // reset collapses the header and returns its state to normal before the view leaves
            // the adapter.
            mRefreshHeader.reset();
            mHeaderAdapter.remove(mRefreshHeader);
        }
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            isLoadingData = false;
            // Only hides the footer; it stays in the footer adapter.
            mLoadingFooter.setVisibility(GONE);
        }
    }

    /**
     * 去掉加载更多的底部；是否加载更多仍由 setLoadingMoreEnabled 决定（聊天页隐藏底部但照常加载更早的消息）
     */
    public void setLoadMoreGone() {
        // Nothing in this class puts the footer back once it is removed.
        mFooterAdapter.remove(mLoadingFooter);
    }

    public void setRefreshHeaderBg(int color) {
        mRefreshHeader.setBackgroundColor(color);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * 结束刷新和加载更多
     */
    public void refreshComplete() {
        // The header changes only if it was refreshing, while the load-more flag and footer are
        // cleared regardless.
        mRefreshHeader.refreshComplete();
        isLoadingData = false;
        mLoadingFooter.setVisibility(GONE);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (mConcatAdapter == null) {
            // Isolated view types keep the identity-hash types of the ViewsAdapters apart from the
            // view types of the caller's adapter.
            ConcatAdapter.Config config = new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build();
            mConcatAdapter = new ConcatAdapter(config, mHeaderAdapter, mFooterAdapter);
        }
        // 只替换中间的数据适配器，刷新头和底部保持不变
        if (mInnerAdapter != null) {
            // Only the previous data adapter is removed, so header and footer positions stay the
            // same across adapter swaps.
            mConcatAdapter.removeAdapter(mInnerAdapter);
        }
        mInnerAdapter = adapter;
        if (adapter != null) {
            // Index 1 places the data between the header adapter (0) and the footer adapter, which
            // moves to 2.
            mConcatAdapter.addAdapter(1, adapter);
        }
        // The ConcatAdapter is attached to the RecyclerView once; later calls only swap its middle
        // part.
        if (getAdapter() != mConcatAdapter) {
            super.setAdapter(mConcatAdapter);
        }
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            // 刷新头和加载更多底部占满一行
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With 1 header, 10 items and span count 3, positions 0 and 11 take all 3
                    // spans, and position 5 asks the previous lookup about data position 4.
                    int headers = mHeaderAdapter.getItemCount();
                    int items = mInnerAdapter == null ? 0 : mInnerAdapter.getItemCount();
                    if (position < headers || position >= headers + items) {
                        return grid.getSpanCount();
                    }
                    // The previous lookup receives positions relative to the data adapter, not to
                    // the ConcatAdapter.
                    return old.getSpanSize(position - headers);
                }
            });
        }
        // The wrapping lookup is installed before super, so it is in place for the first layout.
        super.setLayoutManager(layout);
    }

    private boolean isOnTop() {
        // Treated as scrolled to the top when the header view is currently attached to a parent.
        return mRefreshHeader.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Seeds the position when a gesture arrives without a usable DOWN, so its first delta is 0
        // instead of a jump.
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive while the finger moves down.
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (pullRefreshEnabled && isOnTop() && !isLoadingData) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    // Returning false without calling super keeps the list from scrolling while
                    // the header is being pulled; once refreshing, moves go to the list again.
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.getState() < RefreshHeader.STATE_REFRESHING) {
                        // 正在下拉刷新头时不滚动列表
                        return false;
                    }
                }
                break;
            default:
                // UP, CANCEL and every other action land here. onRefresh fires only when the
                // release moved the header into the refreshing state.
                mLastY = -1;
                if (pullRefreshEnabled && isOnTop()) {
                    if (mRefreshHeader.releaseAction() && mLoadingListener != null) {
                        mLoadingListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more is checked only when scrolling has just stopped, a listener and data adapter
        // exist, it is enabled and no load is running.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled
                || mInnerAdapter == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // The staggered manager gives one position per span, and the largest is used; [8, 10]
            // gives 10.
            lastVisible = into[0];
            for (int value : into) {
                lastVisible = Math.max(lastVisible, value);
            }
        } else {
            return;
        }
        int total = layoutManager.getItemCount();
        // With 1 header and 20 items, the last data row is at position 20 and the footer at 21.
        int lastData = mHeaderAdapter.getItemCount() + mInnerAdapter.getItemCount() - 1;
        // 数据超过一屏且滑到最后一条数据时加载更多
        if (layoutManager.getChildCount() > 0 && lastVisible >= lastData && total > layoutManager.getChildCount()
                && mRefreshHeader.getState() < RefreshHeader.STATE_REFRESHING) {
            // Set before calling the listener, so a scroll stop during the callback cannot trigger
            // it twice. It stays set until refreshComplete or setLoadingMoreEnabled(false).
            isLoadingData = true;
            mLoadingFooter.setVisibility(VISIBLE);
            mLoadingListener.onLoadMore();
        }
    }

    private static int dp(Context context, float dp) {
        // Truncates toward zero; at density 2.75, dp(60) gives 165.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 刷新头 / 加载更多底部的适配器，每个 View 一种类型
     */
    private static class ViewsAdapter extends Adapter<ViewHolder> {
        /**
         * Holds the views themselves, which are handed out as-is by onCreateViewHolder.
         */
        private final List<View> mViews = new ArrayList<>();

        void add(View view) {
            add(mViews.size(), view);
        }

        void add(int index, View view) {
            mViews.add(index, view);
            notifyItemInserted(index);
        }

        void remove(View view) {
            int index = mViews.indexOf(view);
            if (index >= 0) {
                mViews.remove(index);
                notifyItemRemoved(index);
            }
        }

        int indexOf(View view) {
            return mViews.indexOf(view);
        }

        @Override
        public int getItemViewType(int position) {
            // The view's identity hash is its type, which is how onCreateViewHolder finds which
            // view to return.
            return System.identityHashCode(mViews.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = null;
            for (View v : mViews) {
                if (System.identityHashCode(v) == viewType) {
                    view = v;
                    break;
                }
            }
            // A view can have only one parent, and adding one that still has a parent throws, so
            // it is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // In a staggered grid the view is made full-span so it covers the width, keeping its
            // current height (0 for a collapsed header).
            if (parent instanceof RecyclerView
                    && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams slp = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height);
                slp.setFullSpan(true);
                view.setLayoutParams(slp);
            } else if (!(lp instanceof LayoutParams)) {
                // LayoutParams here is RecyclerView.LayoutParams; other params are replaced with
                // full width and the same height.
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
            }
            ViewHolder holder = new ViewHolder(view) {
            };
            // Each holder wraps a single shared view, so it must not be recycled for another
            // position.
            holder.setIsRecyclable(false);
            return holder;
        }

        /**
         * Nothing to bind, because the header and footer update their own views directly.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mViews.size();
        }
    }

    /**
     * 下拉刷新头：通过改变高度显示
     */
    private static class RefreshHeader extends LinearLayout {
        /**
         * The ordering matters because callers compare with < and <=: normal and
         * release-to-refresh are the pulling states, and refreshing and done are past a release.
         */
        static final int STATE_NORMAL = 0;
        static final int STATE_RELEASE_TO_REFRESH = 1;
        static final int STATE_REFRESHING = 2;
        static final int STATE_DONE = 3;

        private final TextView mStatusText;
        private final ProgressBar mProgressBar;
        /**
         * A fixed 60dp, not a measurement: pulling beyond it arms a refresh, and it is the height
         * held while refreshing.
         */
        private final int mMeasuredHeight;
        private int mState = STATE_NORMAL;
        private ValueAnimator mAnimator;

        RefreshHeader(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            mMeasuredHeight = dp(context, 60);
            mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            mProgressBar.setVisibility(GONE);
            addView(mProgressBar, new LayoutParams(dp(context, 20), dp(context, 20)));
            mStatusText = new TextView(context);
            mStatusText.setTextColor(Color.GRAY);
            mStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mStatusText.setText("下拉刷新");
            LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.leftMargin = dp(context, 8);
            addView(mStatusText, textParams);
            // Starts at height 0, so the header is invisible until pulled.
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        int getState() {
            return mState;
        }

        void setState(int state) {
            // Repeating the current state is skipped, so the text is not reset on every move.
            if (state == mState) {
                return;
            }
            mProgressBar.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
            switch (state) {
                case STATE_RELEASE_TO_REFRESH:
                    mStatusText.setText("释放立即刷新");
                    break;
                case STATE_REFRESHING:
                    mStatusText.setText("正在刷新...");
                    break;
                case STATE_DONE:
                    mStatusText.setText("刷新完成");
                    break;
                default:
                    mStatusText.setText("下拉刷新");
                    break;
            }
            mState = state;
        }

        int getVisibleHeight() {
            ViewGroup.LayoutParams lp = getLayoutParams();
            return lp == null ? 0 : lp.height;
        }

        void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            // Negative heights clamp to 0, so pushing up past collapsed stays at 0.
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
        }

        void onMove(float delta) {
            // A collapsed header grows only on a downward move; once visible, upward moves shrink
            // it. At height 30, a delta of -10 gives 20, while at height 0 a delta of -5 is
            // ignored.
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight((int) delta + getVisibleHeight());
                // Only normal and release-to-refresh switch here; at density 2 the threshold is
                // 120 px, so a height of 130 shows release and 110 shows normal.
                if (mState <= STATE_RELEASE_TO_REFRESH) {
                    setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
                }
            }
        }

        /**
         * 松手：超过头部高度则进入刷新状态并返回 true
         */
        boolean releaseAction() {
            boolean isOnRefresh = false;
            int height = getVisibleHeight();
            // With no pull there is nothing to animate, so it returns false at once.
            if (height == 0) {
                return false;
            }
            // At density 2, a release at 150 px enters refreshing, animates to 120 and returns
            // true, while a release at 80 px animates to 0. A header already refreshing returns
            // false and settles back to 120.
            if (height > mMeasuredHeight && mState < STATE_REFRESHING) {
                setState(STATE_REFRESHING);
                isOnRefresh = true;
            }
            smoothScrollTo(mState == STATE_REFRESHING ? mMeasuredHeight : 0);
            return isOnRefresh;
        }

        void refreshComplete() {
            if (mState != STATE_REFRESHING) {
                return;
            }
            setState(STATE_DONE);
            // Shows the done text for 200 ms before collapsing.
            postDelayed(this::reset, 200);
        }

        void reset() {
            smoothScrollTo(0);
            // The state returns to normal after 300 ms, the same length as the collapse animation,
            // so the text changes once the header is hidden.
            postDelayed(() -> setState(STATE_NORMAL), 300);
        }

        private void smoothScrollTo(int destHeight) {
            // Cancels the running animation so two animators never write the height at once.
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            mAnimator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
            mAnimator.setDuration(300);
            mAnimator.addUpdateListener(animation -> setVisibleHeight((int) animation.getAnimatedValue()));
            mAnimator.start();
        }
    }

    /**
     * 加载更多的底部，只在加载时显示
     */
    private static class LoadingFooter extends LinearLayout {
        LoadingFooter(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            int padding = dp(context, 12);
            setPadding(0, padding, 0, padding);
            addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall),
                    new LayoutParams(dp(context, 20), dp(context, 20)));
            TextView text = new TextView(context);
            text.setTextColor(Color.GRAY);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setText("正在加载...");
            LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.leftMargin = dp(context, 8);
            addView(text, textParams);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Starts hidden and is shown only when onScrollStateChanged begins a load.
            setVisibility(GONE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // 隐藏时不占位置
            if (getVisibility() == GONE) {
                setMeasuredDimension(0, 0);
                return;
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
