/*
 * Fixes a track query window at construction: the driver id plus the start and end times. With no
 * setters, each new window needs a new object. For example, new TrackParams(7, t, 0) asks for the
 * track from time t onward.
 */
package com.zalnonix.chuangyuandriver.order.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 查询司机在一段时间内的行驶轨迹（driverLoc.getTrack）
 */
public class TrackParams extends BaseBean {
    // 司机id
    @ParamNames("driverId")
    private int driverId;
    // 开始时间（毫秒）
    @ParamNames("startTime")
    private long startTime;
    // 结束时间（毫秒），0 表示到现在
    @ParamNames("endTime")
    private long endTime;

    public TrackParams(int driverId, long startTime, long endTime) {
        this.driverId = driverId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
