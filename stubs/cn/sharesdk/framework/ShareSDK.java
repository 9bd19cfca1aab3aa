// Stand-in for ShareSDK (cn.sharesdk), not served: initialisation and platform lookup. The
// platforms it returns cannot sign in (see Platform).
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.wechat.friends.Wechat;

/**
 * ShareSDK 入口。
 */
public class ShareSDK {

    private static Context sContext;

    public static void initSDK(Context context, String appKey, String appSecret) {
        sContext = context.getApplicationContext();
    }

    /**
     * 按平台名取平台，如 Wechat.NAME；未知的名字返回 null
     */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        return null;
    }
}
