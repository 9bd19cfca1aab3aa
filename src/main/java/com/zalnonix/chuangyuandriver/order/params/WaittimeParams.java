/*
 * Carries an order id and a status string that switches the wait timer on or off. The status is a
 * String, so a caller passes "0", not the int 0, and the value is not checked.
 */
package com.zalnonix.chuangyuandriver.order.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 代驾等待计时开始 / 结束
 */
public class WaittimeParams extends BaseBean {
    // 订单id
    @ParamNames("orderId")
    private int orderId;
    // 0 开始等待，1 结束等待
    @ParamNames("status")
    private String status;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
