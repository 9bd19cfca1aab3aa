/*
 * Lets the bind-phone view model read the LoginWxParams this screen was opened with, or null.
 */
package com.zalnonix.chuangyuandriver.login.login;

import com.zalnonix.chuangyuandriver.login.params.LoginWxParams;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface LoginBindPhoneActivityView extends BaseActivityView {
    LoginWxParams loginWxParams();
}
