/*
 * Hosts the withdraw screen. It receives a BalanceBean through its static start method, builds a
 * title bar with a withdraw-record link on the right, and passes the screen logic to
 * WithdrawActivityViewMode. The view model is built with this activity as its view, so it can
 * reach the balance through getBalanceBean. onActivityStart finishes styling the action bar before
 * it calls the view model's init.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityWithdrawBinding;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.bean.BalanceBean;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.WithdrawRecordActivity;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 提现界面
 */
public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding, WithdrawActivityViewMode> implements WithdrawActivityView {

    @Override
    protected WithdrawActivityViewMode setViewModel() {
        return new WithdrawActivityViewMode(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ActionBarBean actionBarBean = new ActionBarBean(getString(R.string.tip_withdraw), R.mipmap.ic_back_white, 0, R.color.color_title_bg);
        setActionBarBean(actionBarBean);
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // The right-side text opens WithdrawRecordActivity when tapped; see onRightTvActionClick.
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_withdraw_record));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        mActionbarBaseBinding.rightTv.setTextSize(13.0f);
        // init runs last, after the action bar has been set up.
        getmViewModel().init();
    }


    /**
     * 右上角文字点击事件：打开提现记录
     *
     * @param view
     */
    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        WithdrawRecordActivity.start(getmActivity());
    }

    /**
     * 界面跳转
     *
     * @param mActivity
     * @param balanceBean 余额信息
     */
    public static void start(Activity mActivity, BalanceBean balanceBean) {
        Intent intent = new Intent(mActivity, WithdrawActivity.class);
        Bundle bundle = new Bundle();
        // The key "balanceBean" must match the one read in getBalanceBean, and the bean travels as
        // a Serializable extra.
        bundle.putSerializable("balanceBean", balanceBean);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the Messenger registrations made with this activity as recipient, so they do not
        // outlive it.
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public BalanceBean getBalanceBean() {
        Bundle bundle = getIntent().getExtras();
        // Returns null when the activity was started without extras. A bundle that lacks the key
        // also gives null from getSerializable.
        if (bundle != null) {
            BalanceBean balanceBean = (BalanceBean) bundle.getSerializable("balanceBean");
            return balanceBean;
        }
        return null;
    }
}
