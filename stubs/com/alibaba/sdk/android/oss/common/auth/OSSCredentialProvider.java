// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), not served: source of access
// credentials (the local stand-in client needs none).
package com.alibaba.sdk.android.oss.common.auth;

/**
 * 鉴权信息提供者。
 */
public interface OSSCredentialProvider {
}
