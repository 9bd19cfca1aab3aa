// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), not served: STS credentials from
// an auth server URL. The local stand-in client never asks for them; the URL is only kept.
package com.alibaba.sdk.android.oss.common.auth;

/**
 * STS 鉴权（鉴权服务器地址）。
 */
public class OSSAuthCredentialsProvider implements OSSCredentialProvider {

    private final String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    public String getAuthServerUrl() {
        return authServerUrl;
    }
}
