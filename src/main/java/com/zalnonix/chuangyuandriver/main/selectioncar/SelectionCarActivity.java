/*
 * Shows the vehicles handed in by the caller so the driver can pick one before going online, with
 * the view model doing the work. start packs the list into a bundle keyed by the CarInfoBean class
 * name, and onActivityStart reads that bundle back before init so getCarInfoBean can fill the
 * adapter. A face-check result under request code 200 comes back through onActivityResult and, on
 * a match, completes the online step through the view model's sendMsg.
 */
package com.zalnonix.chuangyuandriver.main.selectioncar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivitySelectionCarBinding;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * 描述： 选择司机类型
 */
public class SelectionCarActivity extends BaseActivity<ActivitySelectionCarBinding, SelectionCarActivityViewModel> implements SelectionCarActivityView {

    private Bundle mBundle;
    private static final String KEY_EXTRA_BUNDLE = "bundle";

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.selection_driver_type), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        // The bundle has to be read before init runs, because init calls getCarInfoBean to fill
        // the list adapter.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_selection_car;
    }

    @Override
    protected SelectionCarActivityViewModel setViewModel() {
        return new SelectionCarActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    /**
     * 开启界面
     */
    public static void start(Activity activity, ArrayList<CarInfoBean> list) {
        Intent intent = new Intent(activity, SelectionCarActivity.class);
        Bundle bundle = new Bundle();
        // The key is the fully qualified class name, and getCarInfoBean must read with that same
        // key.
        bundle.putSerializable(CarInfoBean.class.getName(), list);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
    }

    @Override
    public ArrayList<CarInfoBean> getCarInfoBean() {
        // The bundle is null when the activity was launched without the "bundle" extra. In that
        // case no list is returned.
        if (mBundle != null) {
            return (ArrayList<CarInfoBean>) mBundle.getSerializable(CarInfoBean.class.getName());
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && data != null && getmViewModel() != null){
            // 200 is the request code the view model passes to FaceActivity.startForResult.
            if(requestCode == 200){
                // A missing extra counts as no match, so the driver stays on this screen without
                // going online.
                boolean isFaceMatch = data.getBooleanExtra("key_face_match",false);
                if(isFaceMatch){
                    getmViewModel().sendMsg();
                }
            }
        }
    }
}
