/*
 * Request body for applying to, or blocking, several lines at once for one driver. status is a
 * string code and lineIdList carries every affected line id.
 */
package com.zalnonix.chuangyuandriver.main.params;

import java.util.List;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 司机线路申请/屏蔽
 */
public class LineChangeParams extends BaseBean {

    /**
     * Like the other int fields, driverId stays 0 if it is never set.
     */
    @ParamNames("driverId")
    private int driverId;

    // 0 申请，1 屏蔽
    @ParamNames("status")
    private String status;

    // 线路id
    @ParamNames("lineIdList")
    private List<Integer> lineIdList;

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The codes here are "0" for apply and "1" for block, which differs from LineParams, which
     * uses "1" and "2". The string is passed through without checking.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public List<Integer> getLineIdList() {
        return lineIdList;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show up
     * in this object.
     */
    public void setLineIdList(List<Integer> lineIdList) {
        this.lineIdList = lineIdList;
    }
}
