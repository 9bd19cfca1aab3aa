/*
 * Hosts the MyUcar screen. setViewModel builds a MyUcarActivityViewMode over its layout.
 * onActivityStart hides the base toolbar, makes the layout's own toolbar left area close the page,
 * and starts the view model. start is the entry point from other screens.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.ucar.myucar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityMyUcarBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.StatusBarUtil;

/**
 * 我的U车：本月、上月的U车司机数与收益
 */
public class MyUcarActivity extends BaseActivity<ActivityMyUcarBinding, MyUcarActivityViewMode> implements MyUcarActivityView {

    @Override
    protected MyUcarActivityViewMode setViewModel() {
        return new MyUcarActivityViewMode(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    /**
     * 页面自带标题栏（由 view model 设置），隐藏基类标题栏
     */
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);
        // With the base toolbar hidden, this left area is the on-screen way to close the page.
        mContentBinding.includeToolbar.leftLayout.setOnClickListener(v -> finish());
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_my_ucar;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyUcarActivity.class));
    }
}
