/*
 * Hosts the bind-or-edit bank card screen. The two start overloads differ only in whether a card
 * is put into the intent extras under "bankCardBean". getBankCardBean reads that card back, and
 * both the title choice in onActivityStart and the view model's form prefill depend on it. The
 * view model registers messages keyed by this activity, which onDestroy unregisters.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityBankBindBinding;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

/**
 * 绑定银行卡；带入银行卡时为修改该卡
 */
public class BindBankActivity extends BaseActivity<ActivityBankBindBinding, BindBankActivityViewMode> implements BindBankActivityView {

    @Override
    protected BindBankActivityViewMode setViewModel() {
        return new BindBankActivityViewMode(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_bank_bind;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Title follows the extra: no card gives the bind title, and a passed card gives the
        // change title.
        setActionBarBean(new ActionBarBean(getString(getBankCardBean() == null ? R.string.wallet_bind_bank_title
                : R.string.wallet_change_bank_title), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        getmViewModel().init();
    }

    /**
     * 绑定新卡
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BindBankActivity.class));
    }

    /**
     * 修改银行卡
     */
    public static void start(Activity activity, BankCardBean bankCardBean) {
        Intent intent = new Intent(activity, BindBankActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in getBankCardBean. Serializable is why BankCardBean
        // implements that interface.
        bundle.putSerializable("bankCardBean", bankCardBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public BankCardBean getBankCardBean() {
        // When the page is opened through start(Activity), no extras are added. This method then
        // returns null, which puts the page in new-card mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return (BankCardBean) bundle.getSerializable("bankCardBean");
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销 view model 以本页登记的消息
        Messenger.getDefault().unregister(this);
    }
}
