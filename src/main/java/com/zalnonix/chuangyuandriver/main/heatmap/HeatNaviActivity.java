/*
 * Hosts a map screen that navigates to one destination. start() packs a HeatNaviBean into the
 * launching intent, and onActivityStart unpacks it and hands setup to HeatNaviActivityViewModel.
 * The lifecycle overrides forward each stage to the view model so the embedded map follows the
 * activity. The view model calls back through HeatNaviActivityView: it reads the destination with
 * getHeatNaviBean and asks openGps to prompt the driver when the GPS provider is off.
 */
package com.zalnonix.chuangyuandriver.main.heatmap;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityHeatNaviBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

@SuppressWarnings("unused")
public class HeatNaviActivity extends BaseActivity<ActivityHeatNaviBinding, HeatNaviActivityViewModel> implements HeatNaviActivityView {

    /**
     * Extra name for the nested bundle; start() writes under it and getHeatNaviBean reads from it,
     * so both must use this same key.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private Bundle mBundle;

    @Override
    protected HeatNaviActivityViewModel setViewModel() {
        return new HeatNaviActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_heat_navi;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.app_name), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // The bundle must be read before init() runs, because init calls getHeatNaviBean, which
        // returns null while mBundle is unset.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        // setUpMap runs first so the map view has its onCreate call and both listeners before init
        // requests a route.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    public static void start(Activity activity, HeatNaviBean heatNaviBean) {
        Intent intent = new Intent(activity, HeatNaviActivity.class);
        Bundle bundle = new Bundle();
        // The bean is stored under its class name inside the nested bundle, which is the same key
        // getHeatNaviBean reads back.
        bundle.putParcelable(HeatNaviBean.class.getName(), heatNaviBean);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
    }

    /**
     * 保存activity的状态
     *
     * @param outState 状态值
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view add its own state to outState after the activity has saved its state.
        getmViewModel().onSaveInstanceState(outState);
    }


    /**
     * 当activity恢复时
     */
    @Override
    protected void onResume() {
        getmViewModel().onResume();
        super.onResume();
    }

    /**
     * 当activity暂停时
     */
    @Override
    protected void onPause() {
        getmViewModel().onPause();
        super.onPause();
    }

    /**
     * 当activity被销毁时
     */
    @Override
    protected void onDestroy() {
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    @Override
    public void openGps() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没有则提示开启
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The dialog cannot be cancelled, so the driver must pick a button; cancel does
            // nothing, and confirm opens the system location settings.
            AlertDialog dialog = new AlertDialog.Builder(HeatNaviActivity.this).setMessage("订单界面需要打开GPS提升定位精确度，否则不能计算里程。现在开启？")
                    .setCancelable(false)
                    .setNegativeButton("取消", (d, w) ->
                    {
                    })
                    .setPositiveButton("确定", (d, which) ->
                    {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1110);//此为设置完成后返回到获取界面
                    }).show();

            // Dialog buttons exist only once show() has run, so their colour is set afterwards.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResUtils.getColor(R.color.color_text_black));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResUtils.getColor(R.color.color_text_black));
        }
    }

    @Override
    public HeatNaviBean getHeatNaviBean() {
        // Returns null when the activity was started without the bundle extra, for example not
        // through start().
        if (mBundle != null) {
            return mBundle.getParcelable(HeatNaviBean.class.getName());
        }
        return null;
    }
}
