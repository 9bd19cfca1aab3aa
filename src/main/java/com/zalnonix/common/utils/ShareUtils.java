/*
 * Entry points for ShareSDK setup and for starting an authorization request through the WeChat
 * SDK. wxLogin reads the app id from resources and registers it. It then checks that the client
 * app is installed and sends a SendAuth request. The response is handled outside this class.
 */
package com.zalnonix.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnonix.common.R;

import cn.sharesdk.framework.ShareSDK;

/**
 * 分享 / 第三方登录
 */
public class ShareUtils {

    private ShareUtils() {
    }

    /**
     * 初始化 ShareSDK
     */
    public static void init(Context context, String appKey, String appSecret) {
        ShareSDK.initSDK(context, appKey, appSecret);
    }

    /**
     * 拉起微信授权登录，授权码由 wxapi.WXEntryActivity 回调后以 "wx_code" 消息发出
     */
    public static void wxLogin() {
        Context context = Utils.getApp();
        String appId = context.getString(R.string.app_id_wx);
        // The third argument turns on signature checking of the client app.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        // When the client is missing, the user sees a toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The SDK returns this state unchanged in the response, so the receiver can match the
        // reply to this request.
        req.state = "wechat_sdk_login";
        api.sendReq(req);
    }
}
