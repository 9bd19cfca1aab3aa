/*
 * Hosts the heat-map screen. It gives the status bar and action bar a colored title style, then
 * calls setUpMap with the saved state before init. It passes onResume, onPause and onDestroy on to
 * the view model before the superclass handles each one, so the map widget follows the activity's
 * lifecycle.
 */
package com.zalnonix.chuangyuandriver.main.heatmap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityHeatMapBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

/**
 * 热力地图
 *
 */
public class HeatMapActivity extends BaseActivity<ActivityHeatMapBinding, HeatMapActivityViewModel> implements HeatMapActivityView {

    @Override
    protected HeatMapActivityViewModel setViewModel() {
        return new HeatMapActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        // Overrides the base status-bar handling with StatusBarUtil's color setting for this
        // screen.
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title uses the title background color and a white back icon. The title text is
        // turned white on the next line to match.
        setActionBarBean(new ActionBarBean(getString(R.string.main_heat_map), R.mipmap.ic_back_white,
                0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // setUpMap must run first: it passes savedInstanceState to the map widget's onCreate and
        // registers the map listener. Only after that does init read the AMap instance from the
        // widget.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    /**
     * 启动页面
     */
    public static void start(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, HeatMapActivity.class));
    }

    @Override
    protected void onResume() {
        // The map widget resumes before the base class's onResume runs.
        getmViewModel().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map widget is destroyed before the activity's own teardown.
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_heat_map;
    }
}
