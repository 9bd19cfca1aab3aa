/*
 * Holds one point from a driver's track: the heading, the latitude and longitude, the speed and
 * the fix time. The class has getters but no setters, so no code in this class changes a point
 * after its fields are filled.
 */
package com.zalnonix.chuangyuandriver.order.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 司机轨迹上的一个定位点（driverLoc.getTrack），用于轨迹纠偏
 */
public class TraceBean extends BaseBean {
    // 车头角度
    @ParamNames("orientation")
    private float orientation;
    /**
     * Coordinates are doubles rather than floats. A float keeps only about seven significant
     * digits, which is too few for map positions.
     */
    @ParamNames("latitude")
    private double latitude;
    @ParamNames("longitude")
    private double longitude;
    // 速度
    @ParamNames("speed")
    private float speed;
    // 定位时间（毫秒）
    @ParamNames("time")
    private long time;

    public float getOrientation() {
        return orientation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTime() {
        return time;
    }
}
