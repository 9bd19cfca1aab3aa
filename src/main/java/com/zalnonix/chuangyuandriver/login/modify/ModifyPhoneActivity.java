/*
 * Hosts the change-phone screen: it sets the back icon, title and bar colour, then lets the view
 * model fill in the texts and wire up the button. start opens it with no extras. The view model
 * registers this activity with the messenger for a close message, and onDestroy unregisters it.
 */
package com.zalnonix.chuangyuandriver.login.modify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityModifyPhoneBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 更换绑定手机号：显示当前手机号，点更换后输入新手机号并短信验证
 */
public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding, ModifyPhoneActivityViewModel> implements ModifyPhoneActivityView {

    @Override
    protected ModifyPhoneActivityViewModel setViewModel() {
        return new ModifyPhoneActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // These toolbar settings must be in place before init, which only fills the content
        // binding.
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle(ResUtils.getString(R.string.modify_phone_title));
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ModifyPhoneActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the "7" close action that the view model registered under this activity, so the
        // messenger no longer keeps the finished activity.
        Messenger.getDefault().unregister(this);
    }
}
