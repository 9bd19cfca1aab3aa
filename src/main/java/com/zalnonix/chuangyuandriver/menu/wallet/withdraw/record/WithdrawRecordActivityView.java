package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record;

import com.zalnonix.common.ui.baseview.BaseListMoreActivityView;

/**
 * 提现记录（分页列表）
 */
public interface WithdrawRecordActivityView extends BaseListMoreActivityView {
}
