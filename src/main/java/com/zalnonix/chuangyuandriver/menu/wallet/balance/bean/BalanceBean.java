/*
 * Holds the wallet account amounts from the server: the spendable balance and the frozen deposit.
 * Both are BigDecimal for exact money values and are null until mapped.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 钱包账户：余额和冻结金额（保证金）
 */
public class BalanceBean extends BaseBean implements Serializable {
    // 余额
    @ParamNames("money")
    private BigDecimal money;

    // 冻结金额（已缴保证金）
    @ParamNames("frozenMoney")
    private BigDecimal frozenMoney;

    public BigDecimal getMoney() {
        return money;
    }

    public BigDecimal getFrozenMoney() {
        return frozenMoney;
    }
}
