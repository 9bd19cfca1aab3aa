package com.zalnonix.chuangyuandriver.pay.ali;

/**
 * 支付宝支付结果回调（在主线程回调）
 */
public interface AliPayCallback {

    /**
     * 支付成功
     */
    void paySuccess();

    /**
     * 支付未成功
     *
     * @param resultStatus 支付宝结果码，如 "4000"、"6001"
     * @param memo         结果说明，可直接提示用户
     * @param result       支付宝返回的结果串，没有时为空串
     */
    void payFailure(String resultStatus, String memo, String result);
}
