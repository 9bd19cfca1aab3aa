/*
 * Holds the fields for one order request: the order, driver and passenger identities, the target
 * status, the trip measurements, the fee breakdown, the destination and the payment details.
 * Callers fill only the setters they need. Unset reference fields stay null, while unset primitive
 * fields stay 0 or 0.0, so a primitive field cannot express "not given". Only id, driverId,
 * orderStatus and paymentType have getters, so those are the only values a caller can read back.
 * No setter checks its argument.
 */
package com.zalnonix.chuangyuandriver.order.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 订单状态变更 / 结算参数（orderApi.updateOrder、orderPay4New、接单）
 */
public class OrderStatusParams extends BaseBean {
    // 订单id
    @ParamNames("id")
    private int id;
    // 行程id
    @ParamNames("tripId")
    private Integer tripId;
    // 订单号
    @ParamNames("orderNo")
    private String orderNo;
    // 司机id
    @ParamNames("driverId")
    private int driverId;
    /**
     * The driver's phone and name are stored as passed. Nothing in this class ties them to
     * driverId, so the caller keeps the three consistent.
     */
    @ParamNames("driverPhone")
    private String driverPhone;
    @ParamNames("driverName")
    private String driverName;
    // 目标状态，见 Constant.OrderStatus
    @ParamNames("orderStatus")
    private String orderStatus;
    // 操作端：0 司机端
    @ParamNames("clientType")
    private String clientType;
    // 乘客id
    @ParamNames("memberId")
    private Integer memberId;
    /**
     * The passenger's name and phone are plain Strings that stay null unless set. They are
     * independent of the boxed memberId above.
     */
    @ParamNames("memberName")
    private String memberName;
    @ParamNames("memberPhone")
    private String memberPhone;
    /**
     * dispatchType and carpoolFlag are free-form strings with no check here, so a caller must pass
     * exactly the text the receiving side expects.
     */
    @ParamNames("dispatchType")
    private String dispatchType;
    @ParamNames("carpoolFlag")
    private String carpoolFlag;
    // 等待时长（分钟）
    @ParamNames("waitingTime")
    private float waitingTime;
    // 行程时长（分钟）
    @ParamNames("consumeTime")
    private float consumeTime;
    // 实际里程（公里）
    @ParamNames("realDistance")
    private float realDistance;
    /**
     * From here on, the money fields are doubles. The time, distance, addAmount and orderFee
     * fields are floats, which hold only about seven significant digits.
     */
    @ParamNames("realAmount")
    private double realAmount;
    @ParamNames("discountAmount")
    private double discountAmount;
    /**
     * waitingFee is an amount of money. It is kept apart from waitingTime, which is a float count
     * of minutes.
     */
    @ParamNames("waitingFee")
    private double waitingFee;
    @ParamNames("distanceAmount")
    private double distanceAmount;
    @ParamNames("calculaTimeAmount")
    private double calculaTimeAmount;
    @ParamNames("startingAmount")
    private double startingAmount;
    // 起步价
    @ParamNames("startingBaseFee")
    private double startingBaseFee;
    // 路桥费
    @ParamNames("roadToll")
    private double roadToll;
    // 其他费用
    @ParamNames("otherCharges")
    private double otherCharges;
    /**
     * addFlag is a String paired with the float addAmount. Neither setter links the two, so the
     * caller keeps them in step.
     */
    @ParamNames("addFlag")
    private String addFlag;
    @ParamNames("addAmount")
    private float addAmount;
    /**
     * memberCouponId is a boxed Integer, so leaving it null is a different value from 0. The int
     * fields cannot make that distinction.
     */
    @ParamNames("memberCouponId")
    private Integer memberCouponId;
    /**
     * orderSource, companyId, serviceType and serviceItem are ints, so any of them left unset
     * reads as 0.
     */
    @ParamNames("orderSource")
    private int orderSource;
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("companyName")
    private String companyName;
    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("serviceItem")
    private int serviceItem;
    @ParamNames("remoteAmount")
    private double remoteAmount;
    @ParamNames("estimateAmount")
    private double estimateAmount;
    // 行程费，出租车为表显费用
    @ParamNames("orderFee")
    private float orderFee;
    /**
     * The destination text and its coordinates are set separately. endLatitude and endLongitude
     * stay 0.0 when not set.
     */
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("endLatitude")
    private double endLatitude;
    @ParamNames("endLongitude")
    private double endLongitude;
    /**
     * serviceName and serviceItemName sit beside the numeric serviceType and serviceItem. Nothing
     * here keeps the names and the numbers matched.
     */
    @ParamNames("serviceName")
    private String serviceName;
    @ParamNames("serviceItemName")
    private String serviceItemName;
    @ParamNames("appointmentFlag")
    private String appointmentFlag;
    // 支付方式，见 Constant.PayType
    @ParamNames("paymentType")
    private String paymentType;
    // 支付时的客户端 IP
    @ParamNames("clientIP")
    private String clientIP;

    /**
     * Returns the id given to setId, or 0 if setId was never called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts null, which leaves the trip id absent instead of 0.
     */
    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Returns null until setOrderStatus has been called.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Accepts null, which is a different value from passenger id 0.
     */
    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    /**
     * The time is in minutes as a float, so 2.5 means two and a half minutes.
     */
    public void setWaitingTime(float waitingTime) {
        this.waitingTime = waitingTime;
    }

    public void setConsumeTime(float consumeTime) {
        this.consumeTime = consumeTime;
    }

    public void setRealDistance(float realDistance) {
        this.realDistance = realDistance;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setWaitingFee(double waitingFee) {
        this.waitingFee = waitingFee;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
    }

    public void setCalculaTimeAmount(double calculaTimeAmount) {
        this.calculaTimeAmount = calculaTimeAmount;
    }

    public void setStartingAmount(double startingAmount) {
        this.startingAmount = startingAmount;
    }

    public void setStartingBaseFee(double startingBaseFee) {
        this.startingBaseFee = startingBaseFee;
    }

    public void setRoadToll(double roadToll) {
        this.roadToll = roadToll;
    }

    public void setOtherCharges(double otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
    }

    public void setAddAmount(float addAmount) {
        this.addAmount = addAmount;
    }

    /**
     * Passing null leaves the coupon id unset, which is distinct from passing 0.
     */
    public void setMemberCouponId(Integer memberCouponId) {
        this.memberCouponId = memberCouponId;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceItem(int serviceItem) {
        this.serviceItem = serviceItem;
    }

    public void setRemoteAmount(double remoteAmount) {
        this.remoteAmount = remoteAmount;
    }

    public void setEstimateAmount(double estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public void setOrderFee(float orderFee) {
        this.orderFee = orderFee;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public void setAppointmentFlag(String appointmentFlag) {
        this.appointmentFlag = appointmentFlag;
    }

    /**
     * Returns null until setPaymentType has been called.
     */
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }
}
