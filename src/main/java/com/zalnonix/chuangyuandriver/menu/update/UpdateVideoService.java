/*
 * Downloads a file in the background for each start request, choosing the video or the package
 * folder from a flag. Each request raises a running counter, registers its own FileRequest
 * callback for the URL and asks FileRequest to download. Success or failure lowers the counter,
 * and the service stops itself once the counter reaches zero.
 */
package com.zalnonix.chuangyuandriver.menu.update;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.http.FileRequest;
import com.zalnonix.common.utils.log.LogUtil;

/**
 * 后台下载服务：启动广告视频下到 Constant.FilePath.VIDEO，安装包下到 Constant.FilePath.APK。
 * 进度和结果由调用方用 FileRequest.addTransferCallback(url, ...) 接收；全部下载结束后服务自行停止。
 */
public class UpdateVideoService extends Service {

    private static final String KEY_FILE_URL = "fileUrl";
    private static final String KEY_FILE_NAME = "fileName";
    private static final String KEY_IS_APK = "isApk";

    /**
     * 进行中的下载数
     */
    private int mRunning;

    /**
     * @param fileUrl  下载地址
     * @param fileName 保存的文件名
     * @param isApk    true 安装包，false 视频
     */
    public static void start(Context context, String fileUrl, String fileName, boolean isApk) {
        Intent intent = new Intent(context, UpdateVideoService.class);
        intent.putExtra(KEY_FILE_URL, fileUrl);
        intent.putExtra(KEY_FILE_NAME, fileName);
        intent.putExtra(KEY_IS_APK, isApk);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no download, so the service only checks whether it can stop.
        if (intent == null) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        final String fileUrl = intent.getStringExtra(KEY_FILE_URL);
        String fileName = intent.getStringExtra(KEY_FILE_NAME);
        boolean isApk = intent.getBooleanExtra(KEY_IS_APK, false);
        String dir = isApk ? Constant.FilePath.APK : Constant.FilePath.VIDEO;
        LogUtil.writerLog("UpdateVideoService download " + fileUrl + " -> " + dir + fileName);

        // The count goes up before the download is requested, so it is already raised when a
        // callback arrives. For example, two starts give 2. The first finish leaves 1 and the
        // service keeps running, and the second brings it to 0 and stops it.
        mRunning++;
        FileRequest.getInstance().addTransferCallback(fileUrl, new FileRequest.TransferCallback() {
            @Override
            public void onLoadingProgress(int progress) {

            }

            @Override
            public void onSavingProgress(int progress) {

            }

            @Override
            public void onSuccess(String path) {
                finishOne();
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.writerLog("UpdateVideoService failure " + fileUrl + " : " + msg);
                finishOne();
            }
        });
        FileRequest.getInstance().download(fileUrl, dir, fileName);
        return START_NOT_STICKY;
    }

    private void finishOne() {
        mRunning--;
        stopIfIdle();
    }

    /**
     * The check uses <= 0, so a null-intent start with nothing running, where the count is 0,
     * still stops the service.
     */
    private void stopIfIdle() {
        if (mRunning <= 0) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
