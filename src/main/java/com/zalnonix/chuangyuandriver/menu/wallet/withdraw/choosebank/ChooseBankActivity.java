/*
 * Screen host for picking a bank card type. It supplies the layout and hands its content binding
 * and itself to ChooseBankViewModel, which does the loading, filtering and returning of the
 * choice.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseBankBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;

/**
 * 选择银行：按字母索引列出各银行的卡类型，可按名称筛选；选中后以消息 "10" 发回
 */
public class ChooseBankActivity extends BaseActivity<ActivityChooseBankBinding, ChooseBankViewModel> implements ChooseBankActivityView {

    @Override
    protected ChooseBankViewModel setViewModel() {
        return new ChooseBankViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // 页面自带取消按钮，不用标题栏
        mActionbarBaseBinding.tbBase.setVisibility(View.GONE);
        // Runs after the toolbar is hidden; all list setup and the network request start here.
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_bank;
    }

    /**
     * Started without extras; the picked bean comes back through the Messenger, not through an
     * activity result.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseBankActivity.class));
    }
}
