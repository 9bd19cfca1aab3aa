// Stand-in for KeepLive (com.fanjun.keeplive), not served: the keep-alive work callbacks.
package com.fanjun.keeplive.config;

/**
 * 保活工作回调。
 */
public interface KeepLiveService {

    /**
     * 保活开始工作
     */
    void onWorking();

    /**
     * 保活停止
     */
    void onStop();
}
