/*
 * Declares what RegisterVerifyActivity provides to its view model: the verify type, a settable
 * verify code, the phone, both passwords and optional LoginWxParams.
 */
package com.zalnonix.chuangyuandriver.login.register.verify;

import com.zalnonix.chuangyuandriver.login.params.LoginWxParams;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface RegisterVerifyActivityView extends BaseActivityView {
    int getVerifyType();

    String getVerifyCode();

    void setVerifyCode(String verifycode);

    String getRegisterPhone();

    String getPsw();

    String getPsw2();

    LoginWxParams loginWxParams();
}
