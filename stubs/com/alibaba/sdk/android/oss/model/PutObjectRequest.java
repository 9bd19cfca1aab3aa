// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), not served: request to put a local
// file as an object.
package com.alibaba.sdk.android.oss.model;

/**
 * 上传请求：bucket、对象名、本地文件路径。
 */
public class PutObjectRequest {

    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }
}
