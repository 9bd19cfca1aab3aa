/*
 * Logs each broadcast it receives with its action and package name. It then empties the APK
 * download folder when the broadcast names this app and reports it added or replaced. Removals and
 * other packages are only logged.
 */
package com.zalnonix.chuangyuandriver.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.common.utils.log.LogUtil;

/**
 * 应用安装/卸载/替换广播（LocationServe 动态注册）。本应用被安装或替换后，删除已下载的安装包。
 */
public class InstallApkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The package name is the scheme-specific part of the data URI; with no data it is null,
        // and the equals check below is then false.
        String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        LogUtil.writerLog("InstallApkReceiver " + action + " " + packageName);

        if (context.getPackageName().equals(packageName)
                && (Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action))) {
            FileUtils.deleteFilesInDir(Constant.FilePath.APK);
        }
    }
}
