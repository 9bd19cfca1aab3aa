package com.zalnonix.chuangyuandriver.push.gtpush;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务（PushManager.initialize 时传入），行为全部由个推 SDK 的 PushService 提供。
 */
public class GTPushService extends PushService {

}
