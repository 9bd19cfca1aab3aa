/*
 * Shows an arrival screen for an order. The static start method packs an order, a total fee and a
 * fee list into a nested bundle and replaces the calling activity. onActivityStart reads that
 * bundle back and calls the view model's init, and the three getters hand the items out from it.
 * The window is drawn edge to edge with a transparent status bar, and the base toolbar is hidden
 * in favour of the layout's own title bar. Back presses and destruction are passed on to the view
 * model.
 */
package com.zalnonix.chuangyuandriver.order.arrive.elderly;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderArriveElderlyBinding;
import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.bean.FeeList;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.AndroidWorkaround;
import com.zalnonix.common.utils.ResUtils;

public class OrderArriveElderlyActivity extends
        BaseActivity<ActivityOrderArriveElderlyBinding, OrderArriveElderlyActivityViewModel>
        implements OrderArriveElderlyActivityView {

    /**
     * Extra key under which start stores the bundle; onActivityStart reads it back with the same
     * key.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";

    /**
     * Null until onActivityStart runs, or if the intent carried no bundle; every getter then
     * returns null.
     */
    private Bundle mBundle;

    @Override
    protected OrderArriveElderlyActivityViewModel setViewModel() {
        return new OrderArriveElderlyActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestFeature must come before any content is added to the window, so it runs ahead of
        // super.onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        super.onCreate(savedInstanceState);

        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
    }

    @Override
    protected void onLeftActionClick(View view) {
        // Closes directly without going through onBackPressed, so the view model's back hook is
        // not called on this path.
        finish();
    }

    /**
     * Overridden as a no-op; the status bar is set up in onCreate instead.
     */
    @Override
    protected void setStatusBar() {
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);

        TextView mTitleView = (TextView) mContentBinding.getRoot().findViewById(R.id.title);
        mTitleView.setTextColor(ResUtils.getColor(R.color.color_white));

        TextView mTvAction = (TextView) mContentBinding.getRoot().findViewById(R.id.right_tv);
        mTvAction.setTextColor(ResUtils.getColor(R.color.color_white));
        mTvAction.setTextSize(13);
        mTvAction.setOnClickListener((v) -> onRightTvActionClick(v));


        // Tapping the left area goes through onBackPressed, so the view model is notified, unlike
        // onLeftActionClick.
        mContentBinding.getRoot().findViewById(R.id.left_layout)
                .setOnClickListener(view -> onBackPressed());

        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        // init comes after mBundle is set, so any getter call made from it sees the launch extras.
        getmViewModel().init();
    }


    @Override
    public OrderBean getOrderBean() {
        if (mBundle != null) {
            // The key is the bean's class name, matching what start put in; a missing entry yields
            // null.
            return mBundle.getParcelable(OrderBean.class.getName());
        }
        return null;
    }

    @Override
    public FeeBean getFeeBean() {
        if (mBundle != null) {
            return mBundle.getParcelable(FeeBean.class.getName());
        }
        return null;
    }

    @Override
    public FeeList getFeeList() {
        if (mBundle != null) {
            return mBundle.getParcelable(FeeList.class.getName());
        }
        return null;
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, and only then is the view model told.
        super.onBackPressed();
        getmViewModel().onBackPressed();
    }


    @Override
    protected int setContentResId() {
        return R.layout.activity_order_arrive_elderly;
    }

    @Override
    protected void onDestroy() {
        // The view model is released before the base class tears down.
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    public static void start(Activity context, OrderBean order, FeeBean totalFee, FeeList feeList) {
        Intent intent = new Intent(context, OrderArriveElderlyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), order);
        bundle.putParcelable(FeeBean.class.getName(), totalFee);
        bundle.putParcelable(FeeList.class.getName(), feeList);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        context.startActivity(intent);
        // Finishing the caller means this screen replaces it rather than stacking on top of it.
        context.finish();
    }
}
