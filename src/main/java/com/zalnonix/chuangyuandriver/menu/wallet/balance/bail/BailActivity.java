/*
 * Hosts the bail recharge screen and leaves the work to BailActivityViewMode. onActivityStart sets
 * the title and runs init, onResume refreshes the bail amount, and onDestroy unregisters the
 * WeChat pay receiver that init registered.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance.bail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityBailBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;

public class BailActivity extends BaseActivity<ActivityBailBinding, BailActivityViewMode> implements BailActivityView {

    @Override
    protected BailActivityViewMode setViewModel() {
        return new BailActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_bail_recharge));
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_bail;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BailActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so the amount updates after returning from a payment app.
        getmViewModel().getBalance();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, while the activity is still available to the view
        // model.
        getmViewModel().unRegisterWXPayResultReceiver();
        super.onDestroy();
    }
}
