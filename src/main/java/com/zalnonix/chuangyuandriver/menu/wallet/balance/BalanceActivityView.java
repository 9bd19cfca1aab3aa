/*
 * Marker view contract for the balance screen; it adds nothing to BaseActivityView.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface BalanceActivityView extends BaseActivityView {
}
