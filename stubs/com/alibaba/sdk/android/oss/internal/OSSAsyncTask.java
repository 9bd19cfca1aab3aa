// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), not served: handle of an
// asynchronous request.
package com.alibaba.sdk.android.oss.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * 异步任务。
 */
public class OSSAsyncTask<T> {

    private final Future<T> future;

    public OSSAsyncTask(Future<T> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(false);
    }

    public boolean isCompleted() {
        return future.isDone();
    }

    /**
     * 等待完成（成功或失败）
     */
    public void waitUntilFinished() {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // 失败已由回调报告
        }
    }

    /**
     * 等待并返回结果，失败时为 null
     */
    public T getResult() {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            // In this stub a failed request yields null, unlike the OSS SDK, whose getResult
            // throws ClientException or ServiceException.
            return null;
        }
    }
}
