// Stand-in for the app's Alipay helper: the Alipay SDK (com.alipay.sdk PayTask) and a billing
// account cannot be had here, so no payment is ever made. payV2 answers "not paid": it calls
// AliPayCallback.payFailure("4000", memo, "") on the main thread and never paySuccess. The order
// stays unpaid on the backend (nothing reports payment.paymentSuccess for it).
package com.zalnonix.chuangyuandriver.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 支付宝支付（替身：不调起支付宝，始终回调支付失败）
 */
public class AliPay {

    // 支付宝结果码：订单支付失败
    private static final String RESULT_FAILED = "4000";

    /**
     * @param activity 调起支付的页面（真实 SDK 的 PayTask 需要；替身用不到）
     */
    public AliPay(Activity activity) {
    }

    /**
     * @param payOrderNo  后台支付单号
     * @param orderString 后台返回的支付宝订单串
     * @param callback    结果回调，在主线程执行
     */
    public void payV2(String payOrderNo, String orderString, AliPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.payFailure(RESULT_FAILED, "无法调起支付宝，订单未支付", ""));
    }
}
