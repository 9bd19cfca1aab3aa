/*
 * Carries one scheduled run on a line: its ids, start time, start and end addresses and
 * coordinates, seat counts, price, riders and status. It travels between Android components as a
 * Parcelable. Most setters notify data-binding observers after assigning, so views bound through
 * the @Bindable getters refresh. The twenty values written by writeToParcel must be read back by
 * the Parcel constructor in the same order and with the same primitive types.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 线路派单
 */
public class LineDispatchBean extends BaseBean implements Parcelable {

    @ParamNames("shuttleType")
    private String shuttleType;//运输类型
    @ParamNames("startAddress")
    private String startAddress;//预定人当前位置
    @ParamNames("lineId")
    private int lineId;//线路ID
    @ParamNames("driverId")
    private int driverId;//司机ID
    @ParamNames("id")
    private int id;//班次ID
    /**
     * A 13-digit value is in milliseconds, so divide by 1000 to get seconds.
     */
    @ParamNames("startDate")
    private long startDate;//班次开始时间(13位)
    @ParamNames("endAddress")
    private String endAddress;//到达地
    @ParamNames("endLatitude")
    private double endLatitude;//到达地纬度
    @ParamNames("startDispatch")
    private String startDispatch;//站点
    @ParamNames("startLatitude")
    private double startLatitude;//发车场纬度
    @ParamNames("seatNum")
    private int seatNum;//班次座位数
    /**
     * Nothing here ties freeNum to seatNum. A caller that changes one must keep the other
     * consistent.
     */
    @ParamNames("freeNum")
    private int freeNum;//班次剩余座位数
    @ParamNames("endLongitude")
    private double endLongitude;//到达地经度
    @ParamNames("startLongitude")
    private double startLongitude;//发车场经度
    @ParamNames("status")
    private String status;//状态
    @ParamNames("memberSeat")
    private String memberSeat;//乘车人员工工号
    @ParamNames("price")
    private String price;//价格
    @ParamNames("addMemberTime")
    private String addMemberTime;//添加乘车人时间
    @ParamNames("pushId")
    private int pushId;//推送id
    /**
     * Only 1 and 2 have a meaning stated here. Any other value is stored and parcelled unchanged.
     */
    @ParamNames("cityTownFlag")
    private int cityTownFlag;//城市判断(1=城内2=城际)

    public int getCityTownFlag() {
        return cityTownFlag;
    }

    public void setCityTownFlag(int cityTownFlag) {
        this.cityTownFlag = cityTownFlag;
    }

    /**
     * Android looks up this creator by name when rebuilding the bean. newArray returns an array of
     * nulls.
     */
    public static final Creator<LineDispatchBean> CREATOR = new Creator<LineDispatchBean>() {
        @Override
        public LineDispatchBean createFromParcel(Parcel in) {
            return new LineDispatchBean(in);
        }

        @Override
        public LineDispatchBean[] newArray(int size) {
            return new LineDispatchBean[size];
        }
    };

    /**
     * Leaves numbers at 0 and strings null.
     */
    public LineDispatchBean() {

    }

    /**
     * Reads twenty values in writeToParcel's sequence, matching each type: readLong for startDate,
     * readDouble for the four coordinates, readInt for the ints. The latitude and longitude reads
     * are not adjacent pairs, so a new field must go at the identical position on both sides, or
     * every later value is misread.
     */
    protected LineDispatchBean(Parcel in) {
        shuttleType = in.readString();
        startAddress = in.readString();
        lineId = in.readInt();
        driverId = in.readInt();
        id = in.readInt();
        startDate = in.readLong();
        endAddress = in.readString();
        endLatitude = in.readDouble();
        startDispatch = in.readString();
        startLatitude = in.readDouble();
        seatNum = in.readInt();
        freeNum = in.readInt();
        endLongitude = in.readDouble();
        startLongitude = in.readDouble();
        status = in.readString();
        memberSeat = in.readString();
        price = in.readString();
        addMemberTime = in.readString();
        pushId = in.readInt();
        cityTownFlag = in.readInt();
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shuttleType);
        dest.writeString(startAddress);
        dest.writeInt(lineId);
        dest.writeInt(driverId);
        dest.writeInt(id);
        dest.writeLong(startDate);
        dest.writeString(endAddress);
        dest.writeDouble(endLatitude);
        dest.writeString(startDispatch);
        dest.writeDouble(startLatitude);
        dest.writeInt(seatNum);
        dest.writeInt(freeNum);
        dest.writeDouble(endLongitude);
        dest.writeDouble(startLongitude);
        dest.writeString(status);
        dest.writeString(memberSeat);
        dest.writeString(price);
        dest.writeString(addMemberTime);
        dest.writeInt(pushId);
        dest.writeInt(cityTownFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * pushId and cityTownFlag are parcelled like every other field, but their setters send no
     * change notification.
     */
    public int getPushId() {
        return pushId;
    }

    public void setPushId(int pushId) {
        this.pushId = pushId;
    }

    @Bindable
    public String getShuttleType() {
        return shuttleType;
    }

    public void setShuttleType(String shuttleType) {
        this.shuttleType = shuttleType;
        // Notifies with a fixed integer after storing the value, so observers read the updated
        // field through the getter.
        notifyPropertyChanged(140);
    }

    @Bindable
    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
        notifyPropertyChanged(144);
    }

    @Bindable
    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
        notifyPropertyChanged(71);
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(61);
    }

    @Bindable
    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(145);
    }

    @Bindable
    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
        notifyPropertyChanged(48);
    }

    @Bindable
    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getStartDispatch() {
        return startDispatch;
    }

    public void setStartDispatch(String startDispatch) {
        this.startDispatch = startDispatch;
        notifyPropertyChanged(146);
    }

    @Bindable
    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(148);
    }

    @Bindable
    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
        notifyPropertyChanged(134);
    }

    @Bindable
    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
        notifyPropertyChanged(59);
    }

    @Bindable
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(51);
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getMemberSeat() {
        return memberSeat;
    }

    public void setMemberSeat(String memberSeat) {
        this.memberSeat = memberSeat;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(121);
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getAddMemberTime() {
        return addMemberTime;
    }

    public void setAddMemberTime(String addMemberTime) {
        this.addMemberTime = addMemberTime;
    }

    /**
     * Leaves out driverId, pushId, addMemberTime and cityTownFlag, so logs built from it do not
     * show those values.
     */
    @Override
    public String toString() {
        return "LineDispatchBean{" +
                "shuttleType='" + shuttleType + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", lineId=" + lineId +
                ", id=" + id +
                ", startDate=" + startDate +
                ", endAddress='" + endAddress + '\'' +
                ", endLatitude=" + endLatitude +
                ", startDispatch='" + startDispatch + '\'' +
                ", startLatitude=" + startLatitude +
                ", seatNum=" + seatNum +
                ", freeNum=" + freeNum +
                ", endLongitude=" + endLongitude +
                ", startLongitude=" + startLongitude +
                ", status='" + status + '\'' +
                ", memberSeat='" + memberSeat + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
