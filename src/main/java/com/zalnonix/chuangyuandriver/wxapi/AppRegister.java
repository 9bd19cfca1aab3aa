/*
 * Registers the app with the WeChat Open SDK whenever this receiver gets a broadcast, using the
 * app id read from string resources.
 */
package com.zalnonix.chuangyuandriver.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.utils.ResUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @description 程序注册到微信
 */

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // No app id is passed at creation; registerApp supplies it on the next line.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(ResUtils.getString(context, R.string.app_id_wx));
    }
}
