/*
 * Fragment for the first home tab. onFragStart stores the host activity's extras in a static
 * bundle, then calls the view model's init and showMessage. Pause, resume and destroy are
 * forwarded to the view model. updateNavigationHead asks the view model for driver home page data,
 * and updateDriverOrderInfos copies the view model's score and order count into the header when
 * logged in.
 */
package com.zalnonix.chuangyuandriver.main;

import android.os.Bundle;
import android.view.View;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityMainFragBinding;
import com.zalnonix.chuangyuandriver.databinding.NavigationHeaderBinding;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.ui.basefragment.BaseFragment;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 首页
 */

public class MainFrag extends BaseFragment<ActivityMainFragBinding, MainFragViewModel> implements MainFragView {

    private static final String KEY_FROM_REGISTER = "from_register";
    /**
     * Static and shared by all instances; it is set from the host activity's extras each time
     * onFragStart runs.
     */
    private static Bundle bundle;

    @Override
    public void onFragStart(Bundle savedInstanceState) {

        // Reads the host's intent extras. The activity's onNewIntent does not replace that intent,
        // so this keeps the original extras.
        bundle = getActivity().getIntent().getExtras();

        getmViewModel().init();

        getmViewModel().showMessage();

    }

    @Override
    public int setContentResId() {
        return R.layout.activity_main_frag;
    }

    @Override
    protected MainFragViewModel setViewModel() {
        return new MainFragViewModel(mContentBinding, this);
    }

    @Override
    public void updateNavigationHead() {
        getmViewModel().getDriverHomePage();
    }

    private NavigationHeaderBinding mNavigationHeaderBinding;

    @Override
    public void updateDriverOrderInfos() {
        if (mNavigationHeaderBinding == null) {
            return;
        }
        if (!PreferenceImpl.getDriverPreference().getIsLogin()) {
            mNavigationHeaderBinding.llScore.setVisibility(View.GONE);
            return;
        } else {
            mNavigationHeaderBinding.llScore.setVisibility(View.VISIBLE);
        }
        // Values come from the view model's observable fields, so they reflect its last update.
        mNavigationHeaderBinding.tvScore.setText(getmViewModel().mServiceScore.get());
        mNavigationHeaderBinding.tvOrder.setText(getmViewModel().mOrderCount.get());
    }

    @Override
    public boolean IsRegister() {
        return bundle != null && bundle.getBoolean(KEY_FROM_REGISTER, false);
    }

    @Override
    public void onResume() {
        // The view model resumes before the fragment's super call.
        getmViewModel().onResume();
        super.onResume();
    }

    public void onPause() {
        // The view model pauses before the fragment's super call.
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters this fragment from Messenger, then tears down the view model before
        // super.onDestroy.
        Messenger.getDefault().unregister(this);
        getmViewModel().onDestroy();
        super.onDestroy();
    }
}
