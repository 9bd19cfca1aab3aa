/*
 * Password login screen. start() passes the account name in as the "username" extra, and
 * getUserName() reads it back for LoginActivityViewModel, which this activity creates and
 * initialises at start. The default toolbar is hidden, and Messenger registrations for the
 * activity are dropped on destroy.
 */
package com.zalnonix.chuangyuandriver.login.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityLoginBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

public class LoginActivity extends BaseActivity<ActivityLoginBinding,LoginActivityViewModel> implements LoginActivityView {
    @Override
    protected LoginActivityViewModel setViewModel() {
        return new LoginActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this,R.color.color_title));
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);
        getmViewModel().init();
    }

    public static void start(Activity activity, String username){
        Intent intent = new Intent(activity,LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username",username);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_login;
    }

    @Override
    public String getUserName() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // If extras exist but have no "username" key, getString returns null rather than the
            // "" fallback below, so callers can see either value.
            return bundle.getString("username");
        }else{
            return "";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes Messenger handlers registered against this activity, such as the "5" handler
        // added in the view model's init().
        Messenger.getDefault().unregister(this);
    }
}
