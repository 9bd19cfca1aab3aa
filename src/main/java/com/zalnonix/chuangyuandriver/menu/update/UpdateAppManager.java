/*
 * Shows the app update dialog and runs one download of the install package from it. On confirm,
 * the dialog registers a progress callback with FileRequest for the package URL, then starts
 * UpdateVideoService, which does the download and reports through the same FileRequest callbacks.
 * Progress updates the bar and the percent text. Success opens the installer, and failure
 * re-enables the buttons for another try. Only one dialog is tracked, and each call first
 * dismisses the previous one if it is still showing.
 */
package com.zalnonix.chuangyuandriver.menu.update;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.chuangyuandriver.databinding.LayoutUpdateForceBinding;
import com.zalnonix.chuangyuandriver.http.FileRequest;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.log.LogUtil;

/**
 * 版本更新弹窗：显示更新说明，确定后下载安装包（UpdateVideoService → Constant.FilePath.APK）并打开安装界面。
 * 强制更新时没有取消按钮，下载完成后弹窗保留，可再次打开安装。
 */
public class UpdateAppManager {

    /**
     * The single instance is created lazily under a class lock, so two threads racing on the first
     * call get the same object.
     */
    private static UpdateAppManager instance;

    /**
     * The last dialog shown, kept so the next updateForce call can close it first.
     */
    private Dialog mDialog;

    private UpdateAppManager() {
    }

    public static UpdateAppManager getInstance() {
        if (instance == null) {
            synchronized (UpdateAppManager.class) {
                if (instance == null) {
                    instance = new UpdateAppManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param activity 所在页面
     * @param url      安装包下载地址
     * @param fileName 保存的文件名
     * @param force    是否强制更新
     * @param remark   更新说明
     * @param listener 确定/取消回调，可为 null
     */
    public void updateForce(Activity activity, String url, String fileName, boolean force, String remark,
                            CustomDialog.OnClickListener listener) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        LayoutUpdateForceBinding binding = LayoutUpdateForceBinding.inflate(LayoutInflater.from(activity));
        binding.tvContent.setText(TextUtils.isEmpty(remark) ? "有新版本可以更新" : remark);
        binding.tvContent.setMovementMethod(new ScrollingMovementMethod());
        // A forced update hides Cancel, leaving Confirm as the only way out of the dialog.
        binding.btnCancel.setVisibility(force ? View.GONE : View.VISIBLE);

        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        // 只能通过按钮关闭，保证调用方收到回调
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is fixed at 300dp converted to pixels for the screen density, and height
            // follows the content.
            dialog.getWindow().setLayout(ConvertUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog = dialog;

        binding.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel(v);
            }
        });

        // The listener receives onOK before the download starts. Both buttons are then disabled,
        // so a second tap cannot start another download while this one runs.
        binding.btnOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOK(v);
            }
            binding.btnOk.setEnabled(false);
            binding.btnCancel.setEnabled(false);
            binding.btnOk.setText("正在下载");
            binding.pbUpdate.setProgress(0);
            binding.pbUpdate.setVisibility(View.VISIBLE);
            binding.tvProgress.setText("0%");
            binding.tvProgress.setVisibility(View.VISIBLE);

            // The callback is registered before the service is started, so it is already in place
            // when the download begins. Its methods write straight to this dialog's views.
            FileRequest.getInstance().addTransferCallback(url, new FileRequest.TransferCallback() {
                @Override
                public void onLoadingProgress(int progress) {
                    binding.pbUpdate.setProgress(progress);
                    binding.tvProgress.setText(progress + "%");
                }

                @Override
                public void onSavingProgress(int progress) {

                }

                @Override
                public void onSuccess(String path) {
                    LogUtil.writerLog("UpdateAppManager download success: " + path);
                    binding.pbUpdate.setProgress(100);
                    binding.tvProgress.setText("100%");
                    if (force) {
                        // 强制更新：弹窗保留，从安装界面返回后还能再次安装
                        binding.btnOk.setEnabled(true);
                        binding.btnOk.setText("立即安装");
                        binding.btnOk.setOnClickListener(view -> AppUtils.installApp(path));
                    } else {
                        dialog.dismiss();
                    }
                    // The installer opens here in both branches. In the non-forced case the dialog
                    // has already been dismissed by this point.
                    AppUtils.installApp(path);
                }

                @Override
                public void onFailure(String msg) {
                    LogUtil.writerLog("UpdateAppManager download failure: " + msg);
                    ToastUtils.showShort("下载失败，请重试");
                    binding.pbUpdate.setVisibility(View.GONE);
                    binding.tvProgress.setVisibility(View.GONE);
                    // The buttons come back enabled and Confirm shows the retry text. Tapping it
                    // runs this same click handler again, which registers a new callback and
                    // starts the service again.
                    binding.btnOk.setEnabled(true);
                    binding.btnCancel.setEnabled(true);
                    binding.btnOk.setText("重新下载");
                }
            });
            UpdateVideoService.start(activity, url, fileName, true);
        });

        dialog.show();
    }
}
