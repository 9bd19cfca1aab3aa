package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind;

import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean.BankCardBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 * 绑定 / 修改银行卡
 */
public interface BindBankActivityView extends BaseActivityView {
    /**
     * 要修改的银行卡，新绑定时为 null
     */
    BankCardBean getBankCardBean();
}
