/*
 * Request parameters for a heat-map query: a map centre as double latitude and longitude, plus a
 * count of the heat points the client already holds.
 */
package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 热力图查询：地图中心点和热力点数量
 */
public class HeatMapParams extends BaseBean {

    // 纬度
    @ParamNames("latitude")
    private double latitude;

    // 经度
    @ParamNames("longitude")
    private double longitude;

    // 已有热力点数量
    @ParamNames("indexes")
    private int indexes;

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

    /**
     * indexes is a plain int that stays 0 unless set, and nothing here checks it against any
     * range.
     */
    public int getIndexes() {
        return indexes;
    }

    public void setIndexes(int indexes) {
        this.indexes = indexes;
    }
}
