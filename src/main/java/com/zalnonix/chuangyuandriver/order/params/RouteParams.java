/*
 * Packs a planned navigation route into one object through a single constructor call: the driver
 * id, total length, total time, point list and order number. There are no setters. The list
 * reference is stored as given, so later changes the caller makes to that list show through in
 * this object.
 */
package com.zalnonix.chuangyuandriver.order.params;

import com.amap.api.navi.model.NaviLatLng;
import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.util.List;

/**
 * 导航规划出的路线（driverLoc.savePlanRoute）
 */
public class RouteParams extends BaseBean {
    // 司机id
    @ParamNames("driverId")
    private int driverId;
    // 路线长度（米）
    @ParamNames("allLength")
    private int allLength;
    // 预计时间（秒）
    @ParamNames("allTime")
    private int allTime;
    // 路线坐标点
    @ParamNames("points")
    private List<NaviLatLng> points;
    // 订单号
    @ParamNames("orderNo")
    private String orderNo;

    public RouteParams(int driverId, int allLength, int allTime, List<NaviLatLng> points, String orderNo) {
        this.driverId = driverId;
        this.allLength = allLength;
        this.allTime = allTime;
        this.points = points;
        this.orderNo = orderNo;
    }
}
