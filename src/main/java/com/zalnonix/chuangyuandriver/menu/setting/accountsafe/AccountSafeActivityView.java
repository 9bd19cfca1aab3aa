/*
 * Marker view contract for the account-safety screen, with no extra methods.
 */
package com.zalnonix.chuangyuandriver.menu.setting.accountsafe;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface AccountSafeActivityView extends BaseActivityView {
}
