package com.zalnonix.chuangyuandriver.menu.wallet.withdraw;

import com.zalnonix.chuangyuandriver.menu.wallet.balance.bean.BalanceBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 * 提现界面-view 接口
 *
 */
public interface WithdrawActivityView extends BaseActivityView {
    /**
     * 余额
     *
     * @return
     */
    BalanceBean getBalanceBean();
}
