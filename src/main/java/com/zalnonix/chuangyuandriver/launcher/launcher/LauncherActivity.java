/*
 * Shows the launch screen full-screen behind a transparent status bar and leaves all start-up work
 * to its view model. The window is prepared in onCreate before the base class runs, and
 * onActivityStart then calls the view model's init. Returning from the overlay-permission settings
 * screen sends control back to the view model's window-permission check.
 */
package com.zalnonix.chuangyuandriver.launcher.launcher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.databinding.ActivityLauncherBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;

/**
 * 启动页：协议、权限、SDK 初始化和版本检查都由 LauncherActivityViewModel 完成。
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherActivityViewModel> implements LauncherActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_launcher;
    }

    /**
     * 全屏显示，状态栏在 onCreate 中处理。
     */
    @Override
    protected void setStatusBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires requestFeature to be called before any content is added, so this and
        // the window flags come before super.onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor has an effect only when translucent status is cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, which is why these calls run in this
            // order.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lays the content out under the status bar while keeping the insets stable, so the
            // transparent bar shows the launch image.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected LauncherActivityViewModel setViewModel() {
        // The view model receives the content binding and this activity as its view.
        return new LauncherActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 悬浮窗设置页返回（不论结果）：重新检查，已授权则继续初始化，否则再次弹出提示
        if (requestCode == Constant.RequestCode.CODE_PERMISSION_OVERLAY && getmViewModel() != null) {
            getmViewModel().checkWindowPermission();
        }
    }

}
