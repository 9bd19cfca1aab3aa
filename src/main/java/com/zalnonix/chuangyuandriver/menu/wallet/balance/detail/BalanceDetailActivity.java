/*
 * Shows the balance history as a paged list with pull-to-refresh and load-more both enabled. The
 * view model is built on the base binding and this activity, and it fetches the first page when
 * the screen starts. Every later fetch, whether from refresh, load-more or an error retry, goes
 * through the same loadData call with the current page and page size.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance.detail;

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

/**
 * 余额明细
 */
public class BalanceDetailActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, BalanceDetailActivityViewMode>
        implements BalanceDetailActivityView {

    @Override
    protected BalanceDetailActivityViewMode setViewModel() {
        return new BalanceDetailActivityViewMode(mBaseBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.tip_balance_detail), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // The first request starts here through the view model's init, after the title bar is set
        // up.
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new BalanceDetailAdapter();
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
        // super runs before the request, so any page change the base class makes is the page that
        // getPage() sends.
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        // Same order as refresh: super runs first, then the request reads the page afterwards.
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    /**
     * Opens the screen with no extras, since the list always pages from the start.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BalanceDetailActivity.class));
    }
}
