/*
 * Hosts the account-safety settings screen and hands the screen logic to
 * AccountSafeActivityViewMode, which it creates with the content binding and itself as the view.
 * On start it styles the action bar and calls the view model's init. Each resume calls refreshView
 * so the rows show the latest stored record. On destroy it drops its Messenger registrations.
 */
package com.zalnonix.chuangyuandriver.menu.setting.accountsafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityAccountSafeBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.kelin.mvvmlight.messenger.Messenger;

public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding, AccountSafeActivityViewMode> implements AccountSafeActivityView {
    @Override
    protected AccountSafeActivityViewMode setViewModel() {
        return new AccountSafeActivityViewMode(mContentBinding,this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
   // The action bar gets the account-safety title, a white back icon, no right icon and the title
   // background colour. The title text is then forced to white.
   setActionBarBean(new ActionBarBean(getString(R.string.tip_account_safe),R.mipmap.ic_back_white,0
   ,R.color.color_title_bg));
       mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
    getmViewModel().init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the record on every return to this screen, so a certification finished in
        // another screen shows up here at once.
        getmViewModel().refreshView();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_account_safe;
    }

    public static void start(Activity activity) {
   Intent intent = new Intent(activity,AccountSafeActivity.class);
   activity.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the Messenger listeners the view model registered, so no callback can finish or
        // relabel this screen after it is gone.
        Messenger.getDefault().unregister(this);
    }

}
