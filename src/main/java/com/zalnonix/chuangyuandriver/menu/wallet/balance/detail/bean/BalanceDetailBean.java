/*
 * Holds one account ledger entry as the server sends it, with each field tagged by the name given
 * in its @ParamNames annotation. The fields are only read through getters. For example,
 * moneyBefore 100 with useMoney 30 leaves 70, and with useMoney -30 leaves 130.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance.detail.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 账户流水一条：变动后余额 = moneyBefore - useMoney（支出 useMoney 为正，收入为负）
 */
public class BalanceDetailBean extends BaseBean {
    // 流水类型名称（充值、提现、缴纳保证金……）
    @ParamNames("logTypeName")
    private String logTypeName;

    // 变动前余额
    @ParamNames("moneyBefore")
    private BigDecimal moneyBefore;

    // 变动金额
    @ParamNames("useMoney")
    private BigDecimal useMoney;

    // 流水号
    @ParamNames("serialNumber")
    private String serialNumber;

    // 时间（yyyy-MM-dd HH:mm:ss）
    @ParamNames("createTime")
    private String createTime;

    public String getLogTypeName() {
        return logTypeName;
    }

    public BigDecimal getMoneyBefore() {
        return moneyBefore;
    }

    public BigDecimal getUseMoney() {
        return useMoney;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getCreateTime() {
        return createTime;
    }
}
