/*
 * Builds in code a small draggable window with an icon and a label, drawn over other apps through
 * WindowManager. updateAppInfo sets what the window shows and which package a tap launches. show
 * and dismiss add and remove the window, and mIsShowing makes repeated calls do nothing. clear
 * also detaches the touch handling and the child views. A touch that stays within the touch slop
 * counts as a tap and opens the app, while a larger movement drags the window.
 */
package com.zalnonix.chuangyuandriver.utils.floatview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.zalnonix.common.utils.log.LogUtil;

/**
 * 应用在后台时显示的悬浮窗（应用图标 + 名称），点击回到应用，可拖动。由 LocationServe 控制显示和隐藏。
 */
public class AppSwitchView {

    private final Context mContext;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams;
    private LinearLayout mRootView;
    private ImageView mIconView;
    private TextView mNameView;
    private String mPackageName;
    private boolean mIsShowing;

    public AppSwitchView(Context context) {
        // Keeping the application context means the view does not hold on to the activity or
        // service that created it.
        mContext = context.getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        mParams = new WindowManager.LayoutParams();
        // From API 26, windows drawn over other apps must use TYPE_APPLICATION_OVERLAY, and older
        // versions use TYPE_PHONE.
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        mParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE leaves key input with whatever is underneath, while the window still
        // gets its own touches.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // START|TOP gravity makes x and y offsets from the top-left corner, which the drag code
        // adds to directly. The window starts at the left edge, 200dp down.
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.x = 0;
        mParams.y = ConvertUtils.dp2px(200);

        initView();
    }

    private void initView() {
        int padding = ConvertUtils.dp2px(6);
        mRootView = new LinearLayout(mContext);
        mRootView.setOrientation(LinearLayout.VERTICAL);
        mRootView.setGravity(Gravity.CENTER_HORIZONTAL);
        mRootView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // The colour string is ARGB, with alpha as the leading byte, so the grey background is
        // partly see-through.
        background.setColor(Color.parseColor("#CC333333"));
        background.setCornerRadius(ConvertUtils.dp2px(8));
        mRootView.setBackground(background);

        int iconSize = ConvertUtils.dp2px(40);
        mIconView = new ImageView(mContext);
        mRootView.addView(mIconView, new LinearLayout.LayoutParams(iconSize, iconSize));

        mNameView = new TextView(mContext);
        mNameView.setTextColor(Color.WHITE);
        // The one-argument setTextSize uses sp, so the label scales with the user's font setting.
        mNameView.setTextSize(10);
        mNameView.setMaxLines(1);
        mRootView.addView(mNameView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mRootView.setOnTouchListener(new DragTouchListener());
    }

    /**
     * 更新显示的应用名称和图标，点击时打开该包名的应用
     */
    public void updateAppInfo(String appName, String packageName) {
        // The package name is stored first, so a tap still launches that package even if the icon
        // lookup below fails.
        mPackageName = packageName;
        mNameView.setText(appName);
        try {
            mIconView.setImageDrawable(mContext.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void show() {
        if (mIsShowing) {
            return;
        }
        // 没有悬浮窗权限时 addView 会抛异常
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mContext)) {
            // Returning here leaves mIsShowing false, so a later show call, after the permission
            // is granted, tries again.
            return;
        }
        try {
            mWindowManager.addView(mRootView, mParams);
            // The flag is set only after addView succeeds. A failed add leaves the view marked
            // hidden, so dismiss will not try to remove it.
            mIsShowing = true;
        } catch (Exception e) {
            LogUtil.writerLog("AppSwitchView show failed: " + e.getMessage());
        }
    }

    public void dismiss() {
        if (!mIsShowing) {
            return;
        }
        try {
            mWindowManager.removeView(mRootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag is cleared even when removeView throws, so the next show adds the view again.
        mIsShowing = false;
    }

    /**
     * 移除悬浮窗并释放视图（服务销毁时调用）
     */
    public void clear() {
        dismiss();
        // clear must be the last call on this object. A later show would put back an empty box
        // with no icon, no label and no drag handling.
        mRootView.setOnTouchListener(null);
        mRootView.removeAllViews();
    }

    private void openApp() {
        dismiss();
        // Dismissing first takes the window off the screen before the app is brought forward.
        AppUtils.launchApp(mPackageName);
    }

    /**
     * 拖动移动位置，没有移动时视为点击
     */
    private class DragTouchListener implements View.OnTouchListener {
        /**
         * The touch slop is the platform's minimum distance in pixels before a gesture counts as
         * movement.
         */
        private final int mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        private float mDownRawX;
        private float mDownRawY;
        private int mDownX;
        private int mDownY;
        private boolean mMoved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are relative to the screen, so they stay consistent while
                    // the window moves under the finger.
                    mDownRawX = event.getRawX();
                    mDownRawY = event.getRawY();
                    // The window's position at touch-down is the base that each move offset is
                    // added to.
                    mDownX = mParams.x;
                    mDownY = mParams.y;
                    mMoved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - mDownRawX;
                    float dy = event.getRawY() - mDownRawY;
                    // Once movement passes the slop on either axis, mMoved stays true for the rest
                    // of the gesture. Returning to the start point still ends as a drag, not a
                    // tap. For example, with a slop of 8 px, dx 5 and dy 9 switch it on.
                    if (!mMoved && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                        mMoved = true;
                    }
                    if (mMoved && mIsShowing) {
                        // The int cast truncates toward zero, so a drag of 10.7 px moves the
                        // window 10 px.
                        mParams.x = mDownX + (int) dx;
                        mParams.y = mDownY + (int) dy;
                        mWindowManager.updateViewLayout(mRootView, mParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // A gesture that never left the slop counts as a tap and opens the app.
                    if (!mMoved) {
                        openApp();
                    }
                    return true;
                default:
                    // Other actions, such as ACTION_CANCEL, return false and leave mMoved
                    // unchanged. The next ACTION_DOWN resets it.
                    return false;
            }
        }
    }
}
