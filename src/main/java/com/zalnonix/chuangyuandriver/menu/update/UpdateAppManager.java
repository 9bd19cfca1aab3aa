package com.zalnonix.chuangyuandriver.menu.update;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

    private static UpdateAppManager instance;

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
        LinearLayout root = (LinearLayout) binding.getRoot();
        int padding = ConvertUtils.dp2px(20);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(activity);
        title.setText("发现新版本");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title, matchWrap());

        TextView content = new TextView(activity);
        content.setText(TextUtils.isEmpty(remark) ? "有新版本可以更新" : remark);
        content.setTextSize(14);
        content.setTextColor(Color.DKGRAY);
        content.setMaxLines(10);
        content.setMovementMethod(new ScrollingMovementMethod());
        LinearLayout.LayoutParams contentParams = matchWrap();
        contentParams.topMargin = ConvertUtils.dp2px(12);
        root.addView(content, contentParams);

        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = matchWrap();
        progressParams.topMargin = ConvertUtils.dp2px(12);
        root.addView(progressBar, progressParams);

        TextView progressText = new TextView(activity);
        progressText.setGravity(Gravity.CENTER);
        progressText.setVisibility(View.GONE);
        root.addView(progressText, matchWrap());

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = matchWrap();
        buttonsParams.topMargin = ConvertUtils.dp2px(16);
        root.addView(buttons, buttonsParams);

        Button cancel = new Button(activity);
        cancel.setText("暂不更新");
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Button ok = new Button(activity);
        ok.setText("立即更新");
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Dialog dialog = new Dialog(activity);
        dialog.setContentView(root);
        // 只能通过按钮关闭，保证调用方收到回调
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ConvertUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog = dialog;

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel(v);
            }
        });

        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOK(v);
            }
            ok.setEnabled(false);
            cancel.setEnabled(false);
            ok.setText("正在下载");
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setText("0%");
            progressText.setVisibility(View.VISIBLE);

            FileRequest.getInstance().addTransferCallback(url, new FileRequest.TransferCallback() {
                @Override
                public void onLoadingProgress(int progress) {
                    progressBar.setProgress(progress);
                    progressText.setText(progress + "%");
                }

                @Override
                public void onSavingProgress(int progress) {

                }

                @Override
                public void onSuccess(String path) {
                    LogUtil.writerLog("UpdateAppManager download success: " + path);
                    progressBar.setProgress(100);
                    progressText.setText("100%");
                    if (force) {
                        // 强制更新：弹窗保留，从安装界面返回后还能再次安装
                        ok.setEnabled(true);
                        ok.setText("立即安装");
                        ok.setOnClickListener(view -> AppUtils.installApp(path));
                    } else {
                        dialog.dismiss();
                    }
                    AppUtils.installApp(path);
                }

                @Override
                public void onFailure(String msg) {
                    LogUtil.writerLog("UpdateAppManager download failure: " + msg);
                    ToastUtils.showShort("下载失败，请重试");
                    progressBar.setVisibility(View.GONE);
                    progressText.setVisibility(View.GONE);
                    ok.setEnabled(true);
                    cancel.setEnabled(true);
                    ok.setText("重新下载");
                }
            });
            UpdateVideoService.start(activity, url, fileName, true);
        });

        dialog.show();
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
