package com.zalnonix.chuangyuandriver.wxapi;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/**
 * 请在包下重命名为wxapi的包下建立一个指定类名的Activity（例如上面的微信例子 WXEntryActivity）继承微信分类的Activity，这个Activity将用于接收从微信授权页面，分享页面和收藏页面跳转回您的App的入口。
 * 切记Manifest文件对这个Activity的配置要和保持一致。只需在这个Activity调用<b>onCreate</b>方法即可
 */
public class SSDKWXEntryActivity extends WechatHandlerActivity {

}
