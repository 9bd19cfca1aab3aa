/*
 * Holds one run of a custom bus line: route names and addresses, departure times, seat counts,
 * stop lists, fence strings and fare parts, plus two local seat-grid fields. Fields with a
 * ParamNames key map to request or response keys. index and show have no key, so only setters in
 * app code give them values. The bean is Parcelable: writeToParcel and the Parcel constructor walk
 * the same fields in the same order, and the two stop lists go through DriverCityLinePoint's own
 * parceling.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.util.List;

/**
 * 定制班线的班次（首页班次列表、加客、选座共用；选座时也用作座位格子）
 */
public class BusLineDispatchBean extends BaseBean implements Parcelable {

    // 线路名称
    @ParamNames("lineName")
    private String lineName;
    // 班次状态
    @ParamNames("status")
    private String status;
    // 接送类型：1 接，2 送，3 接送
    @ParamNames("shuttleType")
    private String shuttleType;
    // 起点名称
    @ParamNames("startName")
    private String startName;
    // 起点地址
    @ParamNames("startAddress")
    private String startAddress;
    // 终点名称
    @ParamNames("endName")
    private String endName;
    // 终点地址
    @ParamNames("endAddress")
    private String endAddress;
    // 发车时间
    @ParamNames("startDate")
    private long startDate;
    // 实际发车时间
    @ParamNames("realStartDate")
    private long realStartDate;
    // 座位数
    @ParamNames("seatNum")
    private Integer seatNum;
    // 空余座位数
    @ParamNames("freeNum")
    private int freeNum;
    // 已选座位
    @ParamNames("memberSeat")
    private String memberSeat;
    // 上车站点
    @ParamNames("startPoints")
    private List<DriverCityLinePoint> startPoints;
    // 下车站点
    @ParamNames("endPoints")
    private List<DriverCityLinePoint> endPoints;
    // 起点围栏
    @ParamNames("startRail")
    private String startRail;
    // 终点围栏
    @ParamNames("endRail")
    private String endRail;
    // 限制围栏
    @ParamNames("limitFence")
    private String limitFence;
    // 票价
    @ParamNames("baseMoney")
    private int baseMoney;
    // 服务费
    @ParamNames("otherMoney")
    private int otherMoney;
    // 是否按站点收费，1 是
    @ParamNames("siteFlag")
    private String siteFlag;
    // 每站费用
    @ParamNames("siteFee")
    private int siteFee;
    // 靠窗加价
    @ParamNames("windowFee")
    private int windowFee;
    // 副驾加价
    @ParamNames("copilotFee")
    private int copilotFee;
    // 座位序号（选座格子用）
    private int index;
    // 格子是否显示（选座格子用）
    private boolean show = true;

    /**
     * Leaves every field at its Java default (null strings, lists and seatNum, zero numbers)
     * except show, which starts true.
     */
    public BusLineDispatchBean() {
    }

    /**
     * Rebuilds a bean by reading fields in exactly the order writeToParcel wrote them. Adding,
     * removing or reordering a field on one side but not the other shifts every later read and
     * gives wrong values.
     */
    protected BusLineDispatchBean(Parcel in) {
        lineName = in.readString();
        status = in.readString();
        shuttleType = in.readString();
        startName = in.readString();
        startAddress = in.readString();
        endName = in.readString();
        endAddress = in.readString();
        startDate = in.readLong();
        realStartDate = in.readLong();
        // seatNum is nullable, so a presence byte comes before it: 0 means null and no int
        // follows, and any other value means the next int is the count. For example, byte 1
        // followed by 45 reads back as 45, while a lone byte 0 reads back as null.
        seatNum = in.readByte() == 0 ? null : in.readInt();
        freeNum = in.readInt();
        memberSeat = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a missing stop
        // list stays null instead of becoming empty; DriverCityLinePoint.CREATOR rebuilds each
        // element.
        startPoints = in.createTypedArrayList(DriverCityLinePoint.CREATOR);
        endPoints = in.createTypedArrayList(DriverCityLinePoint.CREATOR);
        startRail = in.readString();
        endRail = in.readString();
        limitFence = in.readString();
        baseMoney = in.readInt();
        otherMoney = in.readInt();
        siteFlag = in.readString();
        siteFee = in.readInt();
        windowFee = in.readInt();
        copilotFee = in.readInt();
        index = in.readInt();
        // show is read back from one byte, with 1 for true and 0 for false, matching the last
        // write in writeToParcel.
        show = in.readByte() != 0;
    }

    /**
     * Android's Parcelable machinery calls this to rebuild single beans and to allocate arrays of
     * them.
     */
    public static final Creator<BusLineDispatchBean> CREATOR = new Creator<BusLineDispatchBean>() {
        @Override
        public BusLineDispatchBean createFromParcel(Parcel in) {
            return new BusLineDispatchBean(in);
        }

        @Override
        public BusLineDispatchBean[] newArray(int size) {
            return new BusLineDispatchBean[size];
        }
    };

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShuttleType() {
        return shuttleType;
    }

    public void setShuttleType(String shuttleType) {
        this.shuttleType = shuttleType;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getRealStartDate() {
        return realStartDate;
    }

    public void setRealStartDate(long realStartDate) {
        this.realStartDate = realStartDate;
    }

    /**
     * May return null, because seatNum is boxed and both the no-arg constructor and the parcel
     * path can leave it null; unboxing the result without a check would throw.
     */
    public Integer getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(Integer seatNum) {
        this.seatNum = seatNum;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public String getMemberSeat() {
        return memberSeat;
    }

    public void setMemberSeat(String memberSeat) {
        this.memberSeat = memberSeat;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean and by a
     * later writeToParcel.
     */
    public List<DriverCityLinePoint> getStartPoints() {
        return startPoints;
    }

    public void setStartPoints(List<DriverCityLinePoint> startPoints) {
        this.startPoints = startPoints;
    }

    public List<DriverCityLinePoint> getEndPoints() {
        return endPoints;
    }

    public void setEndPoints(List<DriverCityLinePoint> endPoints) {
        this.endPoints = endPoints;
    }

    public String getStartRail() {
        return startRail;
    }

    public void setStartRail(String startRail) {
        this.startRail = startRail;
    }

    public String getEndRail() {
        return endRail;
    }

    public void setEndRail(String endRail) {
        this.endRail = endRail;
    }

    public String getLimitFence() {
        return limitFence;
    }

    public void setLimitFence(String limitFence) {
        this.limitFence = limitFence;
    }

    public int getBaseMoney() {
        return baseMoney;
    }

    public void setBaseMoney(int baseMoney) {
        this.baseMoney = baseMoney;
    }

    public int getOtherMoney() {
        return otherMoney;
    }

    public void setOtherMoney(int otherMoney) {
        this.otherMoney = otherMoney;
    }

    public String getSiteFlag() {
        return siteFlag;
    }

    public void setSiteFlag(String siteFlag) {
        this.siteFlag = siteFlag;
    }

    public int getSiteFee() {
        return siteFee;
    }

    public void setSiteFee(int siteFee) {
        this.siteFee = siteFee;
    }

    public int getWindowFee() {
        return windowFee;
    }

    public void setWindowFee(int windowFee) {
        this.windowFee = windowFee;
    }

    public int getCopilotFee() {
        return copilotFee;
    }

    public void setCopilotFee(int copilotFee) {
        this.copilotFee = copilotFee;
    }

    /**
     * index and show have no ParamNames key, so only setters in app code give them values, but
     * both are parceled and survive a round trip.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lineName);
        dest.writeString(status);
        dest.writeString(shuttleType);
        dest.writeString(startName);
        dest.writeString(startAddress);
        dest.writeString(endName);
        dest.writeString(endAddress);
        dest.writeLong(startDate);
        dest.writeLong(realStartDate);
        // A null seatNum writes only the 0 marker byte; a value writes marker 1 and then the int,
        // and the constructor reads the marker to decide whether an int follows.
        if (seatNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(seatNum);
        }
        dest.writeInt(freeNum);
        dest.writeString(memberSeat);
        // writeTypedList records the list size, or a null marker, and then has each
        // DriverCityLinePoint write itself.
        dest.writeTypedList(startPoints);
        dest.writeTypedList(endPoints);
        dest.writeString(startRail);
        dest.writeString(endRail);
        dest.writeString(limitFence);
        dest.writeInt(baseMoney);
        dest.writeInt(otherMoney);
        dest.writeString(siteFlag);
        dest.writeInt(siteFee);
        dest.writeInt(windowFee);
        dest.writeInt(copilotFee);
        dest.writeInt(index);
        dest.writeByte((byte) (show ? 1 : 0));
    }
}
