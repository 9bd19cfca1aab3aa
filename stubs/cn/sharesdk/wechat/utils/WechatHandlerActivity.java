// Stand-in for ShareSDK (cn.sharesdk), not served: the activity that receives WeChat callbacks for
// ShareSDK (the app's wxapi.SSDKWXEntryActivity extends it). ShareSDK has nothing to do with them
// here, so it closes at once.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * 微信回调页：直接关闭。
 */
public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
