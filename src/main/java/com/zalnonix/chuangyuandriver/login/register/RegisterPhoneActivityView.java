package com.zalnonix.chuangyuandriver.login.register;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface RegisterPhoneActivityView extends BaseActivityView {
    // 1 注册, 2 忘记登录密码, 4 更换绑定手机号（同 RegisterVerifyActivity 的验证类型）
    int getRegisterType();
}
