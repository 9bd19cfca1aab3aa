/*
 * Hosts the order screen. It reads an OrderBean and two origin flags from a nested bundle in its
 * launch intent and hands them out through the OrderActivityView methods, while the view model
 * built in setViewModel does the map and order work. Lifecycle calls, saved state and back presses
 * are forwarded to that view model, and a new intent replaces the stored bundle and runs init
 * again. The activity also asks the user to turn on GPS, and it repeats the prompt whenever the
 * settings screen returns without RESULT_OK while GPS is still off.
 */
package com.zalnonix.chuangyuandriver.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.amap.api.services.core.PoiItem;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderBinding;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderActivityViewModel>
        implements OrderActivityView {

    /**
     * All launch data travels inside one Bundle stored under this key; start writes it, and
     * onActivityStart and onNewIntent read it.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private static final String KEY_FROM_HISTORY = "from_history";
    private static final String KEY_FROM_PUSH = "from_push";

    @Override
    protected OrderActivityViewModel setViewModel() {
        return new OrderActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_order;
    }

    /**
     * Null when the activity was launched without that bundle; the getters below then fall back to
     * null or false.
     */
    private Bundle mBundle;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(@Nullable Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.app_name), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        // setUpMap receives the saved state and runs before init.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the bundle before init makes init read the new order and flags instead of
        // those from the earlier launch.
        mBundle = intent.getBundleExtra(KEY_EXTRA_BUNDLE);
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
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1110 is the request code openGps uses for the location settings screen. Any result other
        // than RESULT_OK runs openGps again, which prompts only while the GPS provider is still
        // disabled, so turning GPS on ends the loop.
        if (requestCode == 1110) {
            if (resultCode != Activity.RESULT_OK) {
                openGps();
            }
        } else if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (getmViewModel() == null) {
                return;
            }
            switch (requestCode) {
                // 101 returns a PoiItem stored under its class name, which is passed to setEnd; a
                // missing item is ignored.
                case 101:
                    PoiItem item = data.getParcelableExtra(PoiItem.class.getName());
                    if (item != null) {
                        getmViewModel().setEnd(item);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void setActionBarTitle(String title) {
        mActionBarBean.setTitle(title);
    }

    @Override
    public OrderBean getOrderBean() {
        if (mBundle != null) {
            // The OrderBean is keyed by its class name, matching what start writes.
            return mBundle.getParcelable(OrderBean.class.getName());
        }
        return null;
    }

    @Override
    public void openGps() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // No prompt is shown when the LocationManager is null or the GPS provider is already
        // enabled.
        if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("订单界面需要打开GPS提升定位精确度，否则不能计算里程。现在开启？")
                    .setCancelable(false)
                    .setNegativeButton("取消", (dialog1, i) -> {

                    })
                    .setPositiveButton("确定", (dialog2, i) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The outcome comes back to onActivityResult with request code 1110.
                        startActivityForResult(intent, 1110);
                    })
                    .show();
            // An AlertDialog's buttons exist only after show(), so the colours are applied after
            // the dialog is shown.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResUtils.getColor(R.color.color_text_black));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResUtils.getColor(R.color.color_text_black));
        }
    }

    @Override
    public boolean fromHistory() {
        if (mBundle != null) {
            return mBundle.getBoolean(KEY_FROM_HISTORY, false);
        }
        return false;
    }

    @Override
    public boolean fromPush() {
        if (mBundle != null) {
            return mBundle.getBoolean(KEY_FROM_PUSH, false);
        }
        return false;
    }

    public static void start(Activity mActivity, OrderBean orderBean, boolean fromHistory, boolean fromPush, boolean onlyCurrent) {
        Intent intent = new Intent(mActivity, OrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OrderBean.class.getName(), orderBean);
        bundle.putBoolean(KEY_FROM_HISTORY, fromHistory);
        bundle.putBoolean(KEY_FROM_PUSH, fromPush);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        mActivity.startActivity(intent);
        // With onlyCurrent the calling activity finishes after starting this one, so back does not
        // return to it.
        if (onlyCurrent) {
            mActivity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key closes the screen only if the view model does so.
        getmViewModel().onBackPressed();
    }
}
