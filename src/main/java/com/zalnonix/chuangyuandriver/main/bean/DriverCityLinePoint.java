/*
 * Describes one stop of a custom bus line, with its address and coordinates kept as strings plus a
 * local position index. It is Parcelable so BusLineDispatchBean can write its stop lists with
 * writeTypedList and rebuild them through CREATOR. The constructor and writeToParcel move the four
 * fields in the same order.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 定制班线的上/下车站点
 */
public class DriverCityLinePoint extends BaseBean implements Parcelable {

    // 站点地址
    @ParamNames("pointAddress")
    private String pointAddress;
    // 纬度
    @ParamNames("latitude")
    private String latitude;
    // 经度
    @ParamNames("longitude")
    private String longitude;
    // 在站点列表中的位置（选择站点时写入）
    private int num;

    public DriverCityLinePoint() {
    }

    /**
     * Reads the four fields in the order writeToParcel writes them. num is parceled too, so a
     * chosen stop keeps its list position after a round trip.
     */
    protected DriverCityLinePoint(Parcel in) {
        pointAddress = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        num = in.readInt();
    }

    public static final Creator<DriverCityLinePoint> CREATOR = new Creator<DriverCityLinePoint>() {
        @Override
        public DriverCityLinePoint createFromParcel(Parcel in) {
            return new DriverCityLinePoint(in);
        }

        @Override
        public DriverCityLinePoint[] newArray(int size) {
            return new DriverCityLinePoint[size];
        }
    };

    public String getPointAddress() {
        return pointAddress;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
    }

    /**
     * Latitude and longitude are strings here, so callers must parse them before using them as map
     * coordinates.
     */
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pointAddress);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeInt(num);
    }
}
