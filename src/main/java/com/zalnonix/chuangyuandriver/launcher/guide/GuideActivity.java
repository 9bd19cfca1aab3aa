/*
 * Guide screen that hosts GuideActivityViewModel. The content binding is passed to a new view
 * model, whose init runs from onActivityStart, and start opens the screen while finishing the
 * caller.
 */
package com.zalnonix.chuangyuandriver.launcher.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityGuideBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideActivityViewModel> implements GuideActivityView {

    @Override
    protected GuideActivityViewModel setViewModel() {
        return new GuideActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * The caller is finished right after the start, so pressing back skips it.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GuideActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_guide;
    }

}
