/*
 * Profile screen for the driver: it supplies the layout, builds a PersonActivityViewMode with
 * itself as the view, sets up the action bar and starts the view model, then fetches the
 * certification status again on each resume. On destroy it drops the Messenger registration that
 * the view model made in init.
 */
package com.zalnonix.chuangyuandriver.menu.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityPersonBinding;
import com.zalnonix.chuangyuandriver.menu.person.edit.PersonEditActivity;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

public class PersonActivity extends BaseActivity<ActivityPersonBinding, PersonActivityViewMode> implements PersonActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_person;
    }

    @Override
    protected PersonActivityViewMode setViewModel() {
        return new PersonActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle("");
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black_circle));
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_people_modify));

        // The edit text was set just above, but its container is hidden, so the edit action does
        // not show on this screen.
        mActionbarBaseBinding.rightLayout.setVisibility(View.GONE);
        getmViewModel().init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the owner-registration row follows the
        // server's latest status.
        getmViewModel().getDriverCertificationStatus();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        PersonEditActivity.start(this);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PersonActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
