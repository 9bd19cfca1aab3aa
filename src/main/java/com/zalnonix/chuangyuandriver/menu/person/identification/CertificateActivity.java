/*
 * Screen for identity certification: it puts a title on the action bar, builds a
 * CertificateActivityViewMode over the inflated binding with itself as the view, and then passes
 * control to that model's init once the base class reports that the activity has started. start
 * opens it from any activity without extras, and onDestroy drops its Messenger registrations.
 */
package com.zalnonix.chuangyuandriver.menu.person.identification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCertificateBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

public class CertificateActivity extends BaseActivity<ActivityCertificateBinding, CertificateActivityViewMode>
        implements CertificateActivityView {

    @Override
    protected CertificateActivityViewMode setViewModel() {
        return new CertificateActivityViewMode(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_certificate;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_certificate));
        getmViewModel().init();
    }

    public static void start (Activity activity) {
        activity.startActivity(new Intent(activity, CertificateActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, so no Messenger action registered for this object
        // runs once the screen is destroyed.
        Messenger.getDefault().unregister(this);
    }

}
