/*
 * Sets up app-wide state when a process starts. A static block sets the default pull-to-refresh
 * header and footer. onCreate then uses getProcessName to see whether this is the main process,
 * the one whose name equals the package name. Only there does it set the storage paths, logging
 * and crash capture, the database, and a foreground/background listener. Other processes on API 28
 * and above only get a WebView data-directory suffix. The listener stores a foreground flag,
 * restarts the location service in the matching mode, and reports the device model when the app
 * goes to the background.
 */
package com.zalnonix.chuangyuandriver.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.ForegroundNotificationClickListener;
import com.fanjun.keeplive.config.KeepLiveService;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.location.LocationServe;
import com.zalnonix.chuangyuandriver.main.params.DriverCloseTimeParam;
import com.zalnonix.chuangyuandriver.utils.CrashHandler;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.widget.ReFreshHeader;
import com.zalnonix.common.utils.log.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class DriverApplication extends Application {


    /**
     * Assigned at the start of onCreate, so getApp returns null before that point. The type is
     * Application, so callers that need this subclass must cast.
     */
    public static Application sApp;

    public static Application getApp() {
        return sApp;
    }

    static {
        // Runs once when the class loads, before onCreate, so every SmartRefreshLayout built later
        // gets these creators without per-screen setup.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The primary colours are applied to the layout each time a header is created for
                // it.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new ReFreshHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything later in onCreate that reads getApp sees this instance.
        sApp = this;
        String processName = getProcessName(this);
        // A null name means no matching process entry was found, and then all setup is skipped,
        // including the WebView suffix.
        if (processName != null) {
            // Any other process of the app also creates an Application; this check limits the
            // database, logging and listener setup to the main process.
            if (processName.equals(getPackageName())) {
                //（主进程）初始化
                try {
                    // Paths are assigned only when external storage is mounted. If
                    // getExternalFilesDir returns null, the exception is caught before any field
                    // is set. In both cases the FilePath fields keep their earlier values, and the
                    // logging setup below still reads them.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Constant.FilePath.DRIVER = getExternalFilesDir("").getAbsolutePath();
                        Constant.FilePath.LOG = Constant.FilePath.DRIVER + File.separator + "Log";
                        // CRASH, APK and VIDEO end with a separator while LOG, IMAGE and the
                        // others do not. For example, DRIVER "/d" gives CRASH "/d/Crash/" but LOG
                        // "/d/Log", so code appending file names must allow for both forms.
                        Constant.FilePath.CRASH = Constant.FilePath.DRIVER + File.separator + "Crash" + File.separator;
                        Constant.FilePath.APK = Constant.FilePath.DRIVER + File.separator + "Apk" + File.separator;
                        Constant.FilePath.VIDEO = Constant.FilePath.DRIVER + File.separator + "Video" + File.separator;
                        Constant.FilePath.IMAGE = Constant.FilePath.DRIVER + File.separator + "Image";
                        Constant.FilePath.IMAGE_HEAD = Constant.FilePath.IMAGE + File.separator + "Head";
                        Constant.FilePath.IMAGE_CERTIFY = Constant.FilePath.IMAGE + File.separator + "Certificate";
                        Constant.FilePath.IMAGE_CERTIFY_PERSON = Constant.FilePath.IMAGE_CERTIFY + File.separator + "Person";
                        Constant.FilePath.IMAGE_CERTIFY_CAR = Constant.FilePath.IMAGE_CERTIFY + File.separator + "Car";

                        Constant.FilePath.LOG_CUSTOM = Constant.FilePath.DRIVER + File.separator + "Log_custom";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Must run before the listener is registered, because AppUtils and DeviceUtils are
                // used in its callbacks.
                Utils.init(this);

                //log日志
                initLogUtils();
                //数据库
                DBHelper.getInstance().init(this);
                //注册app切换前后台
                if (PreferenceImpl.getDriverPreference().getDriverAgreement()) {
                    // The agreement flag is checked only here, so a driver who accepts it later
                    // gets no listener until the process restarts.
                    registerAppStatusChangedListener();
                }

                closeAndroidPDialog();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Gives each non-main process its own WebView data directory, keyed by its process
                // name, since WebView data directories cannot be shared between processes on API
                // 28 and above.
                WebView.setDataDirectorySuffix(processName);
            }
        }

    }

    private void initLogUtils() {

        // Both the custom log writer and the crash handler take directories set earlier in
        // onCreate, so this call must stay after the path setup.
        LogUtil.init(Constant.FilePath.LOG_CUSTOM, 10, 2);
        CrashHandler.instance().init(getApplicationContext(), Constant.FilePath.CRASH);

        // The master switch is on, but console and file output are both off. With this
        // configuration LogUtils calls print nothing and save nothing; LogUtil.writerLog is a
        // separate writer.
        LogUtils.getConfig().setLogSwitch(true)// 设置 log 总开关，包括输出到控制台和文件
                .setConsoleSwitch(false)// 设置是否输出到控制台开关
                .setGlobalTag("DianDianDriver")// 设置 log 全局标签
                .setLogHeadSwitch(false)// 设置 log 头信息开关
                .setLog2FileSwitch(false)// 打印 log 时是否存到文件的开关
                .setDir(Constant.FilePath.LOG)// 日志文件目录
                .setFilePrefix("log-driver")// 日志文件前缀
                .setBorderSwitch(false)// 输出日志是否带边框开关
                .setSingleTagSwitch(true)// 一条日志仅输出一条
                .setConsoleFilter(LogUtils.V)// log 的控制台过滤器，和 logcat 过滤器同理
                .setFileFilter(LogUtils.V)// log 文件过滤器，和 logcat 过滤器同理
                .setStackDeep(1)// log 栈深度
                .setSaveDays(10)// 设置日志可以保留的天数
                .setStackOffset(0);// 设置栈偏移，比如二次封装的话就需要设置
    }

    /**
     * 注册app切换前后台
     */
    private void registerAppStatusChangedListener() {
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(android.app.Activity activity) {
                LogUtil.writerLog("app onForeground......");
                // Other code can read this key to learn the current state: true here, false in
                // onBackground. The key string must match wherever it is read.
                PreferenceImpl.getDriverPreference().put("KEY_IS_FOREGROUND", true);
                // Each move to the foreground restarts the location service in foreground mode.
                startLocationService(true);
            }

            @Override
            public void onBackground(android.app.Activity activity) {
                LogUtil.writerLog("---》app onBackground......");

                PreferenceImpl.getDriverPreference().put("KEY_IS_FOREGROUND", false);
                startLocationService(false);


                //上传进入后台的时间
                DriverCloseTimeParam driverCloseTimeParam = new DriverCloseTimeParam(DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel());
                // The response is not used; the call only reports the move to the background.
                RetrofitRequest
                        .getInstance()
                        .getDriverCloseTime(driverCloseTimeParam, new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {

                            }
                        });
            }

        });
    }

    /**
     * 开启定位后台服务
     *
     * @param isForeground 是否进入前台
     */
    private void startLocationService(boolean isForeground) {
        // Both transitions use this one entry point; only the mode flag differs.
        LocationServe.start(this, isForeground);
    }


    /**
     * 关闭android P dialog提示
     */
    private void closeAndroidPDialog() {
        try {
            // Only looks up the PackageParser$Package constructor and makes it accessible. Any
            // failure is printed and ignored, so the second block always runs.
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, hence invoke(null). The field below is set on the
            // returned instance to mark the hidden-API warning as already shown, so the dialog
            // from the Javadoc is not raised.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启进程守护
     */
    private void initKeepLive() {
        //定义前台服务的通知
        ForegroundNotification foregroundNotification = new ForegroundNotification(
                getString(R.string.app_name),
                getString(R.string.front_noti_content_text),
                R.mipmap.ic_launcher,
                new ForegroundNotificationClickListener() {


                    @Override
                    public void foregroundNotificationClick(Context context, Intent intent) {

                        AppUtils.launchApp(getPackageName());
                    }
                });
        //启动保活服务
        KeepLive.useSilenceMusice(false);
        KeepLive.startWork(this, KeepLive.RunMode.ROGUE, foregroundNotification, new KeepLiveService() {
            @Override
            public void onWorking() {
            }

            @Override
            public void onStop() {

            }
        });
    }

    /**
     * Scans the running processes for the one whose pid equals this process's pid. It returns null
     * if the list is null or no entry with a non-null name matches.
     */
    private String getProcessName(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = mActivityManager.getRunningAppProcesses();
        if (processInfoList == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == android.os.Process.myPid() && processInfo.processName != null) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
