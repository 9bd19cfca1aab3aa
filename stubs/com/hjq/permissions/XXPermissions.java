// Stand-in for XXPermissions (com.hjq.permissions), not served: runtime permission requests
// through the platform (ContextCompat.checkSelfPermission / Activity.requestPermissions from an
// invisible fragment, SYSTEM_ALERT_WINDOW through Settings.canDrawOverlays).
// Callback: if every requested permission is held, hasPermission(all, true) at once; otherwise,
// after the user answered: hasPermission(granted, false) when some were granted, and
// noPermission(denied, quick) when some were denied (quick = one was denied for good).
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请：with(activity).permission(...).request(callback)。
 */
public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private boolean constant;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            addPermission(permission);
        }
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            addPermission(permission);
        }
        return this;
    }

    /**
     * 被拒绝（未勾选不再询问）时继续申请，直到授予或被永久拒绝
     */
    public XXPermissions constantRequest() {
        constant = true;
        return this;
    }

    public void request(OnPermission callback) {
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            // 悬浮窗权限只能在系统设置里打开，不在这里申请
            if (!isHasPermission(activity, permission) && !Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                ask.add(permission);
            }
        }
        // A missing overlay permission lands here and is reported through noPermission with quick
        // false, and no settings page opens, whereas XXPermissions itself sends the user to the
        // overlay settings screen for it.
        if (ask.isEmpty()) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (isHasPermission(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.noPermission(denied, false);
            }
            return;
        }
        PermissionFragment.request(activity, new ArrayList<>(permissions), ask, constant, callback);
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasOne(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isHasPermission(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!isHasPermission(context, group)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 打开本应用的系统设置详情页
     */
    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void addPermission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
    }

    private static boolean hasOne(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 10 以前没有后台定位权限，前台定位即可
            return hasOne(context, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
