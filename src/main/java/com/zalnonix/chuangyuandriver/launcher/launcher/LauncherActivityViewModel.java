/*
 * Drives the launcher screen through a fixed startup chain. The chain runs an OS version gate, a
 * one-time agreement dialog, location and overlay-permission checks, SDK initialisation, and then
 * two network requests issued back to back. The ad request in getLauncher fills adverBeans and
 * caches the first ad's video or image. The version request in getNewApk either hands off to the
 * update manager or calls startActivity. After a one-second delay, startActivity routes to login
 * or to the ad screen, depending on login state and on whether adverBeans was filled by then. Each
 * dialog field is built lazily under a null check and never cleared, so each dialog is created at
 * most once per view model.
 */
package com.zalnonix.chuangyuandriver.launcher.launcher;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hjq.permissions.XXPermissions;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.databinding.ActivityLauncherBinding;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.FileRequest;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.iflytek.TTSController;
import com.zalnonix.chuangyuandriver.launcher.ad.AdverActivity;
import com.zalnonix.chuangyuandriver.launcher.bean.AdverBean;
import com.zalnonix.chuangyuandriver.launcher.params.SafeParams;
import com.zalnonix.chuangyuandriver.location.LocationServe;
import com.zalnonix.chuangyuandriver.login.LoginMainActivity;
import com.zalnonix.chuangyuandriver.menu.update.UpdateAppManager;
import com.zalnonix.chuangyuandriver.menu.update.UpdateBean;
import com.zalnonix.chuangyuandriver.menu.update.UpdateVideoService;
import com.zalnonix.chuangyuandriver.push.gtpush.GTPushIntentService;
import com.zalnonix.chuangyuandriver.push.gtpush.GTPushService;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.constant.PermissionCode;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.callback.PerfectClickListener;
import com.zalnonix.common.ui.web.WebviewActivity;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.ShareUtils;
import com.zalnonix.common.utils.imageload.ShowImageUtils;
import com.zalnonix.common.utils.log.LogUtil;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.util.List;

public class LauncherActivityViewModel extends BaseViewModel<ActivityLauncherBinding, LauncherActivityView> {
    /**
     * Overlay-permission prompt: built on first need in checkWindowPermission and reused, so later
     * calls only re-show it.
     */
    private CustomDialog dialog;
    private CustomDialog versionDialog;
    private CustomDialog agreementDialog;
    /**
     * Failure count for the ad video download, checked in downVideo's onFailure. It is never
     * reset, so the limit covers the whole life of this view model.
     */
    private static final int VIDEO_RETRIES = 3;
    private int videoRetries = 0;
    /**
     * Ads from the last successful ad request. It stays null until getLauncher's callback assigns
     * it, and both startActivity and video retries read it.
     */
    List<AdverBean> adverBeans;

    public LauncherActivityViewModel(ActivityLauncherBinding mBinding, LauncherActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmView().showToolbar(false);

        LogUtils.e("版本号：", Build.VERSION.SDK_INT);
        showDialog();
        //删除本地apk
        deleteApkFile();
        ShowImageUtils.showImageView(getmView().getmActivity(), R.mipmap.bg_launcher, R.mipmap.bg_launcher, getmBinding().launcher);
    }

    private void showDialog() {
        // API levels below 18 get a non-cancelable notice whose OK finishes the activity. On those
        // devices none of the later permission, SDK or navigation steps run.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (versionDialog == null) {
                versionDialog = new CustomDialog(getmView().getmActivity());
                versionDialog.setCancelable(false);
                versionDialog.ShowConfirmDialog("系统版本过低，该应用为新版android打造",
                        0, 0, false, new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View v) {
                                getmView().getmActivity().finish();
                            }

                            @Override
                            public void onCancel(View v) {

                            }
                        });
            }
        } else {
            // Agreement not yet accepted: the chain continues only from the agreement dialog's OK.
            // An accepted agreement goes straight to requestPermission.
            if (!PreferenceImpl.getDriverPreference().getDriverAgreement()) {
                if (agreementDialog == null) {
                    agreementDialog = new CustomDialog(getmView().getmActivity());
                    agreementDialog.setCancelable(false);
                    String content = "请务必审慎阅读、充分理解“" + ResUtils.getString(R.string.app_name)
                            + "《使用协议》和《隐私协议》”各条款了解相关信息，包含但不限于：设备信息、即时通讯、内容分享、实时定位等服务。如您同意请点击“同意”开始接受我们的服务。";

                    SpannableString spannable = new SpannableString(content);

                    agreementDialog.ShowAgreementDialog(0, "使用协议和隐私协议", spannable, "暂不使用", "同意", "《使用协议》", true,
                            new CustomDialog.OnClickListener() {
                                @Override
                                public void onOK(View v) {
                                    // Accept path: record acceptance, continue the chain, then
                                    // close the dialog. Declining finishes the activity, so
                                    // nothing further starts.
                                    PreferenceImpl.getClientPreference().setDriverAgreement(true);
                                    requestPermission();
                                    agreementDialog.dismiss();
                                }

                                @Override
                                public void onCancel(View v) {
                                    agreementDialog.dismiss();
                                    getmView().getmActivity().finish();
                                }
                            }, new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View view) {
                                    //使用协议链接地址
                                    WebviewActivity.start(getmView().getmActivity(), Api.URL_REGISTER_PROVISION);
                                }
                            }, new PerfectClickListener() {
                                @Override
                                protected void onNoDoubleClick(View view) {
                                    //隐私协议链接地址
                                    WebviewActivity.start(getmView().getmActivity(), Api.URL_PRIVACY_PROVISION);
                                }
                            }
                    );
                }

                // The dialog is created once but can be reached again on a later call; the isShow
                // check keeps it from being shown twice.
                if (agreementDialog != null && !agreementDialog.isShow())
                    agreementDialog.show();
            } else {
                requestPermission();
            }
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        //启动定位
        if (XXPermissions.isHasPermission(getmView().getmActivity(), PermissionCode.LOCATION) &&
                !ServiceUtils.isServiceRunning(LocationServe.class))
            LocationServe.start(getmView().getmActivity(), true);
        // Runs whether or not location was started. The check above only looks at an existing
        // grant and starts the service only when it is not already running, so repeated calls do
        // not start a second instance.
        checkWindowPermission();
    }

    /**
     * Gates SDK initialisation and both startup requests on the overlay (draw-over-apps)
     * permission. With the permission, everything runs at once. Without it, a dialog opens the
     * settings page on OK and runs the same startup on cancel.
     */
    public void checkWindowPermission() {

        if (!XXPermissions.isHasPermission(getmView().getmActivity(), Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            if (dialog == null) {
                dialog = new CustomDialog(getmView().getmActivity());
                dialog.setCancelable(false);
                dialog.ShowConfirmDialog(R.string.tip_perssion_window, 0, 0, true,
                        new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View v) {
                                // The result reaches the activity's onActivityResult with request
                                // code 105. From API 26 the intent carries no package URI; API 23
                                // to 25 target this app via package:<name>. Below 23 neither
                                // branch matches, so OK does nothing. In every case OK neither
                                // dismisses the dialog nor starts the SDKs.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);

                                    getmView().getmActivity().startActivityForResult(intent, 105);
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                    intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));

                                    getmView().getmActivity().startActivityForResult(intent, 105);
                                }
                            }

                            @Override
                            public void onCancel(View v) {
                                // Declining the overlay permission still runs the full startup.
                                // This block mirrors the granted branch below, so both copies must
                                // change together.
                                JPushInterface.setDebugMode(false);//是否显示极光调试信息   发布应用时  一定要关闭
                                JPushInterface.init(getmView().getmActivity().getApplicationContext());
                                //其他推动一定要在初始化后调用
                                PushManager.getInstance().initialize(getmView().getmActivity().getApplicationContext(), GTPushService.class);
                                PushManager.getInstance().registerPushIntentService(getmView().getmActivity().getApplicationContext(), GTPushIntentService.class);

                                ShareUtils.init(getmView().getmActivity().getApplicationContext(), ResUtils.getString(R.string.app_key_mob), ResUtils.getString(R.string.app_secret_mob));

                                TTSController.getInstance();    //初始化并调用语音播报单例

                                //初始化图片加载框架
                                Fresco.initialize(getmView().getmActivity());

                                // From here on, LogUtils also writes its logs to file.
                                LogUtils.getConfig().setLog2FileSwitch(true);

                                // Both requests start back to back, and only getNewApk's callbacks
                                // lead on to startActivity. The ad list may therefore be absent
                                // when navigation runs.
                                getLauncher();

                                getNewApk();

                                // Dismissed only after startup has been kicked off.
                                dialog.dismiss();
                            }
                        });
            }

            if (dialog != null && !dialog.isShow())
                dialog.show();
        } else {
            // Permission already granted: the same startup as the dialog's cancel path, with no
            // prompt.
            JPushInterface.setDebugMode(false);//是否显示极光调试信息   发布应用时  一定要关闭
            JPushInterface.init(getmView().getmActivity().getApplicationContext());
            //其他推动一定要在初始化后调用
            PushManager.getInstance().initialize(getmView().getmActivity().getApplicationContext(), GTPushService.class);
            PushManager.getInstance().registerPushIntentService(getmView().getmActivity().getApplicationContext(), GTPushIntentService.class);

            ShareUtils.init(getmView().getmActivity().getApplicationContext(), ResUtils.getString(R.string.app_key_mob), ResUtils.getString(R.string.app_secret_mob));

            TTSController.getInstance();    //初始化并调用语音播报单例

            //初始化图片加载框架
            Fresco.initialize(getmView().getmActivity());

            LogUtils.getConfig().setLog2FileSwitch(true);

            getLauncher();

            getNewApk();
        }
    }

    /**
     * 启动 判断如果有广告 启动广告activity
     */
    private void startActivity() {
        // The Handler is created without a Looper, so the one-second delay runs on the Looper of
        // the thread that calls startActivity.
        new Handler().postDelayed(() -> {
            // Nothing opens once the driver has left this screen.
            if (getmView().getmActivity().isFinishing()) {
                return;
            }
            PreferenceImpl.getDriverPreference().isFirstlaunch();
            // Logged-out drivers go to login whatever the ads are. Logged-in drivers always go to
            // the ad screen, and the boolean overload is used only when no ad list has arrived. An
            // empty list is still non-null and takes the first branch.
            if (!PreferenceImpl.getDriverPreference().getIsLogin()) {
                //  登录 判断是否有账号
                LoginMainActivity.startLogin(getmView().getmActivity());
            } else {
                if (adverBeans != null) {
                    AdverActivity.start(getmView().getmActivity());
                } else {
                    AdverActivity.start(getmView().getmActivity(), true);
                }

            }
        }, 1000);

    }

    /**
     * 删除安装的apk文件
     */
    private void deleteApkFile() {
        // Only regular files directly inside the Apk folder under Constant.FilePath.DRIVER are
        // deleted; subfolders are left as they are. A missing folder skips everything, including
        // the toast.
        File file = new File(Constant.FilePath.DRIVER + File.separator + "Apk");
        if (file.exists() && file.isDirectory()) {

            File[] files = file.listFiles();
            for (File file1 : files) {
                if (file1.isFile()) {
                    file1.delete();
                }
            }
            // The toast appears whenever the folder exists, even if it held no files.
            ToastUtils.showLong("已清除app安装包");
        }


    }

    /**
     * 查询最新版本
     */
    private void getNewApk() {

        // Every outcome leads to startActivity except the update dialog's OK, whose handler is
        // empty here.
        RetrofitRequest.getInstance().getNewestVersion(LauncherActivityViewModel.this, new RetrofitRequest.ResultListener<UpdateBean>() {
            @Override
            public void onSuccess(Result<UpdateBean> data) {
                final UpdateBean body = data.getData();
                // Prompts only when the server's version code is strictly greater and a download
                // path is present. For example, server 25 against installed 24 prompts, while 24
                // against 24, a null body or an empty path goes straight on.
                if (body != null && body.getVersion() > AppUtils.getAppVersionCode() && !TextUtils.isEmpty(body.getFilePath())) {
                    // Only the exact string "1" forces the update; null, "0" or anything else
                    // leaves it optional.
                    final boolean coerce =  TextUtils.equals(body.getCoerce(),"1");//是否强制更新标识符
                    // The saved file is named app name plus versionNo plus .apk, so versionNo
                    // 2.1.0 gives <AppName>2.1.0.apk. Navigation resumes only through the dialog's
                    // cancel.
                    UpdateAppManager.getInstance().updateForce(getmView().getmActivity(), body.getFilePath(),
                            AppUtils.getAppName()+body.getVersionNo()+".apk",  coerce,body.getRemark(),
                            new CustomDialog.OnClickListener() {
                                @Override
                                public void onOK(View v) {

                                }

                                @Override
                                public void onCancel(View v) {
                                    startActivity();
                                }
                            });
                } else {
                    startActivity();
                }
            }

            @Override
            public void onError(String s) {
                // A failed version check does not block startup; the flow navigates as if no
                // update existed.
                startActivity();
            }
        });
    }


    /**
     * 获取数据
     */
    private void getLauncher() {

        // Requests ads with fixed click type "2" and position "64". Only the success callback is
        // overridden, and only it assigns adverBeans.
        SafeParams safeParams = new SafeParams();

        //查询广告位置 启动广告
        safeParams.setAdClickType("2");
        safeParams.setAdPosition("64");
        RetrofitRequest.getInstance().getAdSafe(this, safeParams, new RetrofitRequest.ResultListener<List<AdverBean>>() {
            @Override
            public void onSuccess(Result<List<AdverBean>> result) {
                adverBeans = result.getData();
                // Only the first ad is considered, and its showType chooses between downloading a
                // video and pre-loading an image.
                if (adverBeans != null && adverBeans.size() > 0) {

                    if (adverBeans.get(0).getShowType().equals("2")) { // 视频

                        String adContent = PreferenceImpl.getClientPreference().getString("adContent");
                        // The stored adContent is written only after a download succeeds, so a
                        // matching URL means this exact video was already fetched and no new
                        // download starts.
                        if (!TextUtils.isEmpty(adContent) && adContent.equals(adverBeans.get(0).getAdContent())) {
                            // 已下载过同一视频
                        } else {
                            // The stored URL is cleared before the new download, so an older URL
                            // cannot match while the new file is still incomplete.
                            PreferenceImpl.getClientPreference().setAdContent("");
                            PreferenceImpl.getClientPreference().remove("filePath");
                            downVideo(getmView().getmActivity(), adverBeans.get(0).getAdContent(), "lancher.mp4");
                        }

                    } else { // 图片
                        // Image ads go through the image loader rather than the download service,
                        // and no path is recorded for them.
                        ShowImageUtils.downLoadImage(getmView().getmActivity(), adverBeans.get(0).getAdContent());
                    }
                } else {
                    // With no ads, adContent is cleared, so the next video ad is downloaded again
                    // even if its URL is unchanged.
                    PreferenceImpl.getClientPreference().setAdContent("");

                }
            }
        });
    }

    public void downVideo(Context context, String fileUrl, String FileName) {
        // Starts the background download service first, then registers a callback keyed by the
        // same URL to follow that transfer.
        UpdateVideoService.start(context, fileUrl, FileName, false);
        FileRequest.getInstance().addTransferCallback(fileUrl, new FileRequest.TransferCallback() {
            @Override
            public void onLoadingProgress(int progress) {
                LogUtil.writerLog("UpdateAppManager" + "  onLoadingProgress----" + progress);
            }

            @Override
            public void onSavingProgress(int progress) {
                LogUtil.writerLog("UpdateAppManager" + "  onSavingProgress----" + progress);
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.writerLog("UpdateAppManager" + "  onSuccess----" + s);

                // The saved path goes to the driver preference and the URL to the client
                // preference. The URL is what getLauncher later compares to skip a repeat
                // download.
                PreferenceImpl.getDriverPreference().put("filePath", s);
                PreferenceImpl.getClientPreference().put("adContent", fileUrl);

            }

            @Override
            public void onFailure(String s) {
                LogUtil.writerLog("UpdateAppManager" + "  onFailure----" + s);
                // No saved path stays recorded after a failed download.
                PreferenceImpl.getDriverPreference().remove("filePath");
                // On failure the download starts again using the first ad's URL, at most
                // VIDEO_RETRIES times, so adverBeans must still hold the list at this point.
                if (videoRetries++ < VIDEO_RETRIES) {
                    // The post-increment compares the old count: failures one to three see 0, 1
                    // and 2 and retry, and the fourth sees 3 and stops, giving one download plus
                    // three retries. Each retry registers another callback for the same URL.
                    downVideo(getmView().getmActivity(), adverBeans.get(0).getAdContent(), "lancher.mp4");
                }
            }
        });
    }
}
