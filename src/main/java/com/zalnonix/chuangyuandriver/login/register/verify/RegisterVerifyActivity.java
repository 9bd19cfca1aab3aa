/*
 * Hosts a verification screen and acts as its view model's RegisterVerifyActivityView. Callers
 * open it through one of three start overloads. Each one packs the verify type, code and phone
 * into intent extras, plus either both passwords or a serialized LoginWxParams. The getters read
 * the same keys back and return 0, an empty string or null when the extras are absent. Only the
 * verify code is cached in a field, so setVerifyCode can replace it. onActivityStart configures
 * and hides the toolbar before calling init, and onDestroy drops this activity's Messenger
 * registrations.
 */
package com.zalnonix.chuangyuandriver.login.register.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityRegisterVerifyBinding;
import com.zalnonix.chuangyuandriver.login.params.LoginWxParams;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

public class RegisterVerifyActivity extends BaseActivity<ActivityRegisterVerifyBinding, RegisterVerifyActivityViewModel> implements RegisterVerifyActivityView {

    /**
     * Empty means not yet loaded. getVerifyCode fills it from the extras on first use, and
     * setVerifyCode overwrites it.
     */
    String verifycode="";

    @Override
    protected RegisterVerifyActivityViewModel setViewModel() {
        return new RegisterVerifyActivityViewModel(mContentBinding,this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_register_verify;
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this,R.color.color_title));
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);
        // init is called here, after the action bar has been configured, rather than when the view
        // model is created in setViewModel.
        getmViewModel().init();
    }


    @Override
    public int getVerifyType() {
        Bundle b = getIntent().getExtras();
        if (b!=null)
        {
            // A bundle without the key also yields 0, the same as having no bundle at all.
            return b.getInt("verifytype");
        }
        else
        {
            return 0;
        }
    }

    @Override
    public String getVerifyCode() {
        // Reads the extras only while the cache is empty; once a non-empty code is stored, the
        // extras are no longer consulted.
        if (verifycode.equals(""))
        {
            Bundle b = getIntent().getExtras();
            if (b != null)
            {
                verifycode = b.getString("verifycode");
            }
        }
        return verifycode;
    }

    @Override
    public void setVerifyCode(String verifycode) {
        this.verifycode = verifycode;
    }

    @Override
    public String getRegisterPhone() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // A missing key gives null, while missing extras give an empty string; getPsw and
            // getPsw2 follow the same rule.
            return bundle.getString("registerphone");
        }
        else
        {
            return "";
        }
    }

    @Override
    public String getPsw() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            return bundle.getString("psw");
        }
        else
        {
            return "";
        }
    }

    @Override
    public String getPsw2() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            return bundle.getString("psw2");
        }
        else
        {
            return "";
        }
    }

    /**
     * Basic overload with no passwords and no LoginWxParams, so getPsw, getPsw2 and loginWxParams
     * return null for it.
     */
    public static void start(Activity activity, int verifyType, String registerPhone, String verifycode)
    {
        Intent intent = new Intent(activity,RegisterVerifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("verifytype",verifyType);
        bundle.putString("verifycode",verifycode);
        bundle.putString("registerphone",registerPhone);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Adds both password fields under "psw" and "psw2" for getPsw and getPsw2.
     */
    public static void start(Activity activity, int verifyType, String registerPhone, String verifycode, String psw, String psw2)
    {
        Intent intent = new Intent(activity,RegisterVerifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("verifytype",verifyType);
        bundle.putString("verifycode",verifycode);
        bundle.putString("registerphone",registerPhone);
        bundle.putString("psw",psw);
        bundle.putString("psw2",psw2);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public LoginWxParams loginWxParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // Only the third start overload stores this key; the other overloads leave it absent,
            // which gives null.
            return (LoginWxParams) bundle.getSerializable("loginWxParams");
        }
        else
            return null;
    }

    public static void start(Activity activity, int verifyType, String registerPhone, String verifycode,LoginWxParams loginWxParams)
    {
        Intent intent = new Intent(activity,RegisterVerifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("verifytype",verifyType);
        bundle.putString("verifycode",verifycode);
        bundle.putString("registerphone",registerPhone);
        bundle.putSerializable("loginWxParams",loginWxParams);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the Messenger registrations held with this activity as recipient, so none of their
        // actions run after it is destroyed.
        Messenger.getDefault().unregister(this);
    }
}
