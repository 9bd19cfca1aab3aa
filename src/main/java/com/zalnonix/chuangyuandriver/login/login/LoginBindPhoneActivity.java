/*
 * Screen that links a phone number to a login described by LoginWxParams. startLogin(activity,
 * params) stores the params as a serializable extra. loginWxParams() returns them to
 * LoginBindPhoneActivityViewModel for the verify step. The other entry points open the screen
 * without extras, and then loginWxParams() yields null.
 */
package com.zalnonix.chuangyuandriver.login.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityLoginWxLoginBinding;
import com.zalnonix.chuangyuandriver.login.params.LoginWxParams;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.kelin.mvvmlight.messenger.Messenger;

public class LoginBindPhoneActivity extends BaseActivity<ActivityLoginWxLoginBinding, LoginBindPhoneActivityViewModel> implements LoginBindPhoneActivityView {

    @Override
    protected LoginBindPhoneActivityViewModel setViewModel() {
        return new LoginBindPhoneActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle("关联手机号");
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_login_wx_login;
    }

    /**
     * 最后一个参数代表是否添加新的任务栈
     *
     * @param context
     */
    public static void start(Context context, boolean isNew) {
        Intent intent = new Intent(context, LoginBindPhoneActivity.class);
        // A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if (isNew) {//启动一个新的本应用任务栈用来存放该界面
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startLogin(Activity activity){
        activity.startActivity(new Intent(activity, LoginBindPhoneActivity.class));
        // Finishing the caller right after the start keeps it out of the back stack.
        activity.finish();
    }

    public static void startLogin(Activity activity, LoginWxParams loginWxParams) {
        Intent intent = new Intent(activity, LoginBindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("loginWxParams",loginWxParams);
        intent.putExtras(bundle);
        // Unlike the overload above, this one leaves the calling screen running.
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    @Override
    public LoginWxParams loginWxParams() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // getSerializable returns null when the key is absent, as with screens opened through
            // start() or startLogin(Activity).
            return (LoginWxParams) bundle.getSerializable("loginWxParams");
        }else{
            return null;
        }
    }
}
