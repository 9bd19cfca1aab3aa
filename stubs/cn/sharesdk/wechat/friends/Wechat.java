// Stand-in for ShareSDK (cn.sharesdk), not served: the WeChat sign-in platform (cannot sign in,
// see Platform).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/**
 * 微信平台。
 */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
