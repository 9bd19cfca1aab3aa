/*
 * Hosts the personal-center screen with the base toolbar and custom action view hidden, while the
 * view model fills the content. start passes score and order count as string extras. getScore and
 * getOrderCount read them back, falling back to "5.0分" and "0单" when an extra is absent. Back
 * presses are routed through the view model's finishMine so the screen closes with its slide
 * animation.
 */
package com.zalnonix.chuangyuandriver.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityMineBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;

/**
 * 描述： 个人中心控制器界面
 */
public class MineActivity extends BaseActivity<ActivityMineBinding, MineActivityViewModel> implements MineActivityView {

    private static final String TEMP_SCORE = "score";

    private static final String TEMP_ORDER_COUNT = "order_count";

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);
        getCustomActionView().setVisibility(View.GONE);
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_mine;
    }

    @Override
    protected MineActivityViewModel setViewModel() {
        return new MineActivityViewModel(mContentBinding, this);
    }

    /**
     * 开启界面
     */
    public static void start(Activity activity, String score, String orderCount) {
        Intent intent = new Intent(activity, MineActivity.class);
        intent.putExtra(TEMP_SCORE, score);
        intent.putExtra(TEMP_ORDER_COUNT, orderCount);
        activity.startActivity(intent);
    }

    @Override
    public String getScore() {
        // A null extra, for example when launched without start, yields the default "5.0分".
        return getIntent().getStringExtra(TEMP_SCORE) == null ? "5.0分" : getIntent().getStringExtra(TEMP_SCORE);
    }

    @Override
    public String getOrderCount() {
        return getIntent().getStringExtra(TEMP_ORDER_COUNT) == null ? "0单" : getIntent().getStringExtra(TEMP_ORDER_COUNT);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so closing always goes through finishMine and its transition.
        getmViewModel().finishMine();
    }
}
