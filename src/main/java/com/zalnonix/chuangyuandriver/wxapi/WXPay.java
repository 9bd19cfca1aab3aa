/*
 * Turns a payment JSON string from the backend into a WeChat PayReq and hands it to the WeChat
 * SDK, remembering payOrderNo so that getmPayOrderNo can return it later. The IWXAPI is created
 * once per instance with the app id from resources. Each call to pay overwrites the stored order
 * number.
 */
package com.zalnonix.chuangyuandriver.wxapi;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.utils.ResUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用后台下单返回的参数调起微信。
 * 支付结果由 WXPayEntryActivity / WXEntryActivity 以本类类名为 action 广播
 * （KEY_WX_PAY_RESULT_CODE: 0 成功, -1 错误, -2 取消；KEY_WX_PAY_RESULT_STRING: 说明）。
 */
public class WXPay {

    private final Activity mActivity;
    private final IWXAPI mWXApi;
    // 本次支付的支付单号，支付结果回来后上报用
    private String mPayOrderNo;

    public WXPay(Activity activity) {
        mActivity = activity;
        // Created with the app id from the app_id_wx string resource; pay later registers the
        // appid taken from the payload.
        mWXApi = WXAPIFactory.createWXAPI(activity, ResUtils.getString(activity, R.string.app_id_wx));
    }

    /**
     * @param payInfo 后台返回的支付参数 JSON：payOrderNo 及微信 APP 支付参数
     *                appid, partnerid, prepayid, package, noncestr, timestamp, sign
     */
    public void pay(String payInfo) {
        // Each field is read by name as a string; a missing key leaves the matching PayReq field
        // null.
        JSONObject json = JSON.parseObject(payInfo);
        mPayOrderNo = json.getString("payOrderNo");

        PayReq req = new PayReq();
        req.appId = json.getString("appid");
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");

        // Registers with the payload's appid right before sending, which may differ from the id
        // used at construction.
        mWXApi.registerApp(req.appId);
        if (!mWXApi.sendReq(req)) {
            // 未能调起微信（未安装或参数不全），按支付错误通知结果接收方
            Intent intent = new Intent(WXPay.class.getName());
            intent.setPackage(mActivity.getPackageName());
            intent.putExtra(WXPayEntryActivity.KEY_WX_PAY_RESULT_CODE, BaseResp.ErrCode.ERR_COMM);
            intent.putExtra(WXPayEntryActivity.KEY_WX_PAY_RESULT_STRING, "无法调起微信支付");
            mActivity.sendBroadcast(intent);
        }
    }

    /**
     * Null until pay has run, and holds the order number from the most recent call after that.
     */
    public String getmPayOrderNo() {
        return mPayOrderNo;
    }
}
