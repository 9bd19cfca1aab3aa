/*
 * Hosts the phone-entry page. Its mode comes from the int extra "registertype", which start writes
 * and getRegisterType reads. onActivityStart sets the back icon, an empty title and the bar
 * colour, then lets the view model build the form. onDestroy unregisters this activity from the
 * messenger.
 */
package com.zalnonix.chuangyuandriver.login.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityRegisterPhoneBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 输入手机号页：取图形验证码、发短信验证码后进入 RegisterVerifyActivity
 */
public class RegisterPhoneActivity extends BaseActivity<ActivityRegisterPhoneBinding, RegisterPhoneActivityViewModel> implements RegisterPhoneActivityView {

    @Override
    protected RegisterPhoneActivityViewModel setViewModel() {
        return new RegisterPhoneActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_register_phone;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        getmViewModel().init();
    }

    @Override
    public int getRegisterType() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key also yields 0, the same value returned when there are no extras at
            // all.
            return bundle.getInt("registertype");
        } else {
            return 0;
        }
    }

    /**
     * The change-phone page, for example, passes Constant.PeopleOperateStatus.TYPE_MODIFYPHONE;
     * the type is the only extra.
     */
    public static void start(Activity activity, int registerType) {
        Intent intent = new Intent(activity, RegisterPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("registertype", registerType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any messenger registrations keyed on this activity once it is destroyed.
        Messenger.getDefault().unregister(this);
    }
}
