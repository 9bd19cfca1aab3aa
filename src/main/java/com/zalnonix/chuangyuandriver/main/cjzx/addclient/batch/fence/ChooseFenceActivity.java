/*
 * Hosts a map screen for choosing a start or end stop and leaves the map and selection work to its
 * view model. startForResult packs an area code, a points string, a DispatchBean and a request
 * code into the Intent. The view-interface getters read these back for the view model. Request
 * code 100 marks the start picker, which sets the title and isStart. Lifecycle calls go to the
 * view model, which gets saved state before init.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.fence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseFenceBinding;
import com.zalnonix.chuangyuandriver.main.bean.DispatchBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;

/**
 * @description:选择站点
 */
public class ChooseFenceActivity extends BaseActivity<ActivityChooseFenceBinding, ChooseFenceActivityViewModel> implements ChooseFenceActivityView {
    /**
     * The DispatchBean is stored under its class name rather than under one of these keys.
     */
    private static final String KEY_REQUEST_CODE = "key_request_code";
    private static final String KEY_AD_CODE = "key_ad_code";
    private static final String KEY_POINTS = "key_points";

    @Override
    protected ChooseFenceActivityViewModel setViewModel() {
        return new ChooseFenceActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_fence;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title depends only on the launch request code, read before the map is set up.
        mActionBarBean.setTitle(ResUtils.getString(isStart() ? R.string.cjzx_select_start : R.string.cjzx_select_end));
        mActionbarBaseBinding.title.setTextSize(14);
        // The map is set up with any saved state before init runs.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    public static void startForResult(Activity context, String adcode, DispatchBean bean, String points, int requestCode) {
        Intent intent = new Intent(context, ChooseFenceActivity.class);
        intent.putExtra(KEY_AD_CODE, adcode);
        intent.putExtra(KEY_POINTS, points);
        intent.putExtra(DispatchBean.class.getName(), bean);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        // The request code is both stored as an extra and used for the launch. This lets the
        // opened screen read it through getRequestCode, and the caller gets it back in
        // onActivityResult.
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model adds its own state to the same bundle that setUpMap later receives.
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getmViewModel().onResume();
    }

    @Override
    protected void onPause() {
        // The view model pauses before the framework does. onDestroy follows the same order.
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    @Override
    public void setActionTitle(String str) {
        mActionBarBean.setTitle(str);
    }


    @Override
    public String getAdCode() {
        return getIntent().getStringExtra(KEY_AD_CODE);
    }

    @Override
    public DispatchBean getDispatchBean() {
        return getIntent().getParcelableExtra(DispatchBean.class.getName());
    }

    @Override
    public String getPoints() {
        return getIntent().getStringExtra(KEY_POINTS);
    }

    @Override
    public int getRequestCode() {
        // A missing extra gives 0, which isStart reads as the end picker.
        return getIntent().getIntExtra(KEY_REQUEST_CODE, 0);
    }

    @Override
    public boolean isStart() {
        // 100 means the start stop. Any other code is treated as the end stop.
        return getRequestCode() == 100;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.writerLog("requestCode:" + requestCode + "  resultCode:" + resultCode);

        // Only successful results with data are used. A request 100 result with a PoiItem under
        // its class-name key becomes the start point; other request codes are ignored.
        if (resultCode == RESULT_OK && data != null && getmViewModel() != null) {
            if (requestCode == 100) {
                PoiItem poiItem = data.getParcelableExtra(PoiItem.class.getName());
                if (poiItem != null) {
                    getmViewModel().setStart(poiItem);
                }
            }
        }
    }
}
