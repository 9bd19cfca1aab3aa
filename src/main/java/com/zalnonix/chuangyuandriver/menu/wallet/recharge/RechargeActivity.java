/*
 * Hosts the balance top-up screen. setViewModel builds a RechargeActivityViewMode over the
 * recharge layout and this view. onActivityStart sets a back button and a white title on the
 * action bar, then starts the view model. The view model registers for bank-card list messages
 * under this activity, so onDestroy must unregister them.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityRechargeBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

/**
 * 余额充值：从已绑定的银行卡转入余额
 */
public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, RechargeActivityViewMode> implements RechargeActivityView {

    @Override
    protected RechargeActivityViewMode setViewModel() {
        return new RechargeActivityViewMode(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.wallet_recharge_title), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RechargeActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销 view model 以本页登记的消息
        Messenger.getDefault().unregister(this);
    }
}
