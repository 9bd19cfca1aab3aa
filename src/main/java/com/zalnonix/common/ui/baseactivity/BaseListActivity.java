/*
 * Sets up a single-page list screen on the fixed activity_base_list layout. Once the base class
 * hands over the content binding, the RecyclerView gets the subclass's layout manager, adapter and
 * refresh flags, and pull-to-refresh is routed to onRecyclerRefresh. The subclass requests data
 * and passes it to setRecyclerData, which swaps the adapter contents and picks the page state
 * through showContent.
 */
package com.zalnonix.common.ui.baseactivity;


import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.common.R;
import com.zalnonix.common.databinding.ActivityBaseListBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.baseview.BaseListActivityView;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 单页列表 Activity：页面布局固定为 activity_base_list，子类给出适配器和布局管理器。
 */
public abstract class BaseListActivity<VM extends BaseViewModel> extends BaseActivity<ActivityBaseListBinding, VM> implements BaseListActivityView {

    /**
     * 列表布局（即页面布局）
     */
    protected ActivityBaseListBinding mBaseBinding;
    protected BaseRecyclerViewAdapter mAdapter;

    @Override
    protected int setContentResId() {
        return R.layout.activity_base_list;
    }

    @Override
    void onContentCreated() {
        // Second reference to the same binding object, so list code can read mBaseBinding.
        mBaseBinding = mContentBinding;
        // Stored before being set on the view because setRecyclerData later writes into mAdapter
        // directly.
        mAdapter = setRecyclerViewAdapter();
        mBaseBinding.xrv.setLayoutManager(setRecyclerViewLayoutManager());
        mBaseBinding.xrv.setAdapter(mAdapter);
        mBaseBinding.xrv.setPullRefreshEnabled(setRecyclerRefreshEnable());
        mBaseBinding.xrv.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        mBaseBinding.xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onRecyclerRefresh();
            }

            @Override
            public void onLoadMore() {
                // 单页列表没有下一页
                mBaseBinding.xrv.refreshComplete();
            }
        });
        // Tapping the error area calls errorRefresh, inherited from the base activity.
        mBaseBinding.llBaseError.setOnClickListener(this::errorRefresh);
    }

    public abstract RecyclerView.LayoutManager setRecyclerViewLayoutManager();

    public abstract BaseRecyclerViewAdapter setRecyclerViewAdapter();

    public abstract boolean setRecyclerLoadMoreEnable();

    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    /**
     * 下拉刷新，子类重新请求
     */
    public void onRecyclerRefresh() {
    }

    @Override
    public void setRecyclerData(List data) {
        mBaseBinding.xrv.refreshComplete();
        mAdapter.setData(data);
        // Null and empty lists both map to state 3 (empty), and any item gives state 1 (content),
        // so an empty reply shows the empty page rather than a blank list.
        showContent(data == null || data.isEmpty() ? 3 : 1);
    }

    @Override
    public void showContent(int state) {
        showState(state, mBaseBinding.xrv, mBaseBinding.llBaseLoading, mBaseBinding.llBaseError);
        // States 2 (error) and 3 (empty) share one view, so both take their text and image from
        // mErrorBean.
        if (state >= 2) {
            mBaseBinding.ivBaseError.setImageDrawable(mErrorBean.getImg());
            mBaseBinding.tvBaseError.setText(mErrorBean.getText());
        }
    }
}
