/*
 * Shows one bus trip's dispatch details on a full-screen page with a transparent status bar.
 * Callers open it through start, which wraps the BusLineDispatchBean in a nested Bundle under the
 * key "bundle". onActivityStart stores that Bundle, hides the toolbar and then calls the view
 * model's init, which reads the bean back through getBusLineDispatchBean. The Bundle must be
 * stored before init runs; otherwise the view model gets null and lays out no seats.
 */
package com.zalnonix.chuangyuandriver.main.bus;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityBusBinding;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.AndroidWorkaround;

public class BusActivity extends BaseActivity<ActivityBusBinding, BusActivityViewModel> implements BusActivityView {

    private static final String KEY_EXTRA_BUNDLE = "bundle";
    /**
     * Nested extras Bundle; stays null when the activity was launched without start, so
     * getBusLineDispatchBean then returns null.
     */
    private Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 取消标题栏  注意要在setContentView()之前调用的
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // 透明状态栏  @顶部  必须要在 Window 添加DecorView 之前完成
        if (Build.VERSION.SDK_INT >= 21) {
            Window win = getWindow();
            // Translucent flags are cleared so that the colour passed to setStatusBarColor below
            // takes effect.
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 将内容区域延伸到状态栏和导航栏下方
            win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 该flag表示该window的DecorView负责绘制状态栏背景
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏背景颜色为透明
            win.setStatusBarColor(0);
        }
        super.onCreate(savedInstanceState);
        // 有导航栏的设备需要适配内容区域
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            // Needed because the layout flags above extend content under the navigation bar; this
            // adjusts the content view for devices that show one.
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
    }

    /**
     * Overridden with an empty body, so the base class's version of this hook does nothing on this
     * page.
     */
    @Override
    protected void setStatusBar() {

    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_bus;
    }

    @Override
    protected BusActivityViewModel setViewModel() {
        return new BusActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        showToolbar(false);
        getmViewModel().init();
    }


    public static void start(Activity activity, BusLineDispatchBean busLineDispatchBean) {
        Intent mIntent = new Intent(activity, BusActivity.class);
        Bundle bundle = new Bundle();
        // The bean's class name is the key inside the nested Bundle; getBusLineDispatchBean reads
        // it back with the same key.
        bundle.putParcelable(BusLineDispatchBean.class.getName(), busLineDispatchBean);
        mIntent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(mIntent);
    }

    @Override
    public BusLineDispatchBean getBusLineDispatchBean() {
        if (mBundle != null)
            return mBundle.getParcelable(BusLineDispatchBean.class.getName());
        return null;
    }
}
