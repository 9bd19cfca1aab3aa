/*
 * Hosts the paged notice list on top of BaseListMoreActivity: it supplies a vertical
 * LinearLayoutManager, a NoticeActivityAdapter and the default header and footer layouts, and
 * turns on both pull-to-refresh and load-more. Every refresh, load-more and error-retry event is
 * forwarded to NoticeActivityViewModel.loadData with the page and page size the base class
 * currently holds. The view model receives this activity as its NoticeActivityView, which is how
 * it reaches the adapter and the page state.
 */
package com.zalnonix.chuangyuandriver.message.notice;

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
 * 公告中心：分页列出司机的公告，点开一条标为已读并打开公告页
 */
public class NoticeActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, NoticeActivityViewModel>
        implements NoticeActivityView {

    /**
     * Opens the screen with a plain intent; the activity reads no extras.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NoticeActivity.class));
    }

    @Override
    protected NoticeActivityViewModel setViewModel() {
        // Built from the base binding with this activity as the view, so the view model calls back
        // through NoticeActivityView.
        return new NoticeActivityViewModel(mBaseBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Sets the title text, back icon and title bar colour.
        setActionBarBean(new ActionBarBean(getString(R.string.tip_notice), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // Picture for the base class's error view, set before the first load begins.
        mErrorBean.setImg(ResUtils.getDrawable(getmActivity(), R.mipmap.progress_no_msg));
        // Registers the item click handler and requests the first page.
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new NoticeActivityAdapter();
    }

    /**
     * The cast holds because setRecyclerViewAdapter always creates a NoticeActivityAdapter.
     */
    @Override
    public NoticeActivityAdapter getAdapter() {
        return (NoticeActivityAdapter) mAdapter;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    /**
     * getPage() is read after super.onRecyclerRefresh(), so the request uses the page value as
     * left by the base class's own refresh handling.
     */
    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        // Same request as refresh; the view model checks getPage() when the reply arrives to
        // choose between replacing and appending.
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void errorRefresh(View v) {
        // Retrying from the error view reloads the base class's current page.
        super.errorRefresh(v);
        getmViewModel().loadData(getPage(), getPageSize());
    }

    /**
     * Header and footer both inflate the shared default layout.
     */
    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }
}
