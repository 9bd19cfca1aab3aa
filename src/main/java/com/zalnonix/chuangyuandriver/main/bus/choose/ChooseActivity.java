/*
 * Lets the driver pick a boarding or drop-off point of a bus line and returns it to the caller.
 * startForResult packs the dispatch list and the request code into one nested Bundle.
 * onActivityStart keeps that Bundle, and the view model reads from it through getLineDispatchBean
 * and getRequestCode. When the fence picker started by the view model returns a PoiItem, it comes
 * back here under request code 300 (start) or 301 (end) and is passed to setStart or setEnd.
 */
package com.zalnonix.chuangyuandriver.main.bus.choose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.LogUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseAddressBinding;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;

import java.util.ArrayList;

public class ChooseActivity extends BaseActivity<ActivityChooseAddressBinding, ChooseActivityViewModel> implements ChooseActivityView {

    public static final String KEY_REQUEST_CODE = "requestCode";
    private static final String KEY_EXTRA_BUNDLE = "bundle";
    /**
     * Holds the launch extras; it is null if the activity was started without the bundle, and then
     * the getters return null and 0.
     */
    private Bundle mBundle;

    @Override
    protected ChooseActivityViewModel setViewModel() {
        return new ChooseActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mBundle = intent.getBundleExtra(KEY_EXTRA_BUNDLE);
        mActionBarBean.setLeft(ResUtils.getDrawable(this, R.mipmap.ic_back_black));
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_address;
    }

    public static void startForResult(Activity activity, ArrayList<BusLineDispatchBean> data, int requestCode) {
        Intent intent = new Intent(activity, ChooseActivity.class);
        Bundle bundle = new Bundle();
        // The list is stored under the bean's class name, and getLineDispatchBean reads it back
        // with the same key.
        bundle.putParcelableArrayList(BusLineDispatchBean.class.getName(), data);
        bundle.putInt(KEY_REQUEST_CODE, requestCode);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        // The request code is stored in the bundle and also used as the activity request code, so
        // the view model can tell start mode from end mode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ArrayList<BusLineDispatchBean> getLineDispatchBean() {
        if (mBundle != null) {
            return mBundle.getParcelableArrayList(BusLineDispatchBean.class.getName());
        }
        return null;
    }

    @Override
    public int getRequestCode() {
        if (mBundle != null) {
            return mBundle.getInt(KEY_REQUEST_CODE);
        }
        // A missing bundle gives 0, which is not 300, so the view model treats the screen as the
        // end-point picker.
        return 0;
    }

    @Override
    public void setActionTitle(String title) {
        mActionBarBean.setTitle(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Acts only on successful results that carry data, and only once a view model exists.
        if (resultCode == RESULT_OK && data != null && getmViewModel() != null) {
            switch (requestCode) {
                case 300:
                    //起点
                    PoiItem start = data.getParcelableExtra(PoiItem.class.getName());
                    // A result without a PoiItem is ignored, so the current point stays as it was.
                    if (start != null) {
                        getmViewModel().setStart(start);
                    }

                    break;
                case 301:
                    //终点
                    PoiItem end = data.getParcelableExtra(PoiItem.class.getName());
                    if (end != null) {
                        getmViewModel().setEnd(end);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
