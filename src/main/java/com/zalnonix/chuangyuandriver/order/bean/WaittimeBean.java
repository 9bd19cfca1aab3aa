/*
 * Reads back the wait timer for a designated-driving order. It holds a status string and the total
 * wait seconds, which are kept as a BigDecimal so a decimal value from the server is not rounded.
 */
package com.zalnonix.chuangyuandriver.order.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 代驾等待计时（orderApi.getWaitTimeByDJ）
 */
public class WaittimeBean extends BaseBean {
    // "0" 正在等待，"1" 未在等待
    @ParamNames("status")
    private String status;
    // 累计等待时长（秒），包括正在进行的这一段
    @ParamNames("sumTime")
    private BigDecimal sumTime;

    public String getStatus() {
        return status;
    }

    public BigDecimal getSumTime() {
        return sumTime;
    }
}
