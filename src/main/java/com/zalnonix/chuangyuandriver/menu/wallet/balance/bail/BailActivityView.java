/*
 * Marker view contract for the bail screen; adds nothing to BaseActivityView.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance.bail;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface BailActivityView extends BaseActivityView {
}
