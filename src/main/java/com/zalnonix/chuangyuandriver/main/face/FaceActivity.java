/*
 * Hosts the face-recognition screen. It sets the action-bar title, builds a FaceViewModel over its
 * own binding and hands startup to the view model's init. Callers open it with startForResult and
 * read the outcome from the result that the view model sets before finishing.
 */
package com.zalnonix.chuangyuandriver.main.face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityFaceBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;

public class FaceActivity extends BaseActivity<ActivityFaceBinding, FaceViewModel> implements FaceView {


    @Override
    protected FaceViewModel setViewModel() {
        return new FaceViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle("人脸识别");
        getmViewModel().init();
    }

    /**
     * The caller's requestCode comes back with the result in the caller's onActivityResult.
     */
    public static void startForResult(Activity activity, int requestCode) {

        activity.startActivityForResult(new Intent(activity, FaceActivity.class), requestCode);

    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_face;
    }

}
