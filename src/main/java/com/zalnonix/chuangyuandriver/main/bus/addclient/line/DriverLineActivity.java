/*
 * Shows a paged list of driver line dispatches under a header with a horizontal strip of dates,
 * and hosts the view model that fetches them. The activity passes itself to DriverLineViewModel as
 * a DriverLineView, and the view model calls back into it for the adapter, the header binding and
 * the paging state. Pull-to-refresh, load-more and the error-retry button all use the same path:
 * the base handling runs first, then the view model's loadData is called with the current page and
 * page size.
 */
package com.zalnonix.chuangyuandriver.main.bus.addclient.line;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.LayoutAddpassengerHeadBinding;
import com.zalnonix.chuangyuandriver.main.adapter.OrderAdapter;
import com.zalnonix.common.databinding.LayoutDefalutBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.baseactivity.BaseListMoreActivity;
import com.zalnonix.common.ui.bean.ErrorBean;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * Activity side of the driver-line list: it supplies the layouts, the list adapter and the refresh
 * hooks, and leaves the data work to DriverLineViewModel.
 */
public class DriverLineActivity extends BaseListMoreActivity<LayoutAddpassengerHeadBinding, LayoutDefalutBinding, DriverLineViewModel> implements DriverLineView {

    @Override
    protected DriverLineViewModel setViewModel() {
        // mBaseBinding is the shared list layout binding, and this activity is the view contract
        // the view model talks back to.
        return new DriverLineViewModel(mBaseBinding, this);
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
    public int setHeaderResId() {
        return R.layout.layout_addpassenger_head;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Sets the empty/error placeholder (no-flights text and icon) and the action bar before
        // init(), because init() already sends the first request.
        setErrorBean(new ErrorBean(ResUtils.getString(R.string.main_no_flights_number), ResUtils.getDrawable(this, R.mipmap.ic_noflights_num)));
        mActionBarBean.setTitle(ResUtils.getString(R.string.personal_dd_passenger));
        mActionBarBean.setLeft(ResUtils.getDrawable(this, R.mipmap.ic_back_black));
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        // init() binds the header, builds the date strip and sends the first page request.
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new OrderAdapter();
    }

    @Override
    public OrderAdapter getAdapter() {
        // The cast holds only because setRecyclerViewAdapter returns an OrderAdapter; if that
        // adapter type changes, this throws ClassCastException.
        return (OrderAdapter) mAdapter;
    }

    @Override
    public LayoutAddpassengerHeadBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // getPage() is read after the base refresh handling, so the request uses whatever page
        // value the base class leaves.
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

    public static void start(Activity activity) {
        // No extras are needed; the screen builds its own date filter and loads on start.
        activity.startActivity(new Intent(activity, DriverLineActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default Messenger so that no messages are sent to it
        // after it is destroyed.
        Messenger.getDefault().unregister(this);
    }
}
