/*
 * Opens a device maker's autostart or background-launch settings screen. Each go...Setting method
 * lists candidate intents, mostly explicit components, in order of preference and passes them to
 * startFirst. startFirst launches the first intent the system accepts. If none can be started, it
 * opens the app's system details page instead. The methods return nothing, so the caller cannot
 * tell which screen opened.
 */
package com.zalnonix.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开各厂商的自启动 / 后台管理设置页，找不到对应页面时打开应用详情页
 */
public class SelfStartUtils {

    private SelfStartUtils() {
    }

    public static void goHuaweiSetting(Context context) {
        startFirst(context,
                component("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                component("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
                component("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));
    }

    public static void goXiaomiSetting(Context context, String packageName) {
        // This action intent is the second choice. It carries the caller's packageName argument,
        // which is not necessarily this app's package.
        Intent permEditor = new Intent("miui.intent.action.APP_PERM_EDITOR");
        permEditor.putExtra("extra_pkgname", packageName);
        startFirst(context,
                component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                permEditor);
    }

    public static void goOPPOSetting(Context context) {
        startFirst(context,
                component("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                component("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                component("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
                component("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"));
    }

    public static void goVIVOSetting(Context context) {
        startFirst(context,
                component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
                component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"));
    }

    public static void goMeizuSetting(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // This action intent always names the calling app's own package.
        intent.putExtra("packageName", context.getPackageName());
        // Here the action intent is tried first and the explicit component is the fallback.
        startFirst(context, intent,
                component("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"));
    }

    public static void goLetvSetting(Context context) {
        // There is only one candidate, so a failure goes straight to the app-details fallback.
        startFirst(context,
                component("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
    }

    public static void goSmartisanSetting(Context context) {
        startFirst(context,
                component("com.smartisanos.security", "com.smartisanos.security.invokeHistory.InvokeHistoryActivity"));
    }

    public static void goOnePlusSetting(Context context) {
        startFirst(context,
                component("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"));
    }

    /**
     * Builds an explicit intent for one package/class pair. Nothing checks whether that activity
     * exists until startActivity runs.
     */
    private static Intent component(String pkg, String cls) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        return intent;
    }

    /**
     * 依次尝试，第一个能打开的即停止；都打不开时进入应用详情页
     */
    private static void startFirst(Context context, Intent... intents) {
        for (Intent intent : intents) {
            // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, for example the
            // application context. The flag is added to the caller's intent object itself.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // A missing component throws ActivityNotFoundException, and an unexported one can
                // throw SecurityException. Both are caught, so the loop moves on to the next
                // candidate.
                context.startActivity(intent);
                // Returning here stops at the first intent that launches, so later candidates and
                // the details page are skipped.
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This point is reached only when every candidate threw, or when no intents were passed.
        Intent detail = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        detail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The details-settings action needs a package: URI that names this app.
        detail.setData(Uri.fromParts("package", context.getPackageName(), null));
        try {
            // A failure here is also only logged, so a failed launch never reaches the caller as
            // an exception.
            context.startActivity(detail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
