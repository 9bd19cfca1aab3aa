package com.zalnonix.chuangyuandriver.login;

import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 * App登录注册主界面
 */
public interface LoginMainActivityView extends BaseActivityView {
}
