/*
 * Contract the password screen's view model uses to read its launch parameters and to ask the
 * activity to prompt the user to turn on location.
 */
package com.zalnonix.chuangyuandriver.login.register;

import com.zalnonix.chuangyuandriver.login.params.LoginWxParams;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface RegisterPswActivityView extends BaseActivityView {
    // 1 注册, 2 忘记登录密码, 5 设置支付密码, 7 重置支付密码
    int getPswType();

    String getRegisterPhone();

    String getVerifyCode();

    // 微信注册时的微信资料，否则为 null
    LoginWxParams loginWxParams();

    // 定位未开启时提示去打开
    void openGps();
}
