/*
 * Handles WeChat responses for payment and login: the SDK parses each incoming intent and calls
 * back onReq or onResp. onResp broadcasts the result code and message, with the WXPay class name
 * as the action, and requests finish. It then branches on the code. Only a successful SendAuth
 * response builds a WxLoginParams holding the authorization code, posted via Messenger with the
 * "wx_code" token. Unlike WXEntryActivity, it does not forward anything to the share activity.
 */
package com.zalnonix.chuangyuandriver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.ui.params.WxLoginParams;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @description 微信支付 结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    public static final String KEY_WX_PAY_RESULT_CODE = "KEY_WX_PAY_RESULT_CODE";
    public static final String KEY_WX_PAY_RESULT_STRING = "KEY_WX_PAY_RESULT_STRING";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app id comes from the same string resource that AppRegister registers with.
        api = WXAPIFactory.createWXAPI(this, ResUtils.getString(this, R.string.app_id_wx));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() matched to the response being handled when
        // the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.writerLog("WXPayEntryActivity onReq: " + req);
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.writerLog("WXPayEntryActivity onResp: " + resp + "//" + resp.errCode);
        // Receivers filter on WXPay's fully qualified class name and read the two extras keyed by
        // the constants above; errCode 0 means success.
        Intent intent = new Intent(WXPay.class.getName());
        intent.putExtra(KEY_WX_PAY_RESULT_CODE, resp.errCode);
        intent.putExtra(KEY_WX_PAY_RESULT_STRING, resp.errStr);
        sendBroadcast(intent);
        // Requesting finish here does not end the method, so the switch below still runs and can
        // send the login message.
        finish();

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //微信登录
                if (resp instanceof SendAuth.Resp) {
                    String code = ((SendAuth.Resp) resp).code;
                    LogUtils.d ("微信登录返回的++++++");
                    WxLoginParams wxLoginParams = new WxLoginParams();
                    wxLoginParams.setCode(code);
                    Messenger.getDefault().send(wxLoginParams,"wx_code");
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://取消的返回结果

                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://授权拒绝的返回结果

                finish();
                break;
            default:

                finish();
                break;
        }
    }
}
