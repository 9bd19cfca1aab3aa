/*
 * Hosts the driver home screen. onCreate makes the window draw under a transparent status bar
 * before the base class runs. onActivityStart hides the base toolbar, keeps the launch extras in a
 * static bundle and calls the view model's init. The class also answers the MainActivityView
 * callbacks the view model relies on: header icon clicks (the message click is login-gated), the
 * registration flag, and the action bar height. Back presses close the drawer first, then depend
 * on the view model's isClicked before every activity is finished.
 */
package com.zalnonix.chuangyuandriver.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityMainBinding;
import com.zalnonix.chuangyuandriver.databinding.NavigationHeaderBinding;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.chuangyuandriver.menu.MineActivity;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.message.MessageActivity;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.baseactivity.manager.ActivityManager;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.AndroidWorkaround;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 首页
 */

public class MainActivity extends BaseActivity<ActivityMainBinding, MainActivityViewModel> implements MainActivityView  {

    /**
     * Key of the boolean extra that start writes and IsRegister reads.
     */
    private static final String KEY_FROM_REGISTER = "from_register";
    /**
     * Static, so it is shared by all instances and outlives the activity; it holds the extras of
     * the latest launch or new intent and is null until onActivityStart or onNewIntent sets it.
     */
    private static Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //隐藏标题栏，状态栏透明
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Status bar colour and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS need API 21. The translucent
        // flags are cleared because setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS
        // is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //内容布局延伸到状态栏和导航栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Without this flag the window ignores setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//状态栏颜色
        }

        // Window features must be requested before content is set, so requestFeature runs ahead of
        // this call.
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that android.R.id.content exists when it is handed to
        // assistActivity on devices with a navigation bar.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainActivityViewModel setViewModel() {
        // The content binding must already be inflated by the base class when it asks for the view
        // model.
        return new MainActivityViewModel(mContentBinding, this);
    }

    /**
     * Left empty; the status bar look is set directly in onCreate.
     */
    @Override
    protected void setStatusBar() {

    }

    @Override
    public void onActivityStart(Bundle bundle) {
        // The content layout has its own title bar (title, right_tv, left and right icons), so the
        // base toolbar is hidden.
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);
        ((TextView) mContentBinding.getRoot().findViewById(R.id.title)).setTextColor(ResUtils.getColor(R.color.color_white));
        ((TextView) mContentBinding.getRoot().findViewById(R.id.right_tv)).setTextColor(ResUtils.getColor(R.color.color_white));

        // Captured before init so that IsRegister already answers correctly while the view model
        // initialises.
        MainActivity.bundle = getIntent().getExtras();
        getmViewModel().init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the static bundle is refreshed; setIntent is not called, so getIntent still returns
        // the first intent and init does not run again.
        bundle = intent.getExtras();
    }

    /**
     * 启动首页，fromRegister 表示是否从注册界面跳转过来
     */
    public static void start(Activity act, boolean fromRegister) {
        // Example: start(act, true) stores from_register=true, so IsRegister returns true. The
        // caller is finished so that Back does not return to it.
        Intent intent = new Intent(act, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FROM_REGISTER, fromRegister);
        intent.putExtras(bundle);
        act.startActivity(intent);
        act.finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    protected void onResume() {
        // The view model runs first; it checks for unread messages when the user is logged in.
        getmViewModel().onResume();
        super.onResume();
    }

    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Drops Messenger registrations made for this activity so they do not outlive it.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRightActionClick(View view) {
        super.onRightActionClick(view);
        // Logged-out users are sent to login instead of the message list.
        if (!PreferenceImpl.getDriverPreference().getIsLogin()) {
            LoginMainActivity.startLogin(getmActivity());
            return;
        }
        MessageActivity.startActivity(this);
    }

    @Override
    protected void setDrawerContentView() {
        // Keeps the drawer closed and stops it from being swiped open.
        mBaseBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onLeftActionClick() {

        // The person is looked up by the stored user name. Point and order count become strings
        // through concatenation, e.g. 5 becomes "5".
        PersonBean bean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        MineActivity.start(this, bean.getPoint() + "", bean.getOrderCount() + "");
        // Applied right after starting MineActivity so that transition uses these animations.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back handling order: an open drawer is closed first. Otherwise a tip is shown while the
        // view model's isClicked is false. Only when isClicked is true are all activities
        // finished. The first two branches return before super, so default back handling does not
        // start.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBaseBinding.drawer.isDrawerOpen(Gravity.START)) {
                mBaseBinding.drawer.closeDrawers();
                return false;
            } else if (!getmViewModel().isClicked()) {
                showTip("再按一次退出");
                return false;
            } else {
                ActivityManager.finishAll();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void noAuth() {
        // After the base handling, the login flag is cleared so later gated clicks also go to
        // login.
        super.noAuth();
        PreferenceImpl.getDriverPreference().setIsLogin(false);
        LoginMainActivity.startLogin(getmActivity());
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
    }

    @Override
    public boolean IsRegister() {
        // Example: no extras gives false; start(act, false) gives false; start(act, true) gives
        // true.
        return bundle != null && bundle.getBoolean(KEY_FROM_REGISTER, false);
    }

    /**
     * 更新消息状态样式
     */
    @Override
    public void updateMessageStatus(boolean allRead) {
        ((ActionBarBean) mActionBarBean).setRight(ResUtils.getDrawable(getmActivity(), allRead ? R.mipmap.ic_index_message : R.mipmap.ic_index_new_message));
    }

    @Override
    public int getActionBarHeight() {
        // This is 0 until the action bar has been laid out.
        return mActionbarBaseBinding.getRoot().getHeight();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are looked at, and only while the view model
        // exists.
        if (resultCode == Activity.RESULT_OK && data != null && getmViewModel() != null) {
            switch (requestCode) {
                case 200:
                    boolean matchSuccess = data.getBooleanExtra("key_face_match", false);
                    break;
            }
        }
    }


}
