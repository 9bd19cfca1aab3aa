// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), not served: a local failure
// (here: the file to put could not be read or stored).
package com.alibaba.sdk.android.oss;

/**
 * 客户端异常。
 */
public class ClientException extends Exception {

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
