package com.zalnonix.chuangyuandriver.menu.wallet.recharge;

import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 * 余额充值
 */
public interface RechargeActivityView extends BaseActivityView {
}
