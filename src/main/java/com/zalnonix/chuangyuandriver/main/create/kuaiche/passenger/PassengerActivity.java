/*
 * Hosts the passenger entry form. startForResult opens it for a result, and onActivityStart sets
 * the title bar and hands control to the view model, which returns the entered name and phone.
 */
package com.zalnonix.chuangyuandriver.main.create.kuaiche.passenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCreatePassengerBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;

/**
 *
 * 乘车人界面
 */

public class PassengerActivity extends BaseActivity<ActivityCreatePassengerBinding, PassengerActivityViewModel> implements PassengerActivityView {

    /**
     * Because this is static, it keeps the last request code passed to startForResult across
     * instances.
     */
    private static int mRequestcode;
    @Override
    protected int setContentResId() {
        return R.layout.activity_create_passenger;
    }

    @Override
    protected PassengerActivityViewModel setViewModel() {
        return new PassengerActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(new ActionBarBean(getString(R.string.create_order_kuai), R.mipmap.ic_back_black, 0, R.color.color_title));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_black));
        getmViewModel().init();
    }

    public static void startForResult(Activity activity,int requestCode){
        // The caller's onActivityResult gets RESULT_OK and a PassengerParams extra only when the
        // user confirms a valid phone.
        LogUtil.writerLog("requestCode:"+requestCode);
        mRequestcode = requestCode;
        activity.startActivityForResult(new Intent(activity, PassengerActivity.class), requestCode);
    }
}
