/*
 * Hosts the city picker. It is launched for a result with no extras, hides the base toolbar and
 * lets its view model build the list. The chosen name and area code come back under KEY_CITY and
 * KEY_AD_CODE, which ChooseAddressActivity reads.
 */
package com.zalnonix.chuangyuandriver.main.addrselector.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseCityBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;

/**
 * 城市选择：按字母索引列出城市，可按名称筛选；选中的城市名和区域编码作为结果返回
 */
public class ChooseCityActivity extends BaseActivity<ActivityChooseCityBinding, ChooseCityViewModel> implements ChooseCityActivityView {

    public static final String KEY_CITY = "city";
    public static final String KEY_AD_CODE = "adCode";

    public static void startForResult(Activity activity, int requestCode) {
        // Passes no extras, so the list always opens unfiltered.
        activity.startActivityForResult(new Intent(activity, ChooseCityActivity.class), requestCode);
    }

    @Override
    protected ChooseCityViewModel setViewModel() {
        return new ChooseCityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // 页面自带取消按钮，不用标题栏
        mActionbarBaseBinding.tbBase.setVisibility(android.view.View.GONE);
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_city;
    }
}
