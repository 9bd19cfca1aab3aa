/*
 * Names the order being turned down and the driver turning it down. Both ids are ints, so either
 * one left unset stays 0.
 */
package com.zalnonix.chuangyuandriver.order.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 拒绝（忽略）派给自己的订单
 */
public class RefusalParams extends BaseBean {
    // 订单id
    @ParamNames("id")
    private int id;
    // 司机id
    @ParamNames("driverId")
    private int driverId;

    public void setId(int id) {
        this.id = id;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }
}
