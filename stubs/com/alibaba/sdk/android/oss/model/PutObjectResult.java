// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), not served: result of a put.
package com.alibaba.sdk.android.oss.model;

/**
 * 上传结果。
 */
public class PutObjectResult {

    private final int statusCode;
    private final String eTag;

    public PutObjectResult(int statusCode, String eTag) {
        this.statusCode = statusCode;
        this.eTag = eTag;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * 对象内容的 MD5（十六进制大写）
     */
    public String getETag() {
        return eTag;
    }
}
