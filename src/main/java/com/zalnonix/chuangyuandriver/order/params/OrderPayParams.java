/*
 * Wraps a single order number String under the @ParamNames key orderNo, set either through the
 * one-argument constructor or through setOrderNo after the no-arg one.
 */
package com.zalnonix.chuangyuandriver.order.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class OrderPayParams extends BaseBean {
    @ParamNames("orderNo")
    private String orderNo;

    public OrderPayParams(String orderNo) {
        this.orderNo = orderNo;
    }

    public OrderPayParams() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
