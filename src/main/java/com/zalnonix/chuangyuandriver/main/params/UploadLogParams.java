package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.ui.bean.BaseBean;

/**
 * uploadPhoneLog 的参数；该接口在应用中没有调用方，服务端字段无从得知，因此不带字段。
 */
public class UploadLogParams extends BaseBean {

}
