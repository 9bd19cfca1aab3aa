/*
 * Lets the password view model ask which password type is being changed.
 */
package com.zalnonix.chuangyuandriver.login.modify;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface ModifyPswActivityView extends BaseActivityView {
    // 3 修改登录密码, 6 修改支付密码
    int getModifyType();
}
