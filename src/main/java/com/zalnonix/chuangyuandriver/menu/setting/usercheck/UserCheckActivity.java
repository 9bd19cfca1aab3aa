/*
 * Full-screen activity that lists the check results passed in its launch intent. start() stores
 * the list as a Serializable extra, getUserCheckBeans() reads it back for the view model, and
 * onActivityStart binds the view model and calls its init. Back presses are routed to the view
 * model, which posts a Messenger message and finishes. Messenger registrations for this activity
 * are dropped on destroy.
 */
package com.zalnonix.chuangyuandriver.menu.setting.usercheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCheckUserBinding;
import com.zalnonix.chuangyuandriver.menu.setting.usercheck.bean.UserCheckBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.StatusBarUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.io.Serializable;
import java.util.List;

public class UserCheckActivity extends BaseActivity<ActivityCheckUserBinding, UserCheckActivityViewModel> implements UserCheckActivityView {


    /**
     * Extra key shared by start() and getUserCheckBeans().
     */
    public static final String CHECK_BEAN = "CHECK_BEAN";

    @Override
    protected void setStatusBar() {
        // A translucent status bar, with the root not fitting system windows, lets the layout draw
        // under the status bar; the toolbar is hidden in onActivityStart.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    protected UserCheckActivityViewModel setViewModel() {
        return new UserCheckActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mContentBinding.setViewModel(getmViewModel());
        mActionBarBean.setTitle(getString(R.string.tip_order_testing));
        showToolbar(false);
        getmViewModel().init();
    }

    public static void start(Activity activity, List<UserCheckBean> userCheckBeans) {
        Intent intent = new Intent(activity, UserCheckActivity.class);
        // The cast throws ClassCastException unless the runtime class of the list implements
        // Serializable, as ArrayList does.
        intent.putExtra(CHECK_BEAN, (Serializable)userCheckBeans);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
          // super is not called, so back never closes the screen directly; the view model's onBack
          // posts its message before it finishes.
          getmViewModel().onBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_check_user;
    }

    @Override
    public List<UserCheckBean> getUserCheckBeans() {
        // Returns null when the activity was started without this extra.
        return (List<UserCheckBean>) getIntent().getSerializableExtra(CHECK_BEAN);
    }
}
