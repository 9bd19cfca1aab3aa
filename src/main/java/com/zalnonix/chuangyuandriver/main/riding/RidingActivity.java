/*
 * Full-screen page that shows the driver's riding QR code. onCreate makes the status bar
 * transparent and lets the layout draw behind the system bars before the base activity builds the
 * view. When a navigation bar exists, it then adjusts the content root. start passes the driver id
 * in the Intent, getDriverid reads it back for the view model, and onDestroy lets the view model
 * release its bitmap.
 */
package com.zalnonix.chuangyuandriver.main.riding;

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
import com.zalnonix.chuangyuandriver.databinding.ActivityRidingBinding;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.utils.AndroidWorkaround;
import com.zalnonix.common.utils.ResUtils;

public class RidingActivity extends BaseActivity<ActivityRidingBinding, RidingActivityViewModel> implements RidingActivityView {

    private static final String TEMP_SERVICEITEMTYPE = "serviceItemType";
    private static final String TEMP_DRIVERID = "driverId";
    private static final String TEMP_SERVICETYPE = "serviceType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so this runs ahead of
        // super.onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // The transparent status bar and the draw-behind flags need API 21 or higher; older
        // devices keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // The layout-stable, fullscreen-layout and hide-navigation-layout flags let content
            // extend under the status and navigation bars without hiding the bars.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so that the content root exists when findViewById looks it up.
        if(AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            View root = findViewById(android.R.id.content);
            AndroidWorkaround.assistActivity(root);
        }

    }


    @Override
    protected int setContentResId() {
        return R.layout.activity_riding;
    }

    @Override
    protected RidingActivityViewModel setViewModel() {
        return new RidingActivityViewModel(mContentBinding, this);
    }

    /**
     * Does nothing, which leaves the window setup done in onCreate as it is.
     */
    @Override
    protected void setStatusBar() {
    }

    /**
     * 启动
     *
     * @param activity
     * @param driverId
     */
    public static void start(Activity activity, int driverId) {
        Intent intent = new Intent(activity, RidingActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt(TEMP_DRIVERID, driverId);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Hides the base toolbar; the content layout carries its own title bar, whose title, right
        // text and back area are set up below.
        mBaseBinding.includeToolbar.tbBase.setVisibility(View.GONE);

        ((TextView)mContentBinding.getRoot().findViewById(R.id.title)).setTextColor(ResUtils.getColor(R.color.color_white) );
        ((TextView)mContentBinding.getRoot().findViewById(R.id.right_tv)).setTextColor(ResUtils.getColor(R.color.color_white) );
        // The back area only finishes the activity.
        mContentBinding.getRoot().findViewById(R.id.left_layout).setOnClickListener(v->{
            finish();
        });
        getmViewModel().init();
    }

    /**
     * 司机id
     *
     * @return
     */
    @Override
    public int getDriverid() {
        // Falls back to 32202 when the Intent has no driverId extra.
        return getIntent().getIntExtra(TEMP_DRIVERID, 32202);
    }



    @Override
    protected void onDestroy() {
        // The view model recycles its bitmap before the base class tears down.
        getmViewModel().onDestory();
        super.onDestroy();
    }
}
