/*
 * Screen shell for picking a car brand and model. It supplies the layout, creates the view model
 * and hides the base title bar. All list, filter and network work is then handed to
 * ChooseBrandViewModel.init().
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseBrandBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;

/**
 * 选择车辆品牌型号：按字母索引列出品牌，可按名称筛选；点品牌后选车型，
 * 选中的车型（CarModelBean）经 Messenger "4" 交给添加车辆页
 */
public class ChooseBrandActivity extends BaseActivity<ActivityChooseBrandBinding, ChooseBrandViewModel> implements ChooseBrandActivityView {

    /**
     * Starts the screen with a plain Intent and no extras. The chosen model does not come back
     * through onActivityResult but through the Messenger message the view model sends.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseBrandActivity.class));
    }

    @Override
    protected ChooseBrandViewModel setViewModel() {
        return new ChooseBrandViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // 页面自带取消按钮，不用标题栏
        mActionbarBaseBinding.tbBase.setVisibility(View.GONE);
        // init runs after the bar is hidden; it binds the views and starts the brand request.
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_brand;
    }
}
