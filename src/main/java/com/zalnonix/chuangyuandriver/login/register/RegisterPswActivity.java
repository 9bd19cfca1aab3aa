/*
 * Hosts the password-setting screen. The launching Intent's extras carry its mode, phone number,
 * verification code and, optionally, WeChat profile. The two start methods write those extras and
 * the getters read them back, falling back to 0, an empty string or null when the Intent has no
 * extras bundle at all. onActivityStart sets up the action bar and then hides the base toolbar
 * before calling the view model's init. openGps offers to open the system location settings when
 * GPS is off, and onDestroy removes any Messenger registrations keyed on this activity.
 */
package com.zalnonix.chuangyuandriver.login.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.databinding.ActivityRegisterPswBinding;
import com.zalnonix.chuangyuandriver.login.params.LoginWxParams;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.GpsUtil;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 设置密码页：注册、忘记登录密码、设置 / 重置支付密码（类型见 RegisterPswActivityViewModel）
 */
public class RegisterPswActivity extends BaseActivity<ActivityRegisterPswBinding, RegisterPswActivityViewModel> implements RegisterPswActivityView {

    @Override
    protected RegisterPswActivityViewModel setViewModel() {
        return new RegisterPswActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_register_psw;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        // The bean is filled in first, but the base toolbar is then hidden, so this screen shows
        // no base toolbar.
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);
        getmViewModel().init();
    }

    @Override
    public int getPswType() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, which matches the fallback used when
            // there are no extras.
            return bundle.getInt("pswtype");
        } else {
            return 0;
        }
    }

    @Override
    public String getRegisterPhone() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Can still return null when extras exist but lack this key; only a missing bundle
            // gives "".
            return bundle.getString("registerphone");
        } else {
            return "";
        }
    }

    @Override
    public String getVerifyCode() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("verifycode");
        } else {
            return "";
        }
    }

    @Override
    public LoginWxParams loginWxParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Null when the plain start overload was used, because that overload never puts this
            // key.
            return (LoginWxParams) bundle.getSerializable("loginWxParams");
        } else {
            return null;
        }
    }

    @Override
    public void openGps() {
        // 注册时要用定位得到的区域编码，定位关闭时提示去系统设置打开
        if (!GpsUtil.isOpen(this)) {
            // Shown only when GPS is off. setCancelable(false) means the user must press one of
            // the two buttons.
            new AlertDialog.Builder(this)
                    .setMessage(ResUtils.getString(R.string.register_open_gps))
                    .setCancelable(false)
                    .setNegativeButton(ResUtils.getString(R.string.tip_dialog_cancel), (dialog, i) -> {

                    })
                    .setPositiveButton(ResUtils.getString(R.string.tip_dialog_ok), (dialog, i) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Started for a result under REQUEST_OPEN_GPS, the code that identifies
                        // the return from the system location settings.
                        startActivityForResult(intent, Constant.RequestCode.REQUEST_OPEN_GPS);
                    })
                    .show();
        }
    }

    /**
     * Overload without WeChat data; loginWxParams() then returns null.
     */
    public static void start(Activity activity, int pswType, String registerPhone, String verifyCode) {
        Intent intent = new Intent(activity, RegisterPswActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pswtype", pswType);
        bundle.putString("registerphone", registerPhone);
        bundle.putString("verifycode", verifyCode);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, int pswType, String registerPhone, String verifyCode, LoginWxParams loginWxParams) {
        Intent intent = new Intent(activity, RegisterPswActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pswtype", pswType);
        bundle.putString("registerphone", registerPhone);
        bundle.putString("verifycode", verifyCode);
        bundle.putSerializable("loginWxParams", loginWxParams);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every Messenger registration keyed on this activity, so their callbacks no longer
        // hold a destroyed screen.
        Messenger.getDefault().unregister(this);
    }
}
