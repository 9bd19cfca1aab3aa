/*
 * Hosts a map screen where the driver picks a pickup or drop-off point for a dispatch, which can
 * be limited to a fence polygon. startForResult packs the fence points, the DispatchBean and the
 * request code into one nested Bundle. onActivityStart reads that Bundle back before anything asks
 * isStart, then hands the map to ChooseFenceViewModel. The view model does the drawing, the
 * reverse geocoding and the result, and the lifecycle callbacks are forwarded to it so the map
 * view follows the screen.
 */
package com.zalnonix.chuangyuandriver.main.bus.choose.fence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseFenceBusBinding;
import com.zalnonix.chuangyuandriver.main.bean.DispatchBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;

public class ChooseFenceActivity extends BaseActivity<ActivityChooseFenceBusBinding, ChooseFenceViewModel> implements ChooseFenceActivityView {
    private static final String KEY_POINTS = "key_points";//围栏点
    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private static final String KEY_REQUEST_CODE = "key_request_code";//300 为上车起点，否则为下车终点

    /**
     * Intent extras bundle, separate from the saved-state Bundle; it is null until
     * onActivityStart, so before then the getters below return null or 0.
     */
    private Bundle mBundle;

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_fence_bus;
    }

    @Override
    protected ChooseFenceViewModel setViewModel() {
        return new ChooseFenceViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        // Must run first, because the title below calls isStart, which reads this bundle.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);

        mActionBarBean.setTitle(ResUtils.getString(isStart() ? R.string.cjzx_select_start : R.string.cjzx_select_end));
        mActionbarBaseBinding.title.setTextSize(14);
        // setUpMap receives the saved-state bundle for the map and runs before init, which moves
        // the map camera.
        getmViewModel().setUpMap(bundle);
        getmViewModel().init();
    }

    /**
     * Description : 打开围栏选点页面，结果通过 requestCode 返回
     */
    public static void startForResult(Activity context, DispatchBean dispatchBean, String points, int requestCode) {
        Intent intent = new Intent(context, ChooseFenceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_POINTS, points);//围栏点
        bundle.putParcelable(DispatchBean.class.getName(), dispatchBean);
        // Stored as well as passed to startActivityForResult, so the opened screen can tell start
        // mode from end mode.
        bundle.putInt(KEY_REQUEST_CODE, requestCode);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getmViewModel().onResume();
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
    public void setActionTitle(String titleString) {
        mActionBarBean.setTitle(titleString);
    }

    @Override
    public String getPoints() {
        return mBundle != null ? mBundle.getString(KEY_POINTS) : null;
    }

    @Override
    public DispatchBean getDispatchBean() {
        return mBundle != null ? mBundle.getParcelable(DispatchBean.class.getName()) : null;
    }

    @Override
    public int getRequestCode() {
        // A missing bundle or key gives 0, which isStart treats as end mode.
        return mBundle != null ? mBundle.getInt(KEY_REQUEST_CODE) : 0;
    }

    @Override
    public boolean isStart() {
        return getRequestCode() == 300;
    }
}
