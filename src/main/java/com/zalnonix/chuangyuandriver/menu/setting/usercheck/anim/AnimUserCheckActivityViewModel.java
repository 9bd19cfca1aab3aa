/*
 * Runs a timed check of the device and account, then sends the user to a result screen. init spins
 * an icon, steps through four captions on a 500 ms handler tick, and calls userCheck, which fills
 * userCheckBeans with one entry per problem found. After twelve ticks the handler either opens
 * UserCheckActivity with that list or shows a success toast and finishes. Messenger events restart
 * the loop or close the screen, and onDestroy has to run to stop the tick.
 */
package com.zalnonix.chuangyuandriver.menu.setting.usercheck.anim;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.NetworkUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCheckUserAnimBinding;
import com.zalnonix.chuangyuandriver.menu.setting.usercheck.UserCheckActivity;
import com.zalnonix.chuangyuandriver.menu.setting.usercheck.bean.UserCheckBean;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.GpsUtil;
import com.zalnonix.common.utils.ToastUtil;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

public class AnimUserCheckActivityViewModel extends BaseViewModel<ActivityCheckUserAnimBinding, AnimUserCheckActivity> {

    /**
     * count is the tick counter; position is the index of the next caption in titles.
     */
    private int count = 0;
    private int position;
    private RotateAnimation rotateAnimation;
    private List<String> titles;
    private List<UserCheckBean> userCheckBeans;

    /**
     * Ticks are 500 ms apart. init has already shown caption 0 and set position to 1, so ticks 3,
     * 6 and 9 show captions 1, 2 and 3, and tick 12, about 6 s in, ends the run.
     */
    private Handler animHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            count++;
            if (count != 0 && count % 3 == 0) {
                if (position < titles.size()) {
                    getmBinding().tvCheck.setText(titles.get(position++));
                }
            }
            // Resetting count and position lets a later refresh event start a new run from caption
            // 0.
            if (count == 12) {
                count = 0;
                position = 0;
                animHandler.removeMessages(0);
                // A non-empty list means at least one problem was found, and the whole list goes
                // to the result screen.
                if (userCheckBeans.size() > 0) {
                    UserCheckActivity.start(getmView().getmActivity(), userCheckBeans);
                } else {
                    ToastUtil.showPicToast("您当前帐号正常", R.mipmap.ic_success);
                    getmView().getmActivity().finish();
                }

            } else {
                animHandler.sendEmptyMessageDelayed(0, 500);
            }
        }
    };

    public AnimUserCheckActivityViewModel(ActivityCheckUserAnimBinding mBinding, AnimUserCheckActivity mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {

        // On refresh this shows the caption at the reset position, rebuilds the problem list and
        // restarts the tick. Calling removeMessages first keeps two tick chains from running at
        // once.
        Messenger.getDefault().register(getmView().getmActivity(), "USER_CHECK_REFRESH", () -> {
            getmBinding().tvCheck.setText(titles.get(position++));
            userCheck();
            animHandler.removeMessages(0);
            animHandler.sendEmptyMessageDelayed(0, 500);

        });

        Messenger.getDefault().register(getmView().getmActivity(), "USER_CHECK_REFRESH_CLOSE", () ->
        {
            getmView().getmActivity().finish();
        });

        // The icon turns once about its own centre every 2000 ms at a linear rate, and repeats
        // without end (-1).
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setFillAfter(true);

        new Handler().postDelayed(() -> {
            getmBinding().ivAnim.startAnimation(rotateAnimation);
        }, 500);

        titles = new ArrayList<>();
        titles.add("检测定位权限是否开启");
        titles.add("检测是否出车");
        titles.add("检测网络环境是否正常");
        titles.add("检测推送服务是否正常");

        // Shows caption 0 now and leaves position at 1 for the handler.
        getmBinding().tvCheck.setText(titles.get(position++));
        animHandler.sendEmptyMessageDelayed(0, 500);
        userCheck();
    }

    /**
     * Rebuilds the problem list from scratch on each call, so a refresh keeps no stale entries.
     * The last constructor argument is a different integer for each kind of problem.
     */
    private void userCheck() {
        userCheckBeans = new ArrayList<>();
        //网络状态
        if (!NetworkUtils.isConnected()) {
            userCheckBeans.add(new UserCheckBean("网络异常", "请前往设置查看是否允许网络访问", "前往设置>", 1));
            // When offline, GPS is still checked, but no location fix is requested.
            if (!GpsUtil.isOpen(getmView().getmActivity())) {
                userCheckBeans.add(new UserCheckBean("GPS定位没有打开", "请始终允许使用定位权限获取司机位置", "前往设置>", 0));
            }
        } else {
            //GPS信号

            if (!GpsUtil.isOpen(getmView().getmActivity())) {
                userCheckBeans.add(new UserCheckBean("GPS定位没有打开", "请始终允许使用定位权限获取司机位置", "前往设置>", 0));
            } else {
                // The fix arrives in a callback, so its entry is appended after the checks below.
                // A fix with latitude and longitude both 0 counts as having no location.
                LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, aMapLocation -> {
                    try {
                        if (aMapLocation.getLatitude() == 0 && aMapLocation.getLongitude() == 0) {
                            //请开启GPS信号，定位没有信号
                            userCheckBeans.add(new UserCheckBean("定位权限没有打开", "请始终允许使用定位权限获取司机位置", "前往设置>", 4));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

        }
        //远程推送服务是否挂了
        if (JPushInterface.isPushStopped(getmView().getmActivity())) {
            LogUtil.writerLog("推送服务:" + JPushInterface.isPushStopped(getmView().getmActivity()));
            userCheckBeans.add(new UserCheckBean("推送服务异常", "请点击重新连接", "重新连接>", 2));
        }

        // When the location helper reports that no upload is needed, the entry with code 3 is
        // added.
        if (!LocationHelper.getInstance().isNeedUpload()) {
            userCheckBeans.add(new UserCheckBean("暂未出车", "出车后可接收示例出行订单", "首页出车>", 3));

        }

        //通知栏权限
        boolean notificationsEnabled = NotificationManagerCompat.from(getmView().getmActivity()).areNotificationsEnabled();
        if (!notificationsEnabled) {
            userCheckBeans.add(new UserCheckBean("通知栏权限", "应用置于后台可接收订单提醒", "前往设置>", 5));
        }

    }

    /**
     * Removes pending ticks and nulls the handler, so this view model cannot run the loop again
     * afterwards.
     */
    public void onDestroy() {
        animHandler.removeMessages(0);
        animHandler = null;
    }

    public void onBack() {
        getmView().getmActivity().finish();
    }
}
