/*
 * Builds a paged list screen: header and footer bindings are inflated into flHeader and flFooter
 * around the RecyclerView, and mPage tracks which page the subclass should request.
 * Pull-to-refresh and error retry reset mPage to 1, load-more increments it, and addRecyclerData
 * moves it back when a page comes back empty. The subclass reads getPage and getPageSize to build
 * its request, then feeds replies to setRecyclerData for page 1 or addRecyclerData for later
 * pages.
 */
package com.zalnonix.common.ui.baseactivity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.common.R;
import com.zalnonix.common.databinding.ActivityBaseListMoreBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.baseview.BaseListMoreActivityView;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 分页列表 Activity：页面布局固定为 activity_base_list_more，
 * 列表上方放 setHeaderResId 的布局（H），下方放 setFooterResId 的布局（F），不需要时用 layout_defalut。
 * 页码从 1 开始：下拉刷新回到第 1 页，加载更多页码加 1。
 */
public abstract class BaseListMoreActivity<H extends ViewDataBinding, F extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<ActivityBaseListMoreBinding, VM> implements BaseListMoreActivityView {

    /**
     * Page size returned by getPageSize for building page requests.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * 列表布局（即页面布局）
     */
    protected ActivityBaseListMoreBinding mBaseBinding;
    protected H mHeaderBinding;
    protected F mFooterBinding;
    protected BaseRecyclerViewAdapter mAdapter;

    /**
     * Starts at 1; a load-more from page 1 makes it 2, and if that page is empty addRecyclerData
     * brings it back to 1.
     */
    private int mPage = 1;

    @Override
    protected int setContentResId() {
        return R.layout.activity_base_list_more;
    }

    @Override
    void onContentCreated() {
        mBaseBinding = mContentBinding;
        // Inflated with attach set to true straight into flHeader, and the returned binding gives
        // subclasses typed access to the header views.
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), setHeaderResId(), mBaseBinding.flHeader, true);
        mFooterBinding = DataBindingUtil.inflate(getLayoutInflater(), setFooterResId(), mBaseBinding.flFooter, true);
        // The list sits inside the included content layout, so the list and every state view are
        // reached through includeContent.
        XRecyclerView xrv = mBaseBinding.includeContent.xrv;
        mAdapter = setRecyclerViewAdapter();
        xrv.setLayoutManager(setRecyclerViewLayoutManager());
        xrv.setAdapter(mAdapter);
        xrv.setPullRefreshEnabled(setRecyclerRefreshEnable());
        xrv.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onRecyclerRefresh();
            }

            @Override
            public void onLoadMore() {
                onRecyclerLoadMore();
            }
        });
        mBaseBinding.includeContent.llBaseError.setOnClickListener(this::errorRefresh);
    }

    public abstract int setHeaderResId();

    public abstract int setFooterResId();

    public abstract RecyclerView.LayoutManager setRecyclerViewLayoutManager();

    public abstract BaseRecyclerViewAdapter setRecyclerViewAdapter();

    public abstract boolean setRecyclerRefreshEnable();

    public abstract boolean setRecyclerLoadMoreEnable();

    /**
     * 下拉刷新：回到第 1 页，子类随后请求
     */
    @Override
    public void onRecyclerRefresh() {
        // Only resets the counter; an override that sends the request should call super first so
        // the request uses page 1.
        mPage = 1;
    }

    /**
     * 加载更多：页码加 1，子类随后请求
     */
    public void onRecyclerLoadMore() {
        // Incremented before the subclass request, so the request asks for the next page.
        mPage++;
    }

    /**
     * 出错页重试：回到第 1 页并显示加载中
     */
    @Override
    public void errorRefresh(View view) {
        // Resets the page and shows state 0 (loading), but sends no request, so an override must
        // issue it.
        mPage = 1;
        showContent(0);
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public void setPage(int page) {
        // Overwrites the counter without any range check.
        mPage = page;
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return mBaseBinding.includeContent.xrv;
    }

    @Override
    public void setRecyclerData(List data) {
        // Stops the refresh indicator before the data is replaced.
        mBaseBinding.includeContent.xrv.refreshComplete();
        mAdapter.setData(data);
        showContent(data == null || data.isEmpty() ? 3 : 1);
    }

    @Override
    public void addRecyclerData(List data) {
        mBaseBinding.includeContent.xrv.refreshComplete();
        // An empty page means no more data: the counter returns to the last page that had items,
        // so after 3 fails and drops to 2 the next load-more asks for page 3 again. The list and
        // page state are left unchanged.
        if (data == null || data.isEmpty()) {
            // 没有更多，页码退回
            mPage--;
        } else {
            // Appends, so earlier pages stay in the adapter.
            mAdapter.addAll(data);
        }
    }

    @Override
    public void showContent(int state) {
        showState(state, mBaseBinding.includeContent.xrv, mBaseBinding.includeContent.llBaseLoading,
                mBaseBinding.includeContent.llBaseError);
        // Error and empty states fill the shared error view from mErrorBean.
        if (state >= 2) {
            mBaseBinding.includeContent.ivBaseError.setImageDrawable(mErrorBean.getImg());
            mBaseBinding.includeContent.tvBaseError.setText(mErrorBean.getText());
        }
    }
}
