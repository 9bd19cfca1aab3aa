/*
 * Hosts the settings screen. The activity supplies the layout and a view model built over the
 * content binding, with itself as the view, and colors the status bar. When the base class calls
 * onActivityStart, it sets up the title bar and hands off to the view model's init. On destroy it
 * unregisters this activity from the default Messenger.
 */
package com.zalnonix.chuangyuandriver.menu.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivitySettingBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 设置界面
 */

public class SettingActivity
        extends BaseActivity<ActivitySettingBinding, SettingActivityViewMode>
        implements SettingActivityView {


    @Override
    protected SettingActivityViewMode setViewModel() {
        // The content binding must already exist when the base class asks for the view model,
        // because the view model keeps it for init.
        return new SettingActivityViewMode(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(
                getString(R.string.tip_setting),
                R.mipmap.ic_back_white,
                0,
                R.color.color_title_bg));
        // The title color is set after the bar bean is applied, so it overrides whatever color the
        // bean produced.
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // init runs only after the title bar is built; it binds this view model into the layout
        // and registers the Messenger listeners.
        getmViewModel().init();
    }


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
        // The caller is finished, so back from settings does not return to it.
        activity.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity's Messenger subscriptions, which ends the logout listeners
        // that init registered.
        Messenger.getDefault().unregister(this);
    }
}
