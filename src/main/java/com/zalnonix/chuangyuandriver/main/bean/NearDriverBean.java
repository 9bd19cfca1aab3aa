/*
 * Describes one nearby driver: ids, car, status code, a position report (coordinates, heading,
 * speed, accuracy, timestamp, area code), plus the distance and travel time to a target point.
 * Each field carries a @ParamNames key equal to its own name. It is not Parcelable. Every getter
 * is @Bindable, but no setter sends a change notification, so a bound view picks up a new value
 * only when the binding is re-evaluated.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 附近司机信息
 */
public class NearDriverBean extends BaseBean {

    @ParamNames("driverId")
    private int driverId;//司机ID
    @ParamNames("loginId")
    private int loginId;//登录表ID
    @ParamNames("companyId")
    private int companyId;//所属公司
    @ParamNames("carId")
    private int carId;//所有车辆
    @ParamNames("carName")
    private String carName;//所有车辆名称
    /**
     * Stored as the raw int. Codes outside 1 to 6 are kept as-is.
     */
    @ParamNames("status")
    private int status;//状态(1=预约空闲2=运输中3=重载4=随手拍5=放灯6=下班)
    @ParamNames("orientation")
    private float orientation;//朝向
    /**
     * The code says whether longitude and latitude are in the map provider's system (1) or raw GPS
     * (2). Mixing points of both types without conversion compares different coordinate systems.
     */
    @ParamNames("type")
    private int type;//坐标点类型(1=高德2=GPS)
    @ParamNames("longitude")
    private double longitude;//经度
    @ParamNames("latitude")
    private double latitude;//纬度
    @ParamNames("speed")
    private float speed;//速度
    @ParamNames("accuracy")
    private float accuracy;//精度
    /**
     * A 13-digit value is milliseconds since the epoch.
     */
    @ParamNames("time")
    private long time;//上报时间(13位)
    @ParamNames("adcode")
    private String adcode;//地址编码
    /**
     * distance and duration are measured to a target point. For example, 1500 and 180 mean the
     * driver is 1.5 km away and about 3 minutes out.
     */
    @ParamNames("distance")
    private float distance;//距离(米)
    @ParamNames("duration")
    private float duration;//到达目标点时间(秒)

    /**
     * Leaves every number at 0 and carName and adcode null.
     */
    public NearDriverBean() {
    }

    /**
     * The first four parameters are all int and several float parameters sit next to each other,
     * so a swapped argument still compiles. Callers must follow the declared order exactly.
     */
    public NearDriverBean(int driverId, int loginId, int companyId, int carId, String carName, int status,
                          float orientation, int type, double longitude, double latitude, float speed, float accuracy,
                          long time, String adcode, float distance, float duration) {
        this.driverId = driverId;
        this.loginId = loginId;
        this.companyId = companyId;
        this.carId = carId;
        this.carName = carName;
        this.status = status;
        this.orientation = orientation;
        this.type = type;
        this.longitude = longitude;
        this.latitude = latitude;
        this.speed = speed;
        this.accuracy = accuracy;
        this.time = time;
        this.adcode = adcode;
        this.distance = distance;
        this.duration = duration;
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    @Bindable
    public int getLoginId() {
        return loginId;
    }

    public void setLoginId(int loginId) {
        this.loginId = loginId;
    }

    @Bindable
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    @Bindable
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    @Bindable
    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public float getOrientation() {
        return orientation;
    }

    public void setOrientation(float orientation) {
        this.orientation = orientation;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Bindable
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Bindable
    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Bindable
    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    @Bindable
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    @Bindable
    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    /**
     * Includes all sixteen fields, with carName and adcode quoted.
     */
    @Override
    public String toString() {
        return "NearDriverBean{" +
                "driverId=" + driverId +
                ", loginId=" + loginId +
                ", companyId=" + companyId +
                ", carId=" + carId +
                ", carName='" + carName + '\'' +
                ", status=" + status +
                ", orientation=" + orientation +
                ", type=" + type +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", speed=" + speed +
                ", accuracy=" + accuracy +
                ", time=" + time +
                ", adcode='" + adcode + '\'' +
                ", distance=" + distance +
                ", duration=" + duration +
                '}';
    }
}
