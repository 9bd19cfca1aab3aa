/*
 * Car management screen. It builds its view model from the content binding and itself, then sets a
 * white-titled action bar with a back icon. After that it calls init, which binds the view model
 * to the layout so the layout's add-car click reaches it. start is the launcher other screens use.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCarManagerBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

/**
 * Description:<CarManagerActivity> 车辆管理
 */
public class CarManagerActivity extends BaseActivity<ActivityCarManagerBinding, CarManagerActivityViewMode> implements CarManagerActivityView{



    @Override
    protected CarManagerActivityViewMode setViewModel() {
        // The view model gets both the binding, to attach itself to the layout, and this activity
        // as its view, to reach getmActivity.
        return new CarManagerActivityViewMode(mContentBinding,this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {

        // Arguments are the title text, back icon, 0 and the title background color.
        setActionBarBean(new ActionBarBean(
                getString(R.string.tip_car_manager),
                R.mipmap.ic_back_white,
                0,
                R.color.color_title_bg
        ));
        // The title text color is set separately here, because the bean does not carry one.
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // Runs after the action bar is set up, and binds the view model so layout clicks such as
        // addcarClick have a target.
        getmViewModel().init();
    }




    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,CarManagerActivity.class));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_car_manager;
    }

    /**
     * Shows the delete-success tip string through the base activity's showTip.
     */
    public void showDeleteTip() {
        showTip(ResUtils.getString(R.string.tip_delete_success));
    }
}
