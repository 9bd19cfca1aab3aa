package com.zalnonix.chuangyuandriver.menu.wallet.balance.detail;

import com.zalnonix.common.ui.baseview.BaseListMoreActivityView;

/**
 * 余额明细（分页列表）
 */
public interface BalanceDetailActivityView extends BaseListMoreActivityView {
}
