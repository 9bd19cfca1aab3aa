/*
 * Full-screen activity that shows the startup ad through AdverActivityViewModel. Window flags are
 * set before the base onCreate, the view model is built from the content binding, and its init
 * runs from onActivityStart. Callers open it with one of two start helpers, the second adding a
 * boolean extra that the view model reads back through getIsAdcontent.
 */
package com.zalnonix.chuangyuandriver.launcher.ad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityAdverBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.AndroidWorkaround;

public class AdverActivity extends BaseActivity<ActivityAdverBinding, AdverActivityViewModel> implements AdverActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_adver;
    }

    /**
     * Empty override with no super call, so the base class status bar setup is skipped and the
     * transparent bar set in onCreate is left as is.
     */
    @Override
    protected void setStatusBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature must be called before content is added to the window, so this block runs
        // ahead of super.onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags let content draw behind the status and navigation bars, and the
            // transparent status bar color lets it show through.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so android.R.id.content can be found, and only on devices that
        // report a navigation bar.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
    }

    @Override
    protected AdverActivityViewModel setViewModel() {
        return new AdverActivityViewModel(mContentBinding, this);
    }

    /**
     * Both start helpers finish the calling activity right away, so back navigation does not
     * return to it.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AdverActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void start(Activity activity, boolean isAdpic) {
        Intent intent = new Intent(activity, AdverActivity.class);
        intent.putExtra("isAdcontent", isAdpic);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    public boolean getIsAdcontent() {
        // Falls back to false when the extra is absent, as it is after the one-argument start.
        return getIntent().getBooleanExtra("isAdcontent", false);

    }

}
