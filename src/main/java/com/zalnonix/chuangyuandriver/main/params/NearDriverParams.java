/*
 * Request parameters for a nearby-driver search: a centre point and radius, filters on driver
 * status, service type, city and how recent the location fix is, a cap on results, and a switch
 * that asks for distances back. Each field is independent with its own getter and setter. Nothing
 * is validated or defaulted beyond Java's zero values, so an unset limit or radius stays 0.
 */
package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 查询附近司机
 */
public class NearDriverParams extends BaseBean {

    // 纬度
    @ParamNames("latitude")
    private double latitude;

    // 经度
    @ParamNames("longitude")
    private double longitude;

    // 半径
    @ParamNames("radius")
    private float radius;

    // 是否返回距离
    @ParamNames("distance")
    private boolean distance;

    // 司机状态
    @ParamNames("status")
    private int[] status;

    // 服务类型
    @ParamNames("type")
    private int type;

    // 定位时间下限（毫秒）
    @ParamNames("afterTime")
    private long afterTime;

    // 最多返回条数
    @ParamNames("limit")
    private int limit;

    // 城市编码
    @ParamNames("cityCode")
    private String cityCode;

    /**
     * flag, driverId and companyId have no inline notes; unless set they stay false and 0.
     */
    @ParamNames("flag")
    private boolean flag;

    @ParamNames("driverId")
    private int driverId;

    @ParamNames("companyId")
    private int companyId;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * A boolean getter follows the is-prefix bean form, so this is isDistance rather than
     * getDistance.
     */
    public boolean isDistance() {
        return distance;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    /**
     * An int array lets one query ask for several driver states at once. The same array object is
     * stored and returned, not copied.
     */
    public int[] getStatus() {
        return status;
    }

    public void setStatus(int[] status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * afterTime is a long because millisecond times quickly pass the int limit of 2,147,483,647,
     * which is only about 24.8 days of milliseconds.
     */
    public long getAfterTime() {
        return afterTime;
    }

    public void setAfterTime(long afterTime) {
        this.afterTime = afterTime;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
