// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), not served: OSSClient. It does not
// reach any storage service: each put object is stored as a file under the app's files dir,
// <filesDir>/oss/<bucket>/<objectKey>, and the call succeeds (status 200, ETag = MD5 of the
// content). asyncPutObject runs on a pool of ClientConfiguration.getMaxConcurrentRequest() threads
// and calls the callback there: onSuccess, or onFailure(request, ClientException, null) when the
// file cannot be read or written. presignPublicObjectURL gives the stored file's file: URI.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * OSS 客户端（本地文件夹实现）。
 */
public class OSSClient {

    private final File root;
    private final ExecutorService executor;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        root = new File(context.getFilesDir(), "oss");
        int threads = conf == null ? 5 : Math.max(1, conf.getMaxConcurrentRequest());
        executor = Executors.newFixedThreadPool(threads);
    }

    /**
     * 同步上传
     */
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        File target = objectFile(request.getBucketName(), request.getObjectKey());
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new ClientException("cannot create " + parent, null);
        }
        try (InputStream in = new FileInputStream(request.getUploadFilePath());
             OutputStream out = new FileOutputStream(target)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                md5.update(buffer, 0, n);
            }
            StringBuilder eTag = new StringBuilder();
            for (byte b : md5.digest()) {
                eTag.append(String.format("%02X", b));
            }
            OSSLog.logDebug("put " + request.getBucketName() + "/" + request.getObjectKey());
            return new PutObjectResult(200, eTag.toString());
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new ClientException("put " + request.getObjectKey() + " failed", e);
        }
    }

    /**
     * 对象的地址：这里是本地文件的 file: URI
     */
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return Uri.fromFile(objectFile(bucketName, objectKey)).toString();
    }

    private File objectFile(String bucketName, String objectKey) {
        return new File(new File(root, bucketName), objectKey);
    }

    /**
     * 异步上传，完成后在工作线程回调
     */
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
                                                        OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return new OSSAsyncTask<>(executor.submit(() -> {
            try {
                PutObjectResult result = putObject(request);
                if (callback != null) {
                    callback.onSuccess(request, result);
                }
                return result;
            } catch (ClientException e) {
                if (callback != null) {
                    callback.onFailure(request, e, null);
                }
                throw e;
            }
        }));
    }
}
