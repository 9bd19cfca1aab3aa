/*
 * Full-screen order-taking screen that gets an OrderBean from its launch Intent and hands the work
 * to OrderTakeActivityViewModel. The start method packs the order under OrderBean's class name
 * inside a Bundle stored at KEY_EXTRA_BUNDLE, and getOrderBean reads it back along the same path.
 * Lifecycle callbacks are forwarded to the view model, which sets up the map from saved state and
 * is then initialised.
 */
package com.zalnonix.chuangyuandriver.order.take;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderTakeBinding;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.kelin.mvvmlight.messenger.Messenger;

public class OrderTakeActivity extends BaseActivity<ActivityOrderTakeBinding, OrderTakeActivityViewModel> implements
    OrderTakeActivityView {


    /**
     * start writes and getOrderBean reads the nested Bundle under this key, so both must use the
     * same value.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置页面无标题,隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before super.onCreate so the no-title request comes before any content view is set.
        getWindow()
            .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected OrderTakeActivityViewModel setViewModel() {
        return new OrderTakeActivityViewModel(mContentBinding, this);
    }


    /**
     * 从启动Intent的Bundle中获取订单数据
     */
    @Override
    public OrderBean getOrderBean() {
        Bundle bundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        // Without the nested Bundle, as when launched other than through start, the result is
        // null.
        if (bundle != null)
            return bundle.getParcelable(OrderBean.class.getName());
        return null;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The map is set up with the saved state before init runs.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        getmViewModel().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getmViewModel().onDestroy();
        // Drops any Messenger registrations for this activity so they don't outlive it.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 启动方法
     */
    public static void start(Context mContext, OrderBean orderBean) {
        Intent intent = new Intent(mContext, OrderTakeActivity.class);
        Bundle bundle=new Bundle();
        bundle.putParcelable(OrderBean.class.getName(),orderBean);
        intent.putExtra(KEY_EXTRA_BUNDLE,bundle);
        // NEW_TASK lets start be called with a non-Activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_order_take;
    }


}
