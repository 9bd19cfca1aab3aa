/*
 * Holds one weighted point for a heat map, with latitude, longitude and weight as doubles mapped
 * to ParamNames keys of the same names. It is not Parcelable and has no logic beyond getters and
 * setters.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 热力图上的一个热力点
 */
public class SpotBean extends BaseBean {

    // 纬度
    @ParamNames("latitude")
    private double latitude;
    // 经度
    @ParamNames("longitude")
    private double longitude;
    // 权重
    @ParamNames("weight")
    private double weight;

    public SpotBean() {
    }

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

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
