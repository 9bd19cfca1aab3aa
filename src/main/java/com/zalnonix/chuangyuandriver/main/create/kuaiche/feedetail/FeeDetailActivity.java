/*
 * Shows a fare breakdown screen for a trip. start() packs a FeeBean and a FeeKuaiParams into one
 * Bundle stored under a single intent extra. onActivityStart unpacks that Bundle, sets the action
 * bar title and the right-hand rule text, and then calls the view model's init, which reads both
 * objects back through getFeeBean and getFeeParams. Tapping the right-hand text hands off to the
 * view model's chargeRule.
 */
package com.zalnonix.chuangyuandriver.main.create.kuaiche.feedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityFeeDetailBinding;
import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.params.FeeKuaiParams;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;

/**
 *
 * 关于计费显示的界面
 */

public class FeeDetailActivity extends BaseActivity<ActivityFeeDetailBinding, FeeDetailActivityViewModel> implements FeeDetailActivityView {

    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private Bundle mBundle;

    @Override
    protected int setContentResId() {
        return R.layout.activity_fee_detail;
    }

    @Override
    protected FeeDetailActivityViewModel setViewModel() {
        return new FeeDetailActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        // This must be read before the init call below, because init fetches both objects through
        // the getters, and they return null while this field is null.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        mActionBarBean.setTitle("费用明细");
        mActionBarBean.setRightTv("计价规则");
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_black));
        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View v) {
        getmViewModel().chargeRule();
    }

    public static void start(Activity activity, FeeBean mFeeBean, FeeKuaiParams mFeeParams) {
        Intent intent = new Intent(activity,FeeDetailActivity.class);
        Bundle bundle = new Bundle();
        // The keys are the class names, and the getters read with the same keys, so changing the
        // key on one side alone makes them return null.
        bundle.putParcelable(FeeBean.class.getName(),mFeeBean);
        bundle.putParcelable(FeeKuaiParams.class.getName(),mFeeParams);
        intent.putExtra(KEY_EXTRA_BUNDLE,bundle);
        activity.startActivity(intent);
    }

    @Override
    public FeeBean getFeeBean() {
        if (mBundle!=null) {
            return (FeeBean) mBundle.getParcelable(FeeBean.class.getName());
        }
        return null;
    }

    @Override
    public FeeKuaiParams getFeeParams() {
        if (mBundle!=null){
            return (FeeKuaiParams) mBundle.getParcelable(FeeKuaiParams.class.getName());
        }
        return null;
    }
}
