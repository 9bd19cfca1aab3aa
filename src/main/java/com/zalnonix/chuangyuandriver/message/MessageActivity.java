/*
 * Hosts the message screen: it hands its binding to a MessageViewModel, which fills the
 * conversation list and the exercise and notice header list. Because onResume calls the view
 * model's init every time, coming back to this screen rebuilds both adapters and fetches every
 * list again. An unauthorized response clears the stored login flag and opens the login screen.
 */
package com.zalnonix.chuangyuandriver.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityMessageBinding;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * Description:消息
 * */
public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> implements MessageView {
    /**
     * These use the same numbering the view model tests on MessageReadBean.getType(): 0 for the
     * exercise row and any other value for the notice row.
     */
    public static final int TYPE_EXERCISE = 0;
    public static final int TYPE_NOTICE = 1;

    @Override
    protected MessageViewModel setViewModel() {
        return new MessageViewModel(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title text is set to white after the action bar is applied, and the empty-state
        // image is replaced with the no-messages picture.
        setActionBarBean(new ActionBarBean(getString(R.string.tip_message), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        mErrorBean.setImg(ResUtils.getDrawable(getmActivity(), R.mipmap.progress_no_msg));
    }

    public static void startActivity(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, MessageActivity.class));
    }

    @Override
    public void noAuth() {
        super.noAuth();
        PreferenceImpl.getDriverPreference().setIsLogin(false);
        LoginMainActivity.startLogin(getmActivity());
    }

    @Override
    protected void onResume() {
        super.onResume();
        getmViewModel().init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's Messenger registrations so it no longer receives messages after
        // it is destroyed.
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_message;
    }
}
