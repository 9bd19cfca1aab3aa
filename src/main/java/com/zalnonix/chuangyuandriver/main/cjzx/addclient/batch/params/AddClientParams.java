/*
 * Carries the parameters for adding a client to a trip: trip, phone, passenger count, seat, price
 * and price check, reservation time, route endpoints and other charges. Three getters (tripId,
 * memberPhone, memberSeat) are @Bindable, and their setters call notifyPropertyChanged with a
 * fixed id so bound views refresh. Every other setter only stores its value. toString covers four
 * fields.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params;

import androidx.databinding.Bindable;

import com.zalnonix.chuangyuandriver.main.cjzx.addclient.bean.PriceCheck;
import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class AddClientParams extends BaseBean {

    @ParamNames("tripId")
    private Integer tripId;

    @ParamNames("memberPhone")
    private String memberPhone;

    @ParamNames("orderMembers")
    private Integer orderMembers;

    @ParamNames("memberSeat")
    private String memberSeat;

    @ParamNames("memberPrice")
    private String memberPrice;

    @ParamNames("priceCheck")
    private PriceCheck priceCheck;

    /**
     * A long that stays 0 until set.
     */
    @ParamNames("reservationTime")
    private long reservationTime;

    private String driverAddFlag;

    private String idCard;

    /**
     * 出发地经
     */
    private double startLongitude;

    /**
     * 出发地纬
     */
    private double startLatitude;

    /**
     * 目的地经
     */
    private double endLongitude;

    /**
     * 目的地纬
     */
    private double endLatitude;

    /**
     * 出发地详细地址
     */
    private String reservationAddress;

    /**
     * 目的地详细地址
     */
    private String destinationAddress;

    /**
     * 其他费用
     */
    private String otherCharges;

    private String rideName;

    /**
     * An int, so it reads 0 until set.
     */
    private int cityTownFlag;

    @Bindable
    public Integer getTripId() {
        return tripId;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
        // Each notifying setter passes its own fixed id, which tells bound views which property
        // changed.
        notifyPropertyChanged(162);
    }

    public Integer getOrderMembers() {
        return orderMembers;
    }

    public void setOrderMembers(Integer orderMembers) {
        // No notification is sent, so views bound to orderMembers don't refresh when this is set.
        this.orderMembers = orderMembers;
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(83);
    }

    @Bindable
    public String getMemberSeat() {
        return memberSeat;
    }

    public void setMemberSeat(String memberSeat) {
        this.memberSeat = memberSeat;
        notifyPropertyChanged(84);
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        // Price is kept as a string; no number parsing or checking happens here.
        this.memberPrice = memberPrice;
    }

    public PriceCheck getPriceCheck() {
        return priceCheck;
    }

    public void setPriceCheck(PriceCheck priceCheck) {
        this.priceCheck = priceCheck;
    }

    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
    }

    public String getDriverAddFlag() {
        return driverAddFlag;
    }

    public void setDriverAddFlag(String driverAddFlag) {
        this.driverAddFlag = driverAddFlag;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getOtherCharges() {
        return otherCharges;
    }

    public void setOtherCharges(String otherCharges) {
        this.otherCharges = otherCharges;
    }

    public String getRideName() {
        return rideName;
    }

    public void setRideName(String rideName) {
        this.rideName = rideName;
    }



    public int getCityTownFlag() {
        return cityTownFlag;
    }

    public void setCityTownFlag(int cityTownFlag) {
        this.cityTownFlag = cityTownFlag;
    }

    /**
     * Leaves every field at its default: null for objects and boxed values, 0 for primitives.
     */
    public AddClientParams() {

    }

    /**
     * Sets only the three core fields; the rest stay null or 0 until their setters run.
     */
    public AddClientParams(Integer tripId, String memberPhone, Integer orderMembers) {
        this.tripId = tripId;
        this.memberPhone = memberPhone;
        this.orderMembers = orderMembers;
    }

    @Override
    public String toString() {
        // Prints only tripId, memberPhone, orderMembers and memberSeat; coordinates, addresses,
        // prices and idCard stay out of the output.
        return "AddClientParams{" +
                "tripId=" + tripId +
                ", memberPhone='" + memberPhone + '\'' +
                ", orderMembers=" + orderMembers +
                ", memberSeat=" + memberSeat +
                '}';
    }
}
