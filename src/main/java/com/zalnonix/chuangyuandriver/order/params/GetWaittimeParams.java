/*
 * Carries the order id for the wait-timer query. If setOrderId is never called, the int field
 * stays 0.
 */
package com.zalnonix.chuangyuandriver.order.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 查询代驾等待计时
 */
public class GetWaittimeParams extends BaseBean {
    // 订单id
    @ParamNames("orderId")
    private int orderId;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
