/*
 * Uploads a local file to an OSS bucket through the injected OSSClient and logs the outcome.
 * asyncPutFile builds the request and registers a callback. That callback, on success, hands the
 * file to markPut, which renames it with a _put marker unless its name contains the current date.
 * Nothing happens to the file on failure.
 */
package com.zalnonix.chuangyuandriver.utils.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalnonix.common.utils.log.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 阿里云 OSS 上传（日志文件）。上传成功后记录文件地址，并把非当天的日志文件改名加上 "_put"，
 * 之后 MainFragViewModel.putLog 不再重复上传。
 */
public class OssService {

    /**
     * Public and not final, so it can be replaced or set to null after construction; the success
     * callback reads it again at that time rather than using the value from when the upload
     * started.
     */
    public OSSClient mOss;
    private final String mBucket;

    public OssService(OSSClient oss, String bucket) {
        this.mOss = oss;
        this.mBucket = bucket;
    }

    /**
     * 异步上传本地文件
     *
     * @param objectKey 上传到 OSS 的 key
     * @param localPath 本地文件路径
     */
    public void asyncPutFile(String objectKey, String localPath) {
        File file = new File(localPath);
        // A missing file is only logged: no request is built and no callback ever fires.
        if (!file.exists()) {
            LogUtil.writerLog("OSS asyncPutFile file not found: " + localPath);
            return;
        }
        PutObjectRequest put = new PutObjectRequest(mBucket, objectKey, localPath);
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Reads the field once into a local, so the null check and the presign call use
                // the same client; if it has become null, the log shows the bare object key
                // instead of a URL.
                OSSClient oss = mOss;
                String url = oss == null ? objectKey : oss.presignPublicObjectURL(mBucket, objectKey);
                LogUtil.writerLog("OSS put success: " + url);
                markPut(file);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Either exception may be null, and each one present is logged on its own line;
                // the file keeps its name, so it stays eligible for another upload.
                if (clientException != null) {
                    LogUtil.writerLog("OSS put " + objectKey + " client error: " + clientException.getMessage());
                }
                if (serviceException != null) {
                    LogUtil.writerLog("OSS put " + objectKey + " service error: " + serviceException.getErrorCode()
                            + " " + serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * log_driver_20240101.txt -> log_driver_20240101_put.txt；当天的文件还在写，不改名
     */
    private void markPut(File file) {
        String name = file.getName();
        // Formats the current date as yyyyMMdd in the default locale; any name that contains this
        // string is left as it is.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        if (name.contains(today)) {
            return;
        }
        int dot = name.lastIndexOf('.');
        // Inserts _put before the last dot; when there is no dot, or the only dot is at index 0 (a
        // name such as .log), _put is appended to the end instead.
        String newName = dot > 0 ? name.substring(0, dot) + "_put" + name.substring(dot) : name + "_put";
        // A false result from renameTo is only logged; the file then keeps its old name.
        if (!file.renameTo(new File(file.getParentFile(), newName))) {
            LogUtil.writerLog("OSS markPut rename failed: " + name);
        }
    }
}
