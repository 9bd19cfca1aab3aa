/*
 * Plain holder of driver-line parameters: line ids, start time and date, seat count, member seat
 * and member count. Each field has a plain getter and setter, and no setter sends binding
 * notifications. The int and long fields start at 0 and the strings at null until set.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params;

import com.zalnonix.common.ui.bean.BaseBean;

public class AddPushLineByDriverParams extends BaseBean {

    private int driverLineId;
    /**
     * The start time is a string while startDate is a long; they are set separately and neither is
     * derived from the other.
     */
    private String realStartTime;
    private long startDate;
    private int seatNum;
    private int lineId;
    private String memberSeat;
    /**
     * memberNum and seatNum are separate ints; nothing here checks one against the other.
     */
    private int memberNum;

    public int getDriverLineId() {
        return driverLineId;
    }

    public void setDriverLineId(int driverLineId) {
        this.driverLineId = driverLineId;
    }

    public String getRealStartTime() {
        return realStartTime;
    }

    public void setRealStartTime(String realStartTime) {
        this.realStartTime = realStartTime;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }


    public String getMemberSeat() {
        return memberSeat;
    }

    public void setMemberSeat(String memberSeat) {
        this.memberSeat = memberSeat;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

}
