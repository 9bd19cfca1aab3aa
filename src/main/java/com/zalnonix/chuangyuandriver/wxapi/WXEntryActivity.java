/*
 * Receives WeChat callbacks: onCreate and onNewIntent hand the current intent to the SDK, which
 * calls back onReq or onResp on this activity. onResp passes the intent's extras on to
 * SSDKWXEntryActivity for share handling. It then broadcasts the result code and message under an
 * action named after the WXPay class. For a successful SendAuth response, it also posts the login
 * code through Messenger under the "wx_code" token.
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
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    public static final String KEY_WX_PAY_RESULT_CODE = "KEY_WX_PAY_RESULT_CODE";
    public static final String KEY_WX_PAY_RESULT_STRING = "KEY_WX_PAY_RESULT_STRING";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per instance; onNewIntent reuses this handle for intents that reach an
        // already running activity.
        api = WXAPIFactory.createWXAPI(this, ResUtils.getString(this, R.string.app_id_wx));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() on the newest intent, which onResp copies into the share
        // activity's extras.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.writerLog("WXPayEntryActivity onReq: " + req);
    }

    @Override
    public void onResp(BaseResp resp) {
        //微信分享返回页面
        Intent intent = new Intent(this,SSDKWXEntryActivity.class);
        // Copies every extra of the currently held intent, so the share handler receives the same
        // SDK payload this activity parsed.
        intent.putExtras(getIntent());
        startActivity(intent);

        LogUtil.writerLog("WXPayEntryActivity onResp: " + resp + "//" + resp.errCode);
        // Listeners match on the action string, the fully qualified name of WXPay, so moving or
        // renaming that class changes the action they must register for.
        Intent finishIntent = new Intent(WXPay.class.getName());
        finishIntent.putExtra(KEY_WX_PAY_RESULT_CODE, resp.errCode);
        finishIntent.putExtra(KEY_WX_PAY_RESULT_STRING , resp.errStr);
        sendBroadcast(finishIntent);
        // finish() only requests closing; the method keeps running, so the login message below is
        // still sent.
        finish();

        // errCode 0 is success, and only authorization responses carry a login code, so share or
        // pay responses stop at the broadcast.
        if (resp.errCode == 0 && resp instanceof SendAuth.Resp){
            //微信登录
            String code = ((SendAuth.Resp) resp).code;
            LogUtils.d ("微信登录返回的++++++");
            WxLoginParams wxLoginParams = new WxLoginParams();
            wxLoginParams.setCode(code);
            Messenger.getDefault().send(wxLoginParams,"wx_code");
        }
        finish();
    }
}
