/*
 * Foreground service that keeps continuous location running and passes each good fix on to the
 * order and fare logic. On creation it posts the required notification, takes a partial wake lock
 * and prepares a looping silent audio track. Each start command resumes the audio, starts location
 * if no client exists, restarts a watchdog and shows or hides the app-switch overlay. The listener
 * stores successful fixes in LocationHelper, starts a LocationRunnable thread when fare
 * calculation is active, sends the fix through Messenger and saves the area code. The watchdog
 * shares locCount with the listener and restarts location when fixes stop arriving; onDestroy
 * undoes all of this.
 */
package com.zalnonix.chuangyuandriver.location;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.hjq.permissions.XXPermissions;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.notify.InstallApkReceiver;
import com.zalnonix.chuangyuandriver.utils.floatview.AppSwitchView;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapUtils;
import com.zalnonix.common.utils.StringUtils;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 地图定位服务
 */
public class LocationServe extends Service {

    /**
     * 启动服务
     *
     * @param context
     * @param isForeground 是否前台运行
     */
    public static void start(Context context, boolean isForeground) {
        Intent intent = new Intent(context, LocationServe.class);
        intent.putExtra(KEY_APP_FOREGROUND, isForeground);
        // From Android 8.0, a service started in the background must use startForegroundService
        // and then call startForeground shortly after, which onCreate does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 停止服务
     *
     * @param context
     */
    public static void stop(Context context) {
        Intent service = new Intent(context, LocationServe.class);
        context.stopService(service);
    }


    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    /*是否前台运行*/
    public static final String KEY_APP_FOREGROUND = "KEY_APP_FOREGROUND";
    /**
     * Created lazily, and the channel is created only once per service instance.
     */
    private NotificationManager notificationManager = null;
    private boolean isCreateChannel = false;

    private MediaPlayer mMediaPlayer;
    //声明mLocationClient对象
    private AMapLocationClient mLocationClient = null;
    /**
     * The same id is used in both startForeground calls, so there is only ever one notification.
     */
    public static final int NOTICE_ID = 111;

    @Override
    public void onCreate() {
        super.onCreate();
        //设置service为前台服务
        startForeground(NOTICE_ID, buildNotification()); //通知提示
        // Stops onStartCommand from posting the notification a second time.
        isInitNotification = true;
        //后台运行保持手机不休眠
        acquireWakeLock();
        //循环播放静音音频
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.silent);
        mMediaPlayer.setLooping(true);

        // From Android 8.0, most implicit broadcasts no longer reach manifest receivers, so
        // package add, remove and replace events are registered here at run time.
        if (android.os.Build.VERSION.SDK_INT >= 26) {       // 8.0及以上动态注册安装广播
            InstallApkReceiver installApkReceiver = new InstallApkReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            intentFilter.addDataScheme("package");
            registerReceiver(installApkReceiver, intentFilter);
        }
    }

    private boolean isInitNotification = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.writerLog("LocationServe onStartCommand......");

        //如果当前没有显示notification，手动显示
        if (!isInitNotification) {
            //设置service为前台服务
            startForeground(NOTICE_ID, buildNotification()); //通知提示
            isInitNotification = true;
        }
        // startPlayMusic does nothing while the track is already playing, so repeated start
        // commands do not restart it.
        new Thread(() -> {
            startPlayMusic();
        }).start();
        // stopLocation sets the client to null, so location restarts only after it was stopped or
        // never started.
        if (mLocationClient == null) {
            startLocation();
        }
        // Removing pending message 10 before sending it again keeps only one watchdog chain
        // running, however many start commands arrive.
        locationHandler.removeMessages(10);
        locationHandler.sendEmptyMessage(10);

        //初始化
        init(getApplicationInfo().uid,
                getApplicationInfo().loadLabel(getPackageManager()).toString(),
                getPackageName());
        //是否是在前台，true 为在前台
        boolean isForeground = true;
        // A START_STICKY restart delivers a null intent; isForeground then stays true and the
        // overlay is hidden.
        if (intent != null)
            isForeground = intent.getBooleanExtra(KEY_APP_FOREGROUND, false);
        LogUtil.writerLog("LocationServe onStartCommand isForeground：" + isForeground);
        //是否有权限
        if (XXPermissions.isHasPermission(this, Manifest.permission.SYSTEM_ALERT_WINDOW)
                && LocationHelper.getInstance().isNeedUpload()) {
            if (isForeground) {
                mAppSwitchView.dismiss();
            } else {
                //停留3s后判断前台状态是否改变
                locationHandler.postDelayed(() -> {
                    boolean foregroundBg = PreferenceImpl.getDriverPreference().getBoolean("KEY_IS_FOREGROUND", false);
                    if (!foregroundBg) {
                        mAppSwitchView.show();
                    }
                }, 3000);
            }
        } else {
            mAppSwitchView.dismiss();
        }
        // After the system kills the service, it recreates it and calls this again with a null
        // intent.
        return START_STICKY;
    }

    /**
     * 构建一个前台服务所需的通知
     */
    private Notification buildNotification() {

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String mChannelId = getPackageName();
            // The channel id is the package name; the flag keeps it from being created again for
            // each notification.
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(mChannelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), mChannelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Tapping the notification opens the main activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        return builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.front_noti_content_text))
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .build();
    }

    /**
     * 开始播放音乐
     */
    private void startPlayMusic() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }


    /**
     * 停止播放音乐
     */
    private void stopPlayMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        // The watchdog and the delayed overlay check stop first; then the overlay is cleared before
        // the location client and wake lock are released. The flags are reset so the notification
        // setup runs again on the next creation.
        locationHandler.removeCallbacksAndMessages(null);
        if (mAppSwitchView != null) {
            mAppSwitchView.clear();
            mAppSwitchView = null;
        }
        stopPlayMusic();
        super.onDestroy();

        stopLocation();
        //释放锁
        releaseWakeLock();
        isCreateChannel = false;
        isInitNotification = false;
        // true also removes the notification.
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    PowerManager.WakeLock wakeLock = null;
    /**
     * Watchdog ticks since the last fix; the listener resets it to 0.
     */
    private int locCount = 0;

    /**
     * 申请一个 WakeLock
     */
    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            // A partial lock keeps the CPU running with the screen off. It is acquired with no
            // timeout, so it is held until releaseWakeLock.
            wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    /**
     * 释放 WakeLock
     */
    private void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    private Handler locationHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Ticks come every 3 s. After a fix, counts 0 to 3 just increment, and the fifth tick,
            // about 12 s later, finds 4 and restarts location. The count is then reset and
            // incremented to 1 on that same tick.
            if (locCount > 3) {
                locCount = 0;
                LogUtil.writerLog("LocationServe 重启连续定位的定时器");
                startLocation();

            }
            locCount++;
            // The handler reposts itself forever; only removeCallbacksAndMessages in onDestroy
            // ends the chain.
            locationHandler.sendEmptyMessageDelayed(10, 3000);
            return true;
        }
    });

    //声明定位回调监听器
    AMapLocationListener aMapLocationListener = location -> {
        locCount = 0;
        LogUtil.writerLog("onLocationChanged......" + StringUtils.getLocationStr(location));
        // Failed fixes reset the watchdog but are otherwise only logged.
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            LocationHelper.getInstance().setmPoiLocation(location);
            LocationHelper.getInstance().setCurrentLocation(location);

            // recordStats 0 turns on the plausibility filter. The work runs on its own thread so
            // network and database calls stay off the listener's thread.
            if (LocationHelper.getInstance().calcPrice())
                new Thread(new LocationRunnable(location, 0)).start();

            Messenger.getDefault().send(LocationHelper.getInstance().getCurrentLocation(), "8");

            // When the fix has no area code, an asynchronous reverse geocode supplies it; a failed
            // lookup leaves the stored code unchanged.
            if (TextUtils.isEmpty(location.getAdCode())) {
                MapUtils.doReGeoSearch(this, location.getLatitude(),
                        location.getLongitude(), (result, regeocodeAddress1, errorCode) -> {
                            if (regeocodeAddress1 != null && errorCode == AMapException.CODE_AMAP_SUCCESS) {
                                PreferenceImpl.getDriverPreference().setAreaCode(regeocodeAddress1.getAdCode());
                            }
                        });
            } else {
                PreferenceImpl.getDriverPreference().setAreaCode(location.getAdCode());
            }
        }
    };


    /**
     * 开启连续定位
     */
    private void startLocation() {
        // Stopping first ensures only one client delivers fixes, and startContinueLocation
        // receives null for the client.
        stopLocation();
        mLocationClient = LocationHelper.getInstance().startContinueLocation(this, mLocationClient, aMapLocationListener);
        LogUtil.writerLog("LocationServe startLocation");
    }

    /**
     * 关闭连续定位
     */
    void stopLocation() {
        LocationHelper.getInstance().stopContinueLocation(mLocationClient);
        // Clearing the field lets the next start command start location again.
        mLocationClient = null;
        LogUtil.writerLog("LocationServe stopLocation");
    }

    /**
     * 构造广播，发送定位信息
     */
    private void sendLocationBroadcast(AMapLocation location) {
        Intent intent = new Intent(LocationReceiver.RECEIVER_ACTION_LOCATION);
        // 8.0及以上
        if (DeviceUtils.getSDKVersionCode() >= 26) {
            //设置接收广播的类名
            intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), LocationReceiver.RECEIVER_ACTION_LOCATION));
        }
        Bundle bundle = new Bundle();
        // The fix travels inside a nested Bundle under these two keys, which the receiver must
        // read back the same way.
        bundle.putParcelable("AMAPLOCATION", location);
        intent.putExtra("BUNDLE", bundle);
        sendBroadcast(intent);
    }

    private AppSwitchView mAppSwitchView;

    /**
     * The overlay is created once and its app name and package are refreshed on every start
     * command.
     */
    private void init(int uid, String appName, String packageName) {
        if (mAppSwitchView == null) {
            mAppSwitchView = new AppSwitchView(this);
        }
        mAppSwitchView.updateAppInfo(appName, packageName);
    }
}
