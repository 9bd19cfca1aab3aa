/*
 * Shows the wallet balance screen: it draws edge to edge under a transparent status bar, hides the
 * base toolbar in favour of the layout's own header, and leaves data work to
 * BalanceActivityViewMode. onCreate sets up the window. onActivityStart wires the header's back
 * and detail actions and then calls init on the view model. onResume reloads the balance each time
 * the screen returns to the foreground.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityBalanceBinding;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.detail.BalanceDetailActivity;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.AndroidWorkaround;
import com.zalnonix.common.utils.ResUtils;

public class BalanceActivity extends BaseActivity<ActivityBalanceBinding, BalanceActivityViewMode>
        implements BalanceActivityView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this and the flags below
        // run ahead of super.onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // The layout extends behind the status and navigation bars while the status bar is
            // drawn transparent, so the header's background shows beneath it.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        super.onCreate(savedInstanceState);

        // The content view is handed to AndroidWorkaround only on devices that report a navigation
        // bar.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            View view = findViewById(android.R.id.content);
            AndroidWorkaround.assistActivity(view);
        }
    }

    @Override
    protected BalanceActivityViewMode setViewModel() {
        return new BalanceActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The base toolbar is hidden; the layout's own header, with a white title and white right
        // text, takes its place.
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);
        ((TextView) mContentBinding.getRoot().findViewById(R.id.title)).setTextColor(ResUtils.getColor(R.color.color_white));
        TextView mRightTV = mContentBinding.getRoot().findViewById(R.id.right_tv);
        mRightTV.setTextColor(ResUtils.getColor(R.color.color_white));
        mRightTV.setTextSize(13);
        mRightTV.setOnClickListener(v -> onRightTvActionClick(v));
        mContentBinding.getRoot().findViewById(R.id.left_layout).setOnClickListener(v -> finish());
        // Binds the view model to the layout and fills the header's title and right text, after
        // the click listeners above are attached.
        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        BalanceDetailActivity.start(getmActivity());
    }

    /**
     * Left empty because the status bar is already set up in onCreate.
     */
    @Override
    protected void setStatusBar() {
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_balance;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BalanceActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so amounts changed on screens opened from here, such as
        // withdraw or recharge, show when the user comes back.
        getmViewModel().getBalance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
