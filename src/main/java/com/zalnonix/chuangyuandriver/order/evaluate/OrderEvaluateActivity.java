/*
 * Hosts the order evaluation screen. start puts the order and a to_main flag into a nested bundle,
 * launches this screen and finishes the caller. onActivityStart stores that bundle, binds the view
 * model and only then calls its init, which reads the order through getOrderBean. isToMain tells
 * the view model's back handling whether to navigate onward or just close.
 */
package com.zalnonix.chuangyuandriver.order.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderEvaluateBinding;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

/**
 * 订单评价页面
 */
public class OrderEvaluateActivity extends BaseActivity<ActivityOrderEvaluateBinding, OrderEvaluateViewModel> implements OrderEvaluateActivityView {

    private static final String KEY_EXTRA_BUNDLE = "bundle",
                                KEY_TO_MAIN = "to_main";

    private Bundle bundle;

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    protected OrderEvaluateViewModel setViewModel() {
        return new OrderEvaluateViewModel(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.app_name), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));

        bundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);

        // The layout is bound to the view model before init, so the bindings are in place before
        // its listeners and requests start.
        mContentBinding.setViewModel(getmViewModel());

        mActionBarBean.setTitle(getString(R.string.order_evaluate));

        getmViewModel().init();
    }

    @Override
    public OrderBean getOrderBean() {
        if (bundle != null)
            return bundle.getParcelable(OrderBean.class.getName());
        return null;
    }

    @Override
    public boolean isToMain() {
        if (bundle != null)
            return bundle.getBoolean(KEY_TO_MAIN, false);
        // With no bundle this defaults to true, so back navigates onward. With a bundle that lacks
        // the key it defaults to false.
        return true;
    }

    public static void start(Activity activity, OrderBean orderBean, boolean toMain) {
        Intent intent = new Intent(activity, OrderEvaluateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), orderBean);
        bundle.putBoolean(KEY_TO_MAIN, toMain);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
        // The caller is finished here, so it is not kept beneath this screen.
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        getmViewModel().onBackPressed();
    }
}
