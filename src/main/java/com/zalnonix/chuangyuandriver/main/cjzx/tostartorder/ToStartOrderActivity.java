/*
 * Screen for a charter trip that is about to start, shown as a refreshable list with header and
 * footer layouts and no paging. The screen and its view model call each other both ways: the view
 * model is built with this activity as its view, and it reads the launch extras and adapter back
 * through the view methods. Data is reloaded on every resume and on pull-to-refresh. The
 * pay-result receiver held by the view model is unregistered when the screen is destroyed.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.tostartorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityToStartFootBinding;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.common.databinding.LayoutDefalutBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.baseactivity.BaseListMoreActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

/**
 * 包车出发
 */

public class ToStartOrderActivity extends BaseListMoreActivity<LayoutDefalutBinding, ActivityToStartFootBinding, ToStartOrderViewModel> implements ToStartOrderView {


    @Override
    protected ToStartOrderViewModel setViewModel() {
        return new ToStartOrderViewModel(mBaseBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The right-hand action-bar text opens the add-client flow through the view model;
        // GoneTitleRight can hide it later.
        setActionBarBean(new ActionBarBean(getString(R.string.cjzx_to_start), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.cjzx_add_client));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View v) {
        super.onRightTvActionClick(v);
        getmViewModel().onRightTvActionClick();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        // The adapter is handed this activity because it casts its context back to reach the view
        // model.
        return new ItemCJLineNewAdapter(this);
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData();
    }

    @Override
    public void onRecyclerLoadMore() {

    }

    /**
     * Puts the order under "CJZXOrderBean" and the position under "postion"; getLineDispatchBean
     * and postion read back these exact keys.
     */
    public static void start(Activity activity, CJZXOrderBean cjzxOrderBean, int position) {
        Intent intent = new Intent(activity, ToStartOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CJZXOrderBean", cjzxOrderBean);
        bundle.putInt("postion", position);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public ActivityToStartFootBinding getFootBinding() {
        return this.mFooterBinding;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public int setFooterResId() {
        return R.layout.activity_to_start_foot;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public ItemCJLineNewAdapter getAdapter() {
        // Safe to cast only because setRecyclerViewAdapter always builds an ItemCJLineNewAdapter.
        return (ItemCJLineNewAdapter) mAdapter;
    }

    @Override
    public CJZXOrderBean getLineDispatchBean() {
        // Returns null when the activity was started without extras.
        Bundle bundle = getIntent().getExtras();
        CJZXOrderBean cjzxOrderBean = null;
        if (bundle != null) {
            cjzxOrderBean = bundle.getParcelable("CJZXOrderBean");
        }
        return cjzxOrderBean;
    }
    //刷新数据
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so the list is current after returning from another screen.
        getmViewModel().loadData();
    }
    public void GoneTitleRight(){
        mActionbarBaseBinding.rightTv.setVisibility(View.GONE);
    }
    /**
     * Falls back to 0 when no extras are present.
     */
    public int postion(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return  bundle.getInt("postion");
        }else {
            return 0;
        }
    }
    @Override
    protected void onDestroy() {
        // Unregistered before super so the view model still exists while it releases the receiver.
        getmViewModel().unRegisterWXPayResultReceiver();
        super.onDestroy();
    }
}
