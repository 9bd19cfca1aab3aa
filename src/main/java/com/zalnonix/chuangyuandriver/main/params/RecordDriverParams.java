/*
 * Snapshot sent when a driver goes on or off line: the plate, the current position and the on/off
 * state.
 */
package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 司机上下线时记录车辆位置
 */
public class RecordDriverParams extends BaseBean {

    // 车牌（简称+号码）
    @ParamNames("vehicleNo")
    private String vehicleNo;

    /**
     * Coordinates are strings here, unlike the doubles in HeatMapParams and NearDriverParams, so
     * the caller decides the number format and precision.
     */
    @ParamNames("latitude")
    private String latitude;

    @ParamNames("longitude")
    private String longitude;

    // 上下线状态
    @ParamNames("lineStatus")
    private String lineStatus;

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLineStatus() {
        return lineStatus;
    }

    public void setLineStatus(String lineStatus) {
        this.lineStatus = lineStatus;
    }
}
