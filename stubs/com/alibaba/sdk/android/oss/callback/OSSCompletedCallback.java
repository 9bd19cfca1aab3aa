// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), not served: completion of an
// asynchronous request (called on the client's worker thread).
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * 异步请求完成回调（在工作线程上调用）。
 */
public interface OSSCompletedCallback<T1, T2> {

    void onSuccess(T1 request, T2 result);

    void onFailure(T1 request, ClientException clientException, ServiceException serviceException);
}
