/*
 * Carries only the driver id for the query that asks for the next carpool path point. If
 * setDriverId is never called, the id stays 0.
 */
package com.zalnonix.chuangyuandriver.order.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 查询司机下一个拼车路径点
 */
public class DriverPathPlanParams extends BaseBean {
    // 司机id
    @ParamNames("driverId")
    private int driverId;

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }
}
