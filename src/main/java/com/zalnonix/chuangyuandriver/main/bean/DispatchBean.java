/*
 * Carries one dispatch's start and end addresses, coordinates, shuttle type, actual start time and
 * fence limit, and passes it between Android components as a Parcel. Coordinates appear twice: as
 * the combined start and end point strings and as four separate doubles. Each setter updates only
 * its own field, so the caller must keep both forms consistent. The Parcel constructor and
 * writeToParcel share one field order, and CREATOR connects them to Android's unparcelling.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.common.ui.bean.BaseBean;

public class DispatchBean extends BaseBean implements Parcelable {

    /*endPoints: 用户目的地经度：纬度
    shuttleType: 班车类型
    startAddress: 用户起始点地址
    endLongitude: 用户目的地经度
    startPoints: 用户起点经度：纬度
    endAddress: 用户目的地地址
    realStartTime: 实际出发时间
    startLatitude: 用户起点纬度
    endLatitude: 用户目的地纬度
    startLongitude: 用户起点经度
    limitFence: 限定范围*/

    private String endPoints;
    private String shuttleType;
    private String startAddress;
    private double endLongitude;
    private String startPoints;
    private String endAddress;
    private String realStartTime;
    private double startLatitude;
    private double endLatitude;
    private double startLongitude;
    private String limitFence;

    /**
     * Leaves every string null and every coordinate 0.0 until set.
     */
    public DispatchBean() {
    }

    /**
     * Arguments are positional, and the four doubles come in the order endLongitude,
     * startLatitude, endLatitude, startLongitude, so swapping two coordinates still compiles. For
     * example, passing the start longitude in the endLongitude slot silently moves the destination
     * with no error.
     */
    public DispatchBean(String endPoints, String shuttleType, String startAddress, double endLongitude, String startPoints, String endAddress, String realStartTime, double startLatitude, double endLatitude, double startLongitude, String limitFence) {
        this.endPoints = endPoints;
        this.shuttleType = shuttleType;
        this.startAddress = startAddress;
        this.endLongitude = endLongitude;
        this.startPoints = startPoints;
        this.endAddress = endAddress;
        this.realStartTime = realStartTime;
        this.startLatitude = startLatitude;
        this.endLatitude = endLatitude;
        this.startLongitude = startLongitude;
        this.limitFence = limitFence;
    }

    /**
     * Reads the eleven fields in the same order writeToParcel writes them, mixing strings and
     * doubles. Reading one out of place shifts every later value and can make a string slot be
     * read as a double.
     */
    protected DispatchBean(Parcel in) {
        endPoints = in.readString();
        shuttleType = in.readString();
        startAddress = in.readString();
        endLongitude = in.readDouble();
        startPoints = in.readString();
        endAddress = in.readString();
        realStartTime = in.readString();
        startLatitude = in.readDouble();
        endLatitude = in.readDouble();
        startLongitude = in.readDouble();
        limitFence = in.readString();
    }

    /**
     * Lets Android recreate a DispatchBean from a Parcel and allocate typed arrays of it.
     */
    public static final Creator<DispatchBean> CREATOR = new Creator<DispatchBean>() {
        @Override
        public DispatchBean createFromParcel(Parcel in) {
            return new DispatchBean(in);
        }

        @Override
        public DispatchBean[] newArray(int size) {
            return new DispatchBean[size];
        }
    };

    public String getEndPoints() {
        return endPoints;
    }

    public void setEndPoints(String endPoints) {
        this.endPoints = endPoints;
    }

    public String getShuttleType() {
        return shuttleType;
    }

    public void setShuttleType(String shuttleType) {
        this.shuttleType = shuttleType;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getStartPoints() {
        return startPoints;
    }

    public void setStartPoints(String startPoints) {
        this.startPoints = startPoints;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getRealStartTime() {
        return realStartTime;
    }

    public void setRealStartTime(String realStartTime) {
        this.realStartTime = realStartTime;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getLimitFence() {
        return limitFence;
    }

    public void setLimitFence(String limitFence) {
        this.limitFence = limitFence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endPoints);
        dest.writeString(shuttleType);
        dest.writeString(startAddress);
        dest.writeDouble(endLongitude);
        dest.writeString(startPoints);
        dest.writeString(endAddress);
        dest.writeString(realStartTime);
        dest.writeDouble(startLatitude);
        dest.writeDouble(endLatitude);
        dest.writeDouble(startLongitude);
        dest.writeString(limitFence);
    }
}
