package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank;

import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 * 选择银行
 */
public interface ChooseBankActivityView extends BaseActivityView {
}
