/*
 * Shows the list of driver lines and hands the chosen one back to the screen that opened it with
 * startActivityForResult. The activity sets the layout, the status bar colour and a white-titled
 * action bar, then passes list setup, loading and result handling to SelectLineViewModel. The back
 * button also goes through the view model, so the caller gets a result intent whether or not a row
 * was tapped.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.selectline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivitySelectLineBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

/**
 * 路线选择
 */
public class SelectLineActivity extends BaseActivity<ActivitySelectLineBinding, SelectLineViewModel> implements SelectLineView {
    @Override
    protected int setContentResId() {
        return R.layout.activity_select_line;
    }

    @Override
    protected SelectLineViewModel setViewModel() {
        // The view model gets the content binding and this activity as its view, and it reaches
        // the host activity through that view when it finishes.
        return new SelectLineViewModel(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(new ActionBarBean("选择路线", R.mipmap.ic_back_white,0,R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // init() runs only after the action bar is configured; it builds the list and starts the
        // network request.
        getmViewModel().init();
    }


    /**
     * 跳转至选择路线页面
     *
     * @param activity    发起Activity
     * @param requestCode 请求码
     */
    public static void start(Activity activity, int requestCode) {
        // The caller receives the choice in onActivityResult under this requestCode, with result
        // code 201 set by the view model.
        activity.startActivityForResult(new Intent(activity, SelectLineActivity.class), requestCode);
    }

    @Override
    public void onBackPressed() {
        // back() sets the result intent and then finishes; with nothing selected it carries lineId 0
        // and an empty lineName.
        getmViewModel().back();
    }
}
