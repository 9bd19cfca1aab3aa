/*
 * Runs a ShareSDK WeChat profile request and publishes the outcome through wxLoginData. WxLogin
 * first drops any saved authorization. It then registers a listener whose three callbacks all post
 * to the LiveData, and only then calls showUser. This order puts the listener in place before any
 * result can arrive.
 */
package com.zalnonix.common.utils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 通过 ShareSDK 的微信平台获取用户资料，结果（失败或取消为 null）发到 wxLoginData
 */
public class WxLoginViewModel extends ViewModel {

    /**
     * This field is public and mutable, so observers subscribe to it directly. A later result
     * replaces the earlier one.
     */
    public MutableLiveData<HashMap<String, Object>> wxLoginData = new MutableLiveData<>();

    public void WxLogin() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // 先清掉旧授权，保证每次都重新授权拿到最新资料
        if (wechat.isAuthValid()) {
            wechat.removeAccount(true);
        }
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // postValue can be called from any thread and delivers on the main thread. If
                // several values are posted before delivery, observers see only the last one.
                wxLoginData.postValue(res);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                wxLoginData.postValue(null);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                wxLoginData.postValue(null);
            }
        });
        // A null argument asks for the profile of the account being authorized rather than another
        // user's.
        wechat.showUser(null);
    }
}
