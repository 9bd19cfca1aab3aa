/*
 * Hosts the add-passenger form for one trip. start wraps the BusLineDispatchBean in a nested
 * Bundle; onActivityStart stores it, gives the action bar a back icon and background colour, and
 * then calls the view model's init. Start and end points picked on other screens come back through
 * onActivityResult, where request code 300 sets the start and 301 sets the end on the view model.
 * A result is ignored if it is not RESULT_OK, has no Intent, lacks a DriverCityLinePoint, or
 * arrives while no view model exists.
 */
package com.zalnonix.chuangyuandriver.main.bus.addclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityBusAddClientBinding;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.chuangyuandriver.main.bean.DriverCityLinePoint;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;

public class AddclientActivity extends BaseActivity<ActivityBusAddClientBinding, AddclientActivityViewModel> implements AddclientActivityView {

    private static final String KEY_EXTRA_BUNDLE = "bundle";
    /**
     * Last point returned from a picker; each accepted start or end result overwrites it.
     */
    DriverCityLinePoint driverCityLinePoint;
    private Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Pan mode shifts the window so the focused field stays visible above the keyboard instead
        // of the layout being resized.
        super.onCreate(savedInstanceState);
        //设置键盘模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_bus_add_client;
    }

    @Override
    protected AddclientActivityViewModel setViewModel() {
        return new AddclientActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Stored before init so that the view model can read the trip through
        // getBusLineDispatchBean.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        mActionBarBean.setLeft(ResUtils.getDrawable(this, R.mipmap.ic_back_black));
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        getmViewModel().init();
    }

    public static void start(Activity activity, BusLineDispatchBean busLineDispatchBean) {
        Intent mIntent = new Intent(activity, AddclientActivity.class);
        Bundle bundle = new Bundle();
        // The class name key must match the one used in getBusLineDispatchBean.
        bundle.putParcelable(BusLineDispatchBean.class.getName(), busLineDispatchBean);
        mIntent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(mIntent);
    }

    @Override
    public void setActionTitle(String title) {
        mActionBarBean.setTitle(title);
    }

    @Override
    public BusLineDispatchBean getBusLineDispatchBean() {
        if (mBundle != null)
            return (BusLineDispatchBean) mBundle.getParcelable(BusLineDispatchBean.class.getName());
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Cancelled picks, empty results and a missing view model all stop here before any extra
        // is read.
        if (resultCode != Activity.RESULT_OK || data == null || getmViewModel() == null) {
            return;
        }

        switch (requestCode) {
            // 选择起点
            case 300:
                // Both picker results use the point's class name as the extra key; a missing point
                // ends handling without touching the view model.
                driverCityLinePoint = data.getParcelableExtra(DriverCityLinePoint.class.getName());
                if (driverCityLinePoint == null) {
                    return;
                }
                getmViewModel().setStart(driverCityLinePoint);
                break;
            // 选择终点
            case 301:
                driverCityLinePoint = data.getParcelableExtra(DriverCityLinePoint.class.getName());
                if (driverCityLinePoint == null) {
                    return;
                }
                getmViewModel().setEnd(driverCityLinePoint);
                break;
            default:
                break;
        }

    }
}
