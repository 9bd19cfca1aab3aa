/*
 * Selects a driver's dedicated lines by status for a list query.
 */
package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 按状态查询司机的专线列表
 */
public class LineParams extends BaseBean {

    @ParamNames("driverId")
    private int driverId;

    // 1 申请，2 屏蔽
    @ParamNames("status")
    private String status;

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    /**
     * status takes "1" for apply and "2" for block, a different code set from LineChangeParams.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
