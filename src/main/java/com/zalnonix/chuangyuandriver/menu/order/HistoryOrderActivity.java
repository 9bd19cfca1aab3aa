/*
 * Screen that shows the driver's past orders in a paged list with pull-to-refresh and load-more.
 * Refresh, load-more and error-retry each ask the view model to load data, passing the page and
 * page size kept by the base list activity. Each time the screen resumes, the view model
 * re-fetches the driver's in-progress orders, which it later uses to decide what happens when a
 * row is clicked. The activity also removes the Messenger registration that the view model made
 * with this activity as receiver.
 */
package com.zalnonix.chuangyuandriver.menu.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.databinding.LayoutDefalutBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.baseactivity.BaseListMoreActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 历史订单
 */
public class HistoryOrderActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, HistoryOrderViewModel> implements HistoryOrderView {


    @Override
    protected HistoryOrderViewModel setViewModel() {
        // The view model gets this activity as its HistoryOrderView, so it can reach the adapter
        // and the paging state.
        return new HistoryOrderViewModel(mBaseBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {

        // The arguments are the title text, the back icon, 0 for the second resource, and the
        // title background color.
        setActionBarBean(new ActionBarBean(getString(R.string.order_history_my), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        mActionbarBaseBinding.leftLayout.setOnClickListener(v -> onBackPressed());
        mErrorBean.setImg(ResUtils.getDrawable(getmActivity(), R.mipmap.progress_no_order));
        // init wires up item clicks, requests the first page, and registers the Messenger listener
        // that onDestroy removes.
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new HistoryOrderAdapter();
    }

    @Override
    public HistoryOrderAdapter getAdapter() {
        // This cast holds because setRecyclerViewAdapter always creates a HistoryOrderAdapter.
        return ((HistoryOrderAdapter) mAdapter);
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // super runs first, and getPage() is read afterwards, so any page change made by the base
        // class is the one requested.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setHeaderResId() {
        // The header and the footer both use the same default layout.
        return R.layout.layout_defalut;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the "200" registration that the view model keyed on this activity, so its reload
        // lambda cannot fire after the screen is gone.
        Messenger.getDefault().unregister(this);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HistoryOrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This keeps the view model's list of in-progress orders current each time the screen
        // comes back to the foreground.
        getmViewModel().resume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, the view model sends a Messenger message.
        getmViewModel().onBack();
    }
}
