/*
 * Holds one order record as a flat set of observable properties that data-binding layouts can
 * read, and can pass that record between Android components as a Parcel. Each field has a
 * @Bindable getter and a setter that stores the new value and then calls notifyPropertyChanged
 * with an integer id specific to that property, so bound views refresh after any single change.
 * writeToParcel and the protected Parcel constructor must visit the same fields in the same order
 * with matching read and write kinds. CREATOR connects that constructor to the platform's
 * unparcelling, and the no-argument constructor serves code that fills a bean through its setters.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * Combines two roles: BaseBean supplies the notifyPropertyChanged calls used by every setter, and
 * Parcelable lets a whole order be put into an Intent or Bundle. No setter validates or rejects
 * input. Any value, including null for the object-typed fields, is stored as given and announced.
 */
public class CJZXOrderBean extends BaseBean implements Parcelable {

    /**
     * In every field, the string given to ParamNames is the field's own name. Renaming a field
     * therefore leaves its ParamNames string unchanged, and the two must be edited together if
     * they are meant to match.
     */
    @ParamNames("tripId")
    private Integer tripId;
    /**
     * Flags and status-like values here (clientType, orderStatus, dispatchType, addFlag,
     * carpoolFlag and others) are plain Strings. Comparisons elsewhere must use equals, and they
     * must allow for null.
     */
    @ParamNames("clientType")
    private String clientType;
    @ParamNames("orderNo")
    private String orderNo;
    /**
     * Distances, money amounts, durations and coordinates are BigDecimal, which keeps exact
     * decimal digits, for example 12.30 stays 12.30 rather than a nearby binary double. These
     * fields may be null and travel through the Parcel as Serializable objects.
     */
    @ParamNames("orderDistance")
    private BigDecimal orderDistance;
    /**
     * Counts and ids of the wrapper type Integer can be null, which is distinct from zero. The
     * Parcel code keeps this distinction by writing them with writeValue rather than writeInt.
     */
    @ParamNames("orderMembers")
    private Integer orderMembers;
    @ParamNames("companyId")
    private Integer companyId;
    @ParamNames("companyName")
    private String companyName;
    @ParamNames("orderStatus")
    private String orderStatus;
    /**
     * The time fields are primitive long, so an order that never had a time set reads back as 0,
     * not null. The Parcel writes them as raw longs.
     */
    @ParamNames("orderTime")
    private long orderTime;
    @ParamNames("reservationTime")
    private long reservationTime;
    @ParamNames("memberId")
    private Integer memberId;
    @ParamNames("memberName")
    private String memberName;
    @ParamNames("memberPhone")
    private String memberPhone;
    @ParamNames("driverId")
    private Integer driverId;
    @ParamNames("driverName")
    private String driverName;
    @ParamNames("driverPhone")
    private String driverPhone;
    @ParamNames("dispatchType")
    private String dispatchType;
    @ParamNames("carId")
    private Integer carId;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("orderSource")
    private Integer orderSource;
    @ParamNames("serviceType")
    private Integer serviceType;
    @ParamNames("serviceItem")
    private Integer serviceItem;
    @ParamNames("splineId")
    private Integer splineId;
    @ParamNames("serviceName")
    private String serviceName;
    @ParamNames("serviceItemName")
    private String serviceItemName;
    @ParamNames("paymentType")
    private String paymentType;
    @ParamNames("orderPhone")
    private String orderPhone;
    /**
     * Each amount field is stored on its own. No method in this class sums or derives one amount
     * from the others, so any total shown to the user must be computed, or supplied, elsewhere.
     */
    @ParamNames("estimateAmount")
    private BigDecimal estimateAmount;
    @ParamNames("realAmount")
    private BigDecimal realAmount;
    @ParamNames("discountAmount")
    private BigDecimal discountAmount;
    @ParamNames("waitingTime")
    private BigDecimal waitingTime;
    @ParamNames("waitingFee")
    private BigDecimal waitingFee;
    @ParamNames("remoteAmount")
    private BigDecimal remoteAmount;
    @ParamNames("consumeTime")
    private BigDecimal consumeTime;
    @ParamNames("realDistance")
    private BigDecimal realDistance;
    @ParamNames("waitingDistance")
    private BigDecimal waitingDistance;
    @ParamNames("distanceAmount")
    private BigDecimal distanceAmount;
    @ParamNames("calculaTimeAmount")
    private BigDecimal calculaTimeAmount;
    @ParamNames("startingAmount")
    private BigDecimal startingAmount;
    @ParamNames("roadToll")
    private BigDecimal roadToll;
    @ParamNames("otherCharges")
    private BigDecimal otherCharges;
    @ParamNames("addAmount")
    private BigDecimal addAmount;
    @ParamNames("addFlag")
    private String addFlag;
    @ParamNames("memberCouponId")
    private Integer memberCouponId;
    @ParamNames("carpoolFlag")
    private String carpoolFlag;
    @ParamNames("appointmentFlag")
    private String appointmentFlag;
    @ParamNames("orderRemark")
    private String orderRemark;
    /**
     * Start and end coordinates are kept as BigDecimal pairs. Longitude and latitude are separate
     * fields with separate setters, so changing a point takes two setter calls and fires two
     * notifications.
     */
    @ParamNames("startLongitude")
    private BigDecimal startLongitude;
    @ParamNames("startLatitude")
    private BigDecimal startLatitude;
    @ParamNames("endLongitude")
    private BigDecimal endLongitude;
    @ParamNames("endLatitude")
    private BigDecimal endLatitude;
    @ParamNames("clientIP")
    private String clientIP;
    @ParamNames("serviceScore")
    private Integer serviceScore;
    @ParamNames("takeMessages")
    private String takeMessages;
    @ParamNames("containKilometer")
    private BigDecimal containKilometer;
    @ParamNames("containMinute")
    private BigDecimal containMinute;
    /**
     * orderStartTime, orderEndTime, takeTaxi and orderPayTime share the long convention of
     * orderTime: they default to 0, and they are parcelled in this order after containMinute.
     */
    @ParamNames("orderStartTime")
    private long orderStartTime;
    @ParamNames("orderEndTime")
    private long orderEndTime;
    @ParamNames("takeTaxi")
    private long takeTaxi;
    @ParamNames("orderPayTime")
    private long orderPayTime;
    @ParamNames("orderDriverDo")
    private String orderDriverDo;
    @ParamNames("remainingSeats")
    private String remainingSeats;
    @ParamNames("shuttleType")
    private String shuttleType;
    /**
     * Unlike tripId and the other Integer ids, id is a primitive int, so it cannot be null and
     * defaults to 0. It is parcelled with writeInt and readInt to match.
     */
    @ParamNames("id")
    private int id;
    @ParamNames("payStatus")
    private String payStatus;
    @ParamNames("memberSeat")
    private String memberSeat;

    /**
     * Leaves every field at its Java default: null for the Strings, Integers and BigDecimals, and
     * 0 for the long and int fields. Callers fill the bean through the setters, each of which
     * notifies binding listeners.
     */
    public CJZXOrderBean(){

    }


    @Bindable
    public Integer getTripId() {
        return tripId;
    }

    /**
     * Every setter follows this shape: assign the field first, then notify. A listener that reacts
     * to the notification and calls the getter already sees the new value. No setter compares the
     * old and new values, so setting an unchanged value still notifies.
     */
    public void setTripId(Integer tripId) {
        this.tripId = tripId;
        // The integer passed here is the id this property's listeners are notified under. If this
        // setter is renamed or moved, the id must stay paired with this property, or the wrong
        // binding is refreshed.
        notifyPropertyChanged(162);
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(97);
    }

    @Bindable
    public BigDecimal getOrderDistance() {
        return orderDistance;
    }

    public void setOrderDistance(BigDecimal orderDistance) {
        // Stores the reference as given. A BigDecimal is immutable, so sharing the caller's
        // instance cannot change this bean's value later.
        this.orderDistance = orderDistance;
        notifyPropertyChanged(91);

    }

    @Bindable
    public Integer getOrderMembers() {
        return orderMembers;
    }

    public void setOrderMembers(Integer orderMembers) {
        this.orderMembers = orderMembers;
        notifyPropertyChanged(96);
    }

    @Bindable
    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
        notifyPropertyChanged(23);
    }

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(103);
    }

    @Bindable
    public long getOrderTime() {
        return orderTime;
    }

    /**
     * A primitive long parameter, so this setter cannot be handed null. Passing 0 is the only way
     * to return the field to its default.
     */
    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        notifyPropertyChanged(104);
    }

    @Bindable
    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
        notifyPropertyChanged(129);
    }

    @Bindable
    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(82);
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
    public Integer getDriverId() {
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
        notifyPropertyChanged(39);
    }

    @Bindable
    public Integer getCarId() {
        return carId;
    }

    public void setCarId(Integer carId) {
        this.carId = carId;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(128);
    }

    @Bindable
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        notifyPropertyChanged(37);
    }

    @Bindable
    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
        notifyPropertyChanged(101);
    }

    @Bindable
    public Integer getServiceType() {
        return serviceType;
    }

    /**
     * serviceType and serviceItem are independent Integers. Setting one neither clears nor checks
     * the other, and each fires its own notification.
     */
    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(139);
    }

    @Bindable
    public Integer getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(Integer serviceItem) {
        this.serviceItem = serviceItem;
        notifyPropertyChanged(135);
    }
    @Bindable
    public Integer getSplineId() {
        return splineId;
    }

    public void setSplineId(Integer splineId) {
        this.splineId = splineId;
        notifyPropertyChanged(143);
    }

    @Bindable
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        notifyPropertyChanged(137);
    }

    @Bindable
    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
        notifyPropertyChanged(136);
    }

    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(113);
    }

    @Bindable
    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
        notifyPropertyChanged(99);
    }

    @Bindable
    public BigDecimal getEstimateAmount() {
        return estimateAmount;
    }

    /**
     * estimateAmount and realAmount are separate fields, and setting realAmount leaves
     * estimateAmount untouched. Both values can therefore be shown side by side after a trip ends.
     */
    public void setEstimateAmount(BigDecimal estimateAmount) {
        this.estimateAmount = estimateAmount;
        notifyPropertyChanged(55);
    }

    @Bindable
    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
        notifyPropertyChanged(123);
    }

    @Bindable
    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
        notifyPropertyChanged(38);
    }

    @Bindable
    public BigDecimal getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(BigDecimal waitingTime) {
        this.waitingTime = waitingTime;
        notifyPropertyChanged(177);
    }

    @Bindable
    public BigDecimal getWaitingFee() {
        return waitingFee;
    }

    public void setWaitingFee(BigDecimal waitingFee) {
        this.waitingFee = waitingFee;
        notifyPropertyChanged(176);
    }

    @Bindable
    public BigDecimal getRemoteAmount() {
        return remoteAmount;
    }

    public void setRemoteAmount(BigDecimal remoteAmount) {
        this.remoteAmount = remoteAmount;
        notifyPropertyChanged(127);
    }

    @Bindable
    public BigDecimal getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(BigDecimal consumeTime) {
        this.consumeTime = consumeTime;
        notifyPropertyChanged(27);
    }

    @Bindable
    public BigDecimal getRealDistance() {
        return realDistance;
    }

    public void setRealDistance(BigDecimal realDistance) {
        this.realDistance = realDistance;
        notifyPropertyChanged(124);
    }

    @Bindable
    public BigDecimal getWaitingDistance() {
        return waitingDistance;
    }

    public void setWaitingDistance(BigDecimal waitingDistance) {
        this.waitingDistance = waitingDistance;
        notifyPropertyChanged(175);
    }

    @Bindable
    public BigDecimal getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(BigDecimal distanceAmount) {
        this.distanceAmount = distanceAmount;
        notifyPropertyChanged(41);
    }

    @Bindable
    public BigDecimal getCalculaTimeAmount() {
        return calculaTimeAmount;
    }


    public void setCalculaTimeAmount(BigDecimal calculaTimeAmount) {
        this.calculaTimeAmount = calculaTimeAmount;
        notifyPropertyChanged(13);
    }

    @Bindable
    public BigDecimal getStartingAmount() {
        return startingAmount;
    }

    public void setStartingAmount(BigDecimal startingAmount) {
        this.startingAmount = startingAmount;
        notifyPropertyChanged(152);
    }

    @Bindable
    public BigDecimal getRoadToll() {
        return roadToll;
    }

    public void setRoadToll(BigDecimal roadToll) {
        this.roadToll = roadToll;
        notifyPropertyChanged(133);
    }

    @Bindable
    public BigDecimal getOtherCharges() {
        return otherCharges;
    }

    public void setOtherCharges(BigDecimal otherCharges) {
        this.otherCharges = otherCharges;
        notifyPropertyChanged(107);
    }

    @Bindable
    public BigDecimal getAddAmount() {
        return addAmount;
    }

    /**
     * addAmount is a BigDecimal, while addFlag below is a String. Nothing here ties the two
     * together, so a caller that sets one may need to set the other.
     */
    public void setAddAmount(BigDecimal addAmount) {
        this.addAmount = addAmount;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
        notifyPropertyChanged(7);
    }

    @Bindable
    public Integer getMemberCouponId() {
        return memberCouponId;
    }

    public void setMemberCouponId(Integer memberCouponId) {
        this.memberCouponId = memberCouponId;
        notifyPropertyChanged(80);
    }

    @Bindable
    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getAppointmentFlag() {
        return appointmentFlag;
    }

    public void setAppointmentFlag(String appointmentFlag) {
        this.appointmentFlag = appointmentFlag;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
        notifyPropertyChanged(100);
    }

    @Bindable
    public BigDecimal getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(BigDecimal startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(149);
    }

    @Bindable
    public BigDecimal getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(BigDecimal startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(148);
    }

    @Bindable
    public BigDecimal getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(BigDecimal endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(51);
    }

    @Bindable
    public BigDecimal getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(BigDecimal endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getClientIP() {
        return clientIP;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
        notifyPropertyChanged(20);
    }

    @Bindable
    public Integer getServiceScore() {
        return serviceScore;
    }

    /**
     * serviceScore is an Integer and accepts any value, including null and negative numbers. No
     * range is enforced here.
     */
    public void setServiceScore(Integer serviceScore) {
        this.serviceScore = serviceScore;
        notifyPropertyChanged(138);
    }



    @Bindable
    public String getTakeMessages() {
        return takeMessages;
    }

    public void setTakeMessages(String takeMessages) {
        this.takeMessages = takeMessages;
        notifyPropertyChanged(154);
    }

    @Bindable
    public BigDecimal getContainKilometer() {
        return containKilometer;
    }

    public void setContainKilometer(BigDecimal containKilometer) {
        this.containKilometer = containKilometer;
        notifyPropertyChanged(28);
    }

    @Bindable
    public BigDecimal getContainMinute() {
        return containMinute;
    }

    public void setContainMinute(BigDecimal containMinute) {
        this.containMinute = containMinute;
        notifyPropertyChanged(29);
    }

    @Bindable
    public long getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(long orderStartTime) {
        this.orderStartTime = orderStartTime;
        notifyPropertyChanged(102);
    }

    @Bindable
    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
        notifyPropertyChanged(93);
    }

    @Bindable
    public long getTakeTaxi() {
        return takeTaxi;
    }

    public void setTakeTaxi(long takeTaxi) {
        this.takeTaxi = takeTaxi;
        notifyPropertyChanged(155);
    }

    @Bindable
    public long getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(long orderPayTime) {
        this.orderPayTime = orderPayTime;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getOrderDriverDo() {
        return orderDriverDo;
    }

    public void setOrderDriverDo(String orderDriverDo) {
        this.orderDriverDo = orderDriverDo;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getRemainingSeats() {
        return remainingSeats;
    }

    public void setRemainingSeats(String remainingSeats) {
        this.remainingSeats = remainingSeats;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getShuttleType() {
        return shuttleType;
    }

    public void setShuttleType(String shuttleType) {
        this.shuttleType = shuttleType;
        notifyPropertyChanged(140);
    }

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * The only setter that takes a primitive int. It notifies like the others, but it cannot be
     * used to clear the value to null.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getMemberSeat() {
        return memberSeat;
    }

    public void setMemberSeat(String memberSeat) {
        this.memberSeat = memberSeat;
        notifyPropertyChanged(84);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, so the Parcel needs no
     * special handling for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serialises every field in declaration order. The write kind decides how null is handled:
     * writeValue for Integer and writeString for String both record null so it reads back as null,
     * and writeSerializable for BigDecimal does the same. writeLong and writeInt have no null
     * form. The flags argument is not used, because the field values need no special treatment.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a null tripId, writeValue writes only a null tag, and readValue later returns null,
        // which the constructor casts to Integer without error. For tripId 5, it writes a type tag
        // followed by the int 5.
        dest.writeValue(this.tripId);
        dest.writeString(this.clientType);
        dest.writeString(this.orderNo);
        // writeSerializable puts the BigDecimal's class name and serialised form into the Parcel.
        // This costs more space than a plain number, but it keeps every digit and the scale, for
        // example 3.50 stays 3.50.
        dest.writeSerializable(this.orderDistance);
        dest.writeValue(this.orderMembers);
        dest.writeValue(this.companyId);
        dest.writeString(this.companyName);
        dest.writeString(this.orderStatus);
        // Raw longs carry no type tag, so the constructor must read exactly one readLong at this
        // position. Swapping this call with a writeString would shift every later field.
        dest.writeLong(this.orderTime);
        dest.writeLong(this.reservationTime);
        dest.writeValue(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.memberPhone);
        dest.writeValue(this.driverId);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPhone);
        dest.writeString(this.dispatchType);
        dest.writeValue(this.carId);
        dest.writeString(this.reservationAddress);
        dest.writeString(this.destinationAddress);
        dest.writeValue(this.orderSource);
        dest.writeValue(this.serviceType);
        dest.writeValue(this.serviceItem);
        dest.writeValue(this.splineId);
        dest.writeString(this.serviceName);
        dest.writeString(this.serviceItemName);
        dest.writeString(this.paymentType);
        dest.writeString(this.orderPhone);
        // This run of 15 writeSerializable calls, from estimateAmount through addAmount, must stay
        // in the same order as the matching readSerializable run in the constructor. The reader
        // cannot tell the BigDecimals apart, so a swap would silently exchange their values.
        dest.writeSerializable(this.estimateAmount);
        dest.writeSerializable(this.realAmount);
        dest.writeSerializable(this.discountAmount);
        dest.writeSerializable(this.waitingTime);
        dest.writeSerializable(this.waitingFee);
        dest.writeSerializable(this.remoteAmount);
        dest.writeSerializable(this.consumeTime);
        dest.writeSerializable(this.realDistance);
        dest.writeSerializable(this.waitingDistance);
        dest.writeSerializable(this.distanceAmount);
        dest.writeSerializable(this.calculaTimeAmount);
        dest.writeSerializable(this.startingAmount);
        dest.writeSerializable(this.roadToll);
        dest.writeSerializable(this.otherCharges);
        dest.writeSerializable(this.addAmount);
        dest.writeString(this.addFlag);
        // memberCouponId sits between two Strings. Because writeValue tags its type, reading it
        // with readString by mistake would misread the Parcel instead of returning the Integer.
        dest.writeValue(this.memberCouponId);
        dest.writeString(this.carpoolFlag);
        dest.writeString(this.appointmentFlag);
        dest.writeString(this.orderRemark);
        // The four coordinates are written as start longitude, start latitude, end longitude, end
        // latitude. The constructor reads them back in this same order.
        dest.writeSerializable(this.startLongitude);
        dest.writeSerializable(this.startLatitude);
        dest.writeSerializable(this.endLongitude);
        dest.writeSerializable(this.endLatitude);
        dest.writeString(this.clientIP);
        dest.writeValue(this.serviceScore);
        dest.writeString(this.takeMessages);
        dest.writeSerializable(this.containKilometer);
        dest.writeSerializable(this.containMinute);
        dest.writeLong(this.orderStartTime);
        dest.writeLong(this.orderEndTime);
        // takeTaxi is the third of four consecutive longs. Only their order distinguishes them, so
        // this sequence must match the four readLong calls in the constructor.
        dest.writeLong(this.takeTaxi);
        dest.writeLong(this.orderPayTime);
        dest.writeString(this.orderDriverDo);
        dest.writeString(this.remainingSeats);
        dest.writeString(this.shuttleType);
        // id is written as a bare int between two Strings. Its position must match readInt in the
        // constructor exactly.
        dest.writeInt(this.id);
        dest.writeString(this.payStatus);
        // The last field written. A field added to the class must be written here and read at the
        // same position in the constructor, or it is lost in transit.
        dest.writeString(this.memberSeat);
    }

    /**
     * Rebuilds an order from a Parcel by reading each field in the exact order writeToParcel wrote
     * it. The Parcel has no field names, only positions, so any mismatch in order or read kind
     * shifts every later value or fails on a cast. Unlike the public constructor, it assigns
     * fields directly and never calls notifyPropertyChanged.
     */
    protected CJZXOrderBean(Parcel in) {
        // readValue returns an Object, either null or an Integer, depending on the tag written by
        // writeValue. The cast accepts both cases, so a null tripId read back here becomes null
        // again.
        this.tripId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.clientType = in.readString();
        this.orderNo = in.readString();
        // readSerializable returns null when null was written, and otherwise returns a fresh
        // BigDecimal equal in value and scale to the one written. This copy is independent of the
        // sender's instance.
        this.orderDistance = (BigDecimal) in.readSerializable();
        this.orderMembers = (Integer) in.readValue(Integer.class.getClassLoader());
        this.companyId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.companyName = in.readString();
        this.orderStatus = in.readString();
        // Reads the raw long written for orderTime. A value of 0 written by an unset bean comes
        // back as 0.
        this.orderTime = in.readLong();
        this.reservationTime = in.readLong();
        this.memberId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberName = in.readString();
        this.memberPhone = in.readString();
        this.driverId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.driverName = in.readString();
        this.driverPhone = in.readString();
        this.dispatchType = in.readString();
        this.carId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reservationAddress = in.readString();
        this.destinationAddress = in.readString();
        this.orderSource = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceItem = (Integer) in.readValue(Integer.class.getClassLoader());
        this.splineId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceName = in.readString();
        this.serviceItemName = in.readString();
        this.paymentType = in.readString();
        this.orderPhone = in.readString();
        this.estimateAmount = (BigDecimal) in.readSerializable();
        this.realAmount = (BigDecimal) in.readSerializable();
        this.discountAmount = (BigDecimal) in.readSerializable();
        this.waitingTime = (BigDecimal) in.readSerializable();
        this.waitingFee = (BigDecimal) in.readSerializable();
        this.remoteAmount = (BigDecimal) in.readSerializable();
        this.consumeTime = (BigDecimal) in.readSerializable();
        this.realDistance = (BigDecimal) in.readSerializable();
        this.waitingDistance = (BigDecimal) in.readSerializable();
        this.distanceAmount = (BigDecimal) in.readSerializable();
        this.calculaTimeAmount = (BigDecimal) in.readSerializable();
        this.startingAmount = (BigDecimal) in.readSerializable();
        this.roadToll = (BigDecimal) in.readSerializable();
        this.otherCharges = (BigDecimal) in.readSerializable();
        this.addAmount = (BigDecimal) in.readSerializable();
        this.addFlag = in.readString();
        // Reads memberCouponId with readValue to match the writeValue in writeToParcel, so a
        // coupon id that was null on the sending side stays null here.
        this.memberCouponId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.carpoolFlag = in.readString();
        this.appointmentFlag = in.readString();
        this.orderRemark = in.readString();
        this.startLongitude = (BigDecimal) in.readSerializable();
        this.startLatitude = (BigDecimal) in.readSerializable();
        this.endLongitude = (BigDecimal) in.readSerializable();
        this.endLatitude = (BigDecimal) in.readSerializable();
        this.clientIP = in.readString();
        this.serviceScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.takeMessages = in.readString();
        this.containKilometer = (BigDecimal) in.readSerializable();
        this.containMinute = (BigDecimal) in.readSerializable();
        // The four readLong calls must follow the order orderStartTime, orderEndTime, takeTaxi,
        // orderPayTime, matching the writes. Otherwise the timestamps would be assigned to the
        // wrong fields without any error.
        this.orderStartTime = in.readLong();
        this.orderEndTime = in.readLong();
        this.takeTaxi = in.readLong();
        this.orderPayTime = in.readLong();
        this.orderDriverDo = in.readString();
        this.remainingSeats = in.readString();
        this.shuttleType = in.readString();
        // Reads id with readInt to match the writeInt in writeToParcel. This is the only int read
        // in the constructor, and it sits between two String reads.
        this.id = in.readInt();
        this.payStatus = in.readString();
        this.memberSeat = in.readString();
    }

    /**
     * Android looks up this public static field, which must be named CREATOR, whenever it needs to
     * rebuild a CJZXOrderBean from a Parcel. That includes reading one back out of an Intent extra
     * or a Bundle.
     */
    public static final Parcelable.Creator<CJZXOrderBean> CREATOR = new Parcelable.Creator<CJZXOrderBean>() {
        @Override
        public CJZXOrderBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so all field decoding stays in one
            // place alongside writeToParcel.
            return new CJZXOrderBean(source);
        }

        @Override
        public CJZXOrderBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null. The platform fills
            // the slots itself when it unparcels an array of orders.
            return new CJZXOrderBean[size];
        }
    };
}
