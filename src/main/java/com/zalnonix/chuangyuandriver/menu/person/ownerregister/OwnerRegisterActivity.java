/*
 * First owner-registration screen: it sets an action bar with a white title on the title
 * background colour, then creates OwnerRegisterActivityViewMode over the binding and starts it.
 * start records the calling activity's simple class name in the intent. getFrom returns that name
 * so the view model can pass it on to the next registration step.
 */
package com.zalnonix.chuangyuandriver.menu.person.ownerregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityOwnerRegisterBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.kelin.mvvmlight.messenger.Messenger;

public class OwnerRegisterActivity extends BaseActivity<ActivityOwnerRegisterBinding, OwnerRegisterActivityViewMode>
        implements OwnerRegisterActivityView {
    /**
     * Intent extra key holding the simple class name of the activity that opened this screen.
     */
    private static final String KEY_FROM_TYPE = "from";

    @Override
    protected OwnerRegisterActivityViewMode setViewModel() {
        return new OwnerRegisterActivityViewMode(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_owner_register;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(
                getString(R.string.tip_owner_register),
                R.mipmap.ic_back_white,
                0,
                R.color.color_title_bg));

        // Recolours the title white so it stands out against the title background colour set
        // above.
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        getmViewModel().init();
    }

    public static void start (Activity activity) {
        Intent intent = new Intent(activity, OwnerRegisterActivity.class);
        intent.putExtra(KEY_FROM_TYPE, activity.getClass().getSimpleName());
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    @Override
    public String getFrom() {
        // Returns null when the screen was opened some other way than through start, since start
        // is the one place shown that puts this extra.
        return getIntent().getStringExtra(KEY_FROM_TYPE);
    }
}
