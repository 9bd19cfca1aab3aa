/*
 * Hosts the login and registration entry screen: it supplies the layout and a view model bound to
 * it, and acts as that view model's view. On start it styles and then hides the shared toolbar and
 * calls the view model's init, which registers the message handlers that this activity unregisters
 * when it is destroyed.
 */
package com.zalnonix.chuangyuandriver.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityLoginMainBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 登录注册主页面
 */
public class LoginMainActivity extends BaseActivity<ActivityLoginMainBinding, LoginMainActivityViewModel> implements LoginMainActivityView {


    @Override
    protected LoginMainActivityViewModel setViewModel() {
        // The view model gets the content binding and this activity as its view, so it can reach
        // the widgets and the activity it finishes or starts from.
        return new LoginMainActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);
        // The action bar values set above apply even though the toolbar itself is hidden; init
        // must run after the binding exists.
        getmViewModel().init();
    }


    @Override
    protected void onDestroy() {
        // Unregistering this activity drops the Messenger handlers that init registered under it.
        super.onDestroy();
        //解绑
        Messenger.getDefault().unregister(this);
    }

    /**
     * 页面启动器
     *
     * @param context 上下文
     */
    public static void start(Context context, boolean isNeedNewTask) {
        Intent intent = new Intent(context, LoginMainActivity.class);
        // Callers outside an activity context pass true, because Android needs the new-task flag
        // to start an activity from such a context.
        if (isNeedNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 页面启动器
     *
     * @param activity 活动
     */
    public static void startLogin(Activity activity) {

        activity.startActivity(new Intent(activity, LoginMainActivity.class));
        // The calling activity is closed, so going back from the login screen does not return to
        // it.
        activity.finish();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_login_main;
    }


}
