/*
 * Hosts the animated account-check screen. It draws the layout under a translucent status bar,
 * hides the toolbar, binds the view model and calls its init, which runs the check loop. On
 * destroy it stops that loop and removes messenger listeners.
 */
package com.zalnonix.chuangyuandriver.menu.setting.usercheck.anim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCheckUserAnimBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.StatusBarUtil;
import com.kelin.mvvmlight.messenger.Messenger;

public class AnimUserCheckActivity extends BaseActivity<ActivityCheckUserAnimBinding, AnimUserCheckActivityViewModel>
        implements AnimUserCheckActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_check_user_anim;
    }

    @Override
    protected void setStatusBar() {
        // The root view does not fit system windows and the status bar is translucent, so the
        // layout extends beneath the status bar.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    protected AnimUserCheckActivityViewModel setViewModel() {
        return new AnimUserCheckActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {

        mContentBinding.setViewModel(getmViewModel());
        mActionBarBean.setTitle(getString(R.string.tip_order_testing));
        showToolbar(false);
        getmViewModel().init();

    }

    /**
     * Opens the screen with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AnimUserCheckActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Pending handler ticks are removed before teardown, so no queued tick runs against a
        // destroyed screen.
        getmViewModel().onDestroy();
        super.onDestroy();
        // Drops the messenger listeners registered under this activity.
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
