/*
 * Paged list screen for withdrawal records, built on BaseListMoreActivity. It supplies the layout
 * manager, the adapter and the header and footer layouts, and turns on both pull-to-refresh and
 * load-more. Every refresh, load-more and error retry is forwarded to the view model with the
 * current page and page size. The view model answers through the view interface this activity
 * implements, either replacing or appending rows.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record;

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
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, WithdrawRecordActivityViewMode>
        implements WithdrawRecordActivityView {

    @Override
    protected WithdrawRecordActivityViewMode setViewModel() {
        return new WithdrawRecordActivityViewMode(mBaseBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Title text comes from a string resource; the title colour is then forced to white to sit
        // on the title background colour.
        setActionBarBean(new ActionBarBean(getString(R.string.tip_withdraw_record), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new WithdrawRecordAdapter();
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
        // super runs before getPage(), so the request uses the page number as the base class
        // leaves it after a refresh.
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        // Same order as refresh: the page is read after the base load-more handler has run.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // Retry after an error also goes through the base handler first, then requests whatever
        // page it leaves.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    /**
     * Header and footer both reuse the same default layout resource.
     */
    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawRecordActivity.class));
    }
}
