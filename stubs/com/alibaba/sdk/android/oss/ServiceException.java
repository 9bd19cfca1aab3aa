// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), not served: an error answered by
// the storage service (the local stand-in never produces one; it is passed as null).
package com.alibaba.sdk.android.oss;

/**
 * 服务端异常。
 */
public class ServiceException extends Exception {

    private final int statusCode;
    private final String errorCode;
    private final String rawMessage;

    public ServiceException(int statusCode, String message, String errorCode, String rawMessage) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.rawMessage = rawMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * 服务端返回的原始内容
     */
    public String getRawMessage() {
        return rawMessage;
    }
}
