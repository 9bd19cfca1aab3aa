/*
 * One withdrawal record as parsed from the server, exposed through getters only. The amount is a
 * BigDecimal, so it keeps the exact decimal value sent, and the creation time stays a preformatted
 * string.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 提现记录一条
 */
public class WithdrawRecordBean extends BaseBean {
    // 提现单号
    @ParamNames("orderNo")
    private String orderNo;

    // 提现金额
    @ParamNames("money")
    private BigDecimal money;

    // 审核状态名称
    @ParamNames("auditName")
    private String auditName;

    // 申请时间（yyyy-MM-dd HH:mm:ss）
    @ParamNames("createTime")
    private String createTime;

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getAuditName() {
        return auditName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
