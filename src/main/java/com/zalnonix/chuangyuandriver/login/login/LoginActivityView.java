/*
 * Lets the login view model read the account name the screen was opened with.
 */
package com.zalnonix.chuangyuandriver.login.login;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface LoginActivityView extends BaseActivityView {
    String getUserName();
}
