/*
 * View contract for the change-phone view model; it declares nothing beyond BaseActivityView.
 */
package com.zalnonix.chuangyuandriver.login.modify;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface ModifyPhoneActivityView extends BaseActivityView {
}
