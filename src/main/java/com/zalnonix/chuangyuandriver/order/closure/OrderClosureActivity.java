/*
 * Shows the confirmation screen for a finished order. start packs an amount, a paid flag and the
 * order into a nested bundle, launches this screen and finishes the caller. onActivityStart stores
 * that bundle before it calls the view model's init, because init reads all three values through
 * the getters below. A back press is handed to the view model's navigation, while the title bar's
 * left action just finishes the screen.
 */
package com.zalnonix.chuangyuandriver.order.closure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderClosureBinding;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 订单完结页面
 */
public class OrderClosureActivity extends BaseActivity<ActivityOrderClosureBinding, OrderClosureActivityViewModel> implements OrderClosureActivityView {

    /**
     * These are keys inside the nested bundle. The order itself is stored under OrderBean's class
     * name rather than under a constant here.
     */
    private static final String KEY_AMOUNT = "amount",  // 总金额
                                KEY_EXTRA_BUNDLE = "bundle",
                                KEY_ISPAY = "ispay";    // 支付状态

    private Bundle mBundle;

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_closure;
    }

    @Override
    protected OrderClosureActivityViewModel setViewModel() {
        return new OrderClosureActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.app_name), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));

        // This is null when the screen is started without start(), and the getters then return
        // null or false instead of throwing.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);

        mActionBarBean.setTitle(getString(R.string.order_pay_sure));

        getmViewModel().init();
    }

    /**
     * The calling activity is finished right after the launch, so it is not kept beneath this
     * screen.
     */
    public static void start(Activity activity, String amount, boolean isPay, OrderBean bean) {
        Intent closeIntent = new Intent(activity, OrderClosureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_AMOUNT, amount);
        bundle.putBoolean(KEY_ISPAY, isPay);
        bundle.putParcelable(OrderBean.class.getName(), bean);
        closeIntent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(closeIntent);
        activity.finish();
    }

    @Override
    protected void onLeftActionClick(View v) {
        finish();
    }

    @Override
    public String getAmount() {
        if (mBundle != null)
            return mBundle.getString(KEY_AMOUNT);
        return null;
    }

    @Override
    public boolean isPay() {
        if (mBundle != null)
            return mBundle.getBoolean(KEY_ISPAY);
        return false;
    }

    @Override
    public OrderBean getOrderBean() {
        if (mBundle != null)
            return mBundle.getParcelable(OrderBean.class.getName());
        return null;
    }

    @Override
    public void onBackPressed() {
        getmViewModel().onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The view model registered its handler in init with this activity as the recipient, so
        // this drops that handler and it stops touching the binding after destroy.
        Messenger.getDefault().unregister(this);
    }
}
