/*
 * Carries one ride order through three mechanisms: @ParamNames on each field maps it to its
 * parameter name, the Parcel constructor and writeToParcel copy every field in one fixed order so
 * the order can travel between Android components, and @Bindable getters paired with notifying
 * setters keep bound layouts current. Each setter assigns first and then, except for
 * oldPatternFlag, forceSendTime and createBy, calls notifyPropertyChanged with the matching BR id.
 * The three Integer fields (tripId, memberId, couponId) go through writeValue and readValue so
 * null survives parceling, while every other field uses the typed Parcel call for its own type.
 */
package com.zalnonix.chuangyuandriver.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.zalnonix.chuangyuandriver.BR;
import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 网约车订单：接口返回的订单，也是新订单推送的内容（推送用 fastjson 按 setter 解析，所以每个字段都有 setter）。
 * 绑定布局观察本对象，带 @Bindable 的属性在 setter 里按 BR 通知。
 */
public class OrderBean extends BaseBean implements Parcelable {
    // 订单id
    @ParamNames("id")
    private int id;
    // 订单号
    @ParamNames("orderNo")
    private String orderNo;
    // 行程id
    @ParamNames("tripId")
    private Integer tripId;
    // 订单状态，见 Constant.OrderStatus
    @ParamNames("orderStatus")
    private String orderStatus;
    // 支付状态：0 已支付，1 待支付
    @ParamNames("payStatus")
    private String payStatus;
    // 支付方式，见 Constant.PayType
    @ParamNames("paymentType")
    private String paymentType;
    // 下单客户端类型
    @ParamNames("clientType")
    private String clientType;
    // 派单方式：1 指派，3 调度，4 强制派单
    @ParamNames("dispatchType")
    private String dispatchType;
    // 是否预约：0 实时，1 预约
    @ParamNames("appointmentFlag")
    private String appointmentFlag;
    // 是否拼车：0 否，1 是
    @ParamNames("carpoolFlag")
    private String carpoolFlag;
    // 是否已拼成：1 是
    @ParamNames("spellOrder")
    private String spellOrder;
    // 加价标记：0 不加价，1 加价
    @ParamNames("addFlag")
    private String addFlag;
    // 加价金额（元）
    @ParamNames("addAmount")
    private float addAmount;
    // 出租车打表：1 打表
    @ParamNames("takeTaxi")
    private String takeTaxi;
    // 出租车捎话
    @ParamNames("takeMessages")
    private String takeMessages;
    // 老年模式：1 是
    @ParamNames("oldPatternFlag")
    private int oldPatternFlag;
    // 强制派单倒计时（秒）
    @ParamNames("forceSendTime")
    private int forceSendTime;
    // 下单时间
    @ParamNames("orderTime")
    private long orderTime;
    // 预约时间
    @ParamNames("reservationTime")
    private long reservationTime;
    // 开始计费时间
    @ParamNames("orderStartTime")
    private long orderStartTime;
    // 到达目的地时间
    @ParamNames("orderEndTime")
    private long orderEndTime;
    // 起点（上车地点）
    @ParamNames("reservationAddress")
    private String reservationAddress;
    // 终点
    @ParamNames("destinationAddress")
    private String destinationAddress;
    // 起点纬度
    @ParamNames("startLatitude")
    private double startLatitude;
    // 起点经度
    @ParamNames("startLongitude")
    private double startLongitude;
    // 终点纬度，终点经纬度都为 0 表示没有终点
    @ParamNames("endLatitude")
    private double endLatitude;
    // 终点经度
    @ParamNames("endLongitude")
    private double endLongitude;
    // 乘客id
    @ParamNames("memberId")
    private Integer memberId;
    // 乘客姓名
    @ParamNames("memberName")
    private String memberName;
    // 乘客手机号
    @ParamNames("memberPhone")
    private String memberPhone;
    // 乘车人手机号
    @ParamNames("orderPhone")
    private String orderPhone;
    // 司机id
    @ParamNames("driverId")
    private int driverId;
    // 司机姓名
    @ParamNames("driverName")
    private String driverName;
    // 司机手机号
    @ParamNames("driverPhone")
    private String driverPhone;
    // 下单人id，司机代叫时为司机id
    @ParamNames("createBy")
    private int createBy;
    // 公司id
    @ParamNames("companyId")
    private int companyId;
    // 公司名称
    @ParamNames("companyName")
    private String companyName;
    // 服务类型，见 Constant.ServiceType
    @ParamNames("serviceType")
    private int serviceType;
    // 服务项目id
    @ParamNames("serviceItem")
    private int serviceItem;
    // 服务名称
    @ParamNames("serviceName")
    private String serviceName;
    // 服务项目名称
    @ParamNames("serviceItemName")
    private String serviceItemName;
    // 订单来源
    @ParamNames("orderSource")
    private int orderSource;
    // 预估金额（元）
    @ParamNames("estimateAmount")
    private double estimateAmount;
    // 行程费（元）
    @ParamNames("orderFee")
    private float orderFee;
    // 实付金额（元）
    @ParamNames("realAmount")
    private double realAmount;
    // 实际里程（公里）
    @ParamNames("realDistance")
    private float realDistance;
    // 行程时长（分钟）
    @ParamNames("consumeTime")
    private float consumeTime;
    // 等待时长（分钟）
    @ParamNames("waitingTime")
    private float waitingTime;
    // 等待费
    @ParamNames("waitingFee")
    private double waitingFee;
    // 里程费
    @ParamNames("distanceAmount")
    private double distanceAmount;
    // 时长费
    @ParamNames("calculaTimeAmount")
    private double calculaTimeAmount;
    // 起步费
    @ParamNames("startingAmount")
    private double startingAmount;
    // 远途费
    @ParamNames("remoteAmount")
    private double remoteAmount;
    // 路桥费
    @ParamNames("roadToll")
    private double roadToll;
    // 其他费用
    @ParamNames("otherCharges")
    private double otherCharges;
    // 优惠金额
    @ParamNames("discountAmount")
    private double discountAmount;
    // 优惠券id
    @ParamNames("couponId")
    private Integer couponId;
    // 司机对乘客的评分，大于 0 表示已评价
    @ParamNames("serviceScore")
    private int serviceScore;

    /**
     * Leaves every field at its Java default, 0 or null, until setters or field mapping fill it
     * in.
     */
    public OrderBean() {
    }

    /**
     * 读取顺序必须与 writeToParcel 的写入顺序一致
     */
    protected OrderBean(Parcel in) {
        // Reads pair one to one with the writes in writeToParcel, same type at the same position;
        // an extra or missing read shifts every later field, e.g. dropping this readInt would make
        // orderNo take the data meant for id.
        id = in.readInt();
        orderNo = in.readString();
        // A boxed read with Integer's class loader; a null written by writeValue comes back as
        // null instead of 0.
        tripId = (Integer) in.readValue(Integer.class.getClassLoader());
        orderStatus = in.readString();
        payStatus = in.readString();
        paymentType = in.readString();
        clientType = in.readString();
        dispatchType = in.readString();
        appointmentFlag = in.readString();
        carpoolFlag = in.readString();
        spellOrder = in.readString();
        addFlag = in.readString();
        // Read with readFloat because addAmount was written with writeFloat; mixing float and
        // double calls here would misplace every later value.
        addAmount = in.readFloat();
        takeTaxi = in.readString();
        takeMessages = in.readString();
        // oldPatternFlag and forceSendTime are ints, unlike most flag fields, which are Strings.
        oldPatternFlag = in.readInt();
        forceSendTime = in.readInt();
        // The four time values are read as longs in the same order they were written: order,
        // reservation, start, end.
        orderTime = in.readLong();
        reservationTime = in.readLong();
        orderStartTime = in.readLong();
        orderEndTime = in.readLong();
        reservationAddress = in.readString();
        destinationAddress = in.readString();
        // Four doubles in a row: swapping two reads here would not fail, it would silently
        // exchange coordinates, so the order must mirror the writes exactly.
        startLatitude = in.readDouble();
        startLongitude = in.readDouble();
        endLatitude = in.readDouble();
        endLongitude = in.readDouble();
        // Nullable like tripId, so the same boxed read is used.
        memberId = (Integer) in.readValue(Integer.class.getClassLoader());
        memberName = in.readString();
        memberPhone = in.readString();
        orderPhone = in.readString();
        driverId = in.readInt();
        driverName = in.readString();
        driverPhone = in.readString();
        createBy = in.readInt();
        companyId = in.readInt();
        companyName = in.readString();
        serviceType = in.readInt();
        serviceItem = in.readInt();
        serviceName = in.readString();
        serviceItemName = in.readString();
        orderSource = in.readInt();
        // From here float and double alternate: orderFee, realDistance, consumeTime and
        // waitingTime are floats and the rest are doubles, each matching its write.
        estimateAmount = in.readDouble();
        orderFee = in.readFloat();
        realAmount = in.readDouble();
        realDistance = in.readFloat();
        consumeTime = in.readFloat();
        waitingTime = in.readFloat();
        waitingFee = in.readDouble();
        distanceAmount = in.readDouble();
        calculaTimeAmount = in.readDouble();
        startingAmount = in.readDouble();
        remoteAmount = in.readDouble();
        roadToll = in.readDouble();
        otherCharges = in.readDouble();
        discountAmount = in.readDouble();
        // couponId is the last nullable Integer; serviceScore after it is the final value in the
        // parcel.
        couponId = (Integer) in.readValue(Integer.class.getClassLoader());
        serviceScore = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild an OrderBean from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; every field is written unconditionally, so adding a field means
     * adding a write here and a matching read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(orderNo);
        // writeValue stores a type tag before the value, which is what lets a null tripId
        // round-trip as null.
        dest.writeValue(tripId);
        dest.writeString(orderStatus);
        dest.writeString(payStatus);
        dest.writeString(paymentType);
        dest.writeString(clientType);
        dest.writeString(dispatchType);
        dest.writeString(appointmentFlag);
        dest.writeString(carpoolFlag);
        dest.writeString(spellOrder);
        dest.writeString(addFlag);
        dest.writeFloat(addAmount);
        dest.writeString(takeTaxi);
        dest.writeString(takeMessages);
        dest.writeInt(oldPatternFlag);
        dest.writeInt(forceSendTime);
        dest.writeLong(orderTime);
        dest.writeLong(reservationTime);
        dest.writeLong(orderStartTime);
        dest.writeLong(orderEndTime);
        dest.writeString(reservationAddress);
        dest.writeString(destinationAddress);
        dest.writeDouble(startLatitude);
        dest.writeDouble(startLongitude);
        dest.writeDouble(endLatitude);
        dest.writeDouble(endLongitude);
        // Same tagged write for the nullable memberId.
        dest.writeValue(memberId);
        dest.writeString(memberName);
        dest.writeString(memberPhone);
        dest.writeString(orderPhone);
        dest.writeInt(driverId);
        dest.writeString(driverName);
        dest.writeString(driverPhone);
        dest.writeInt(createBy);
        dest.writeInt(companyId);
        dest.writeString(companyName);
        dest.writeInt(serviceType);
        dest.writeInt(serviceItem);
        dest.writeString(serviceName);
        dest.writeString(serviceItemName);
        dest.writeInt(orderSource);
        dest.writeDouble(estimateAmount);
        // orderFee is written as a float between two doubles; the constructor reads it with
        // readFloat at this same spot.
        dest.writeFloat(orderFee);
        dest.writeDouble(realAmount);
        dest.writeFloat(realDistance);
        dest.writeFloat(consumeTime);
        dest.writeFloat(waitingTime);
        dest.writeDouble(waitingFee);
        dest.writeDouble(distanceAmount);
        dest.writeDouble(calculaTimeAmount);
        dest.writeDouble(startingAmount);
        dest.writeDouble(remoteAmount);
        dest.writeDouble(roadToll);
        dest.writeDouble(otherCharges);
        dest.writeDouble(discountAmount);
        // couponId uses the tagged write; serviceScore follows as the last int.
        dest.writeValue(couponId);
        dest.writeInt(serviceScore);
    }

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * Assigns before notifying, so anything re-reading the property during the notification sees
     * the new value.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * There is no equality check: setting the same order number again still sends a change
     * notification.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Bindable
    public Integer getTripId() {
        return tripId;
    }

    /**
     * Null is stored as null; bound expressions reading getTripId() get a boxed Integer, not an
     * int.
     */
    public void setTripId(Integer tripId) {
        this.tripId = tripId;
        notifyPropertyChanged(BR.tripId);
    }

    @Bindable
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Any string is stored; nothing here checks the value against the known status codes.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);
    }

    @Bindable
    public String getPayStatus() {
        return payStatus;
    }

    /**
     * Stored as given; the 0 and 1 meanings are not enforced here.
     */
    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
        notifyPropertyChanged(BR.payStatus);
    }

    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(BR.paymentType);
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        notifyPropertyChanged(BR.clientType);
    }

    @Bindable
    public String getDispatchType() {
        return dispatchType;
    }

    /**
     * dispatchType, appointmentFlag, carpoolFlag and spellOrder are kept as strings, so they
     * compare as string values such as "1", not as numbers.
     */
    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
        notifyPropertyChanged(BR.dispatchType);
    }

    @Bindable
    public String getAppointmentFlag() {
        return appointmentFlag;
    }

    public void setAppointmentFlag(String appointmentFlag) {
        this.appointmentFlag = appointmentFlag;
        notifyPropertyChanged(BR.appointmentFlag);
    }

    @Bindable
    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
        notifyPropertyChanged(BR.carpoolFlag);
    }

    @Bindable
    public String getSpellOrder() {
        return spellOrder;
    }

    public void setSpellOrder(String spellOrder) {
        this.spellOrder = spellOrder;
        notifyPropertyChanged(BR.spellOrder);
    }

    @Bindable
    public String getAddFlag() {
        return addFlag;
    }

    /**
     * Each setter touches only its own field, so addFlag and addAmount must be set separately to
     * stay consistent.
     */
    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
        notifyPropertyChanged(BR.addFlag);
    }

    @Bindable
    public float getAddAmount() {
        return addAmount;
    }

    /**
     * Stored as a float, so a value such as 0.1 is held as the nearest float rather than exactly.
     */
    public void setAddAmount(float addAmount) {
        this.addAmount = addAmount;
        notifyPropertyChanged(BR.addAmount);
    }

    @Bindable
    public String getTakeTaxi() {
        return takeTaxi;
    }

    public void setTakeTaxi(String takeTaxi) {
        this.takeTaxi = takeTaxi;
        notifyPropertyChanged(BR.takeTaxi);
    }

    @Bindable
    public String getTakeMessages() {
        return takeMessages;
    }

    public void setTakeMessages(String takeMessages) {
        this.takeMessages = takeMessages;
        notifyPropertyChanged(BR.takeMessages);
    }

    public int getOldPatternFlag() {
        return oldPatternFlag;
    }

    /**
     * Plain assignment; no change notification is sent.
     */
    public void setOldPatternFlag(int oldPatternFlag) {
        this.oldPatternFlag = oldPatternFlag;
    }

    /**
     * Like oldPatternFlag: not bindable, and the setter below does not notify.
     */
    public int getForceSendTime() {
        return forceSendTime;
    }

    public void setForceSendTime(int forceSendTime) {
        this.forceSendTime = forceSendTime;
    }

    @Bindable
    public long getOrderTime() {
        return orderTime;
    }

    /**
     * Stored exactly as given; no unit conversion or validation happens in this class.
     */
    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        notifyPropertyChanged(BR.orderTime);
    }

    @Bindable
    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
        notifyPropertyChanged(BR.reservationTime);
    }

    @Bindable
    public long getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(long orderStartTime) {
        this.orderStartTime = orderStartTime;
        notifyPropertyChanged(BR.orderStartTime);
    }

    @Bindable
    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
        notifyPropertyChanged(BR.orderEndTime);
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    /**
     * Address text may be null or empty; it is stored and broadcast unchanged.
     */
    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(BR.reservationAddress);
    }

    @Bindable
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        notifyPropertyChanged(BR.destinationAddress);
    }

    @Bindable
    public double getStartLatitude() {
        return startLatitude;
    }

    /**
     * Latitude and longitude are separate properties, so moving a point fires two notifications,
     * one per setter.
     */
    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(BR.startLatitude);
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(BR.startLongitude);
    }

    @Bindable
    public double getEndLatitude() {
        return endLatitude;
    }

    /**
     * Between setting endLatitude and endLongitude, an observer may see the new latitude with the
     * old longitude, since each setter notifies on its own.
     */
    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(BR.endLatitude);
    }

    @Bindable
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(BR.endLongitude);
    }

    @Bindable
    public Integer getMemberId() {
        return memberId;
    }

    /**
     * Accepts null for a missing passenger id; the notification fires either way.
     */
    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
        notifyPropertyChanged(BR.memberId);
    }

    @Bindable
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(BR.memberName);
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    /**
     * Phone numbers are kept as strings, so leading zeros and a plus sign are preserved.
     */
    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(BR.memberPhone);
    }

    @Bindable
    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
        notifyPropertyChanged(BR.orderPhone);
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    /**
     * driverId is a primitive int, so an absent value reads as 0 rather than null.
     */
    public void setDriverId(int driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(BR.driverId);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(BR.driverName);
    }

    @Bindable
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        notifyPropertyChanged(BR.driverPhone);
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    @Bindable
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
        notifyPropertyChanged(BR.companyId);
    }

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(BR.companyName);
    }

    @Bindable
    public int getServiceType() {
        return serviceType;
    }

    /**
     * The service type code is stored as an int, unlike orderStatus, which is a String.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(BR.serviceType);
    }

    @Bindable
    public int getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(int serviceItem) {
        this.serviceItem = serviceItem;
        notifyPropertyChanged(BR.serviceItem);
    }

    @Bindable
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        notifyPropertyChanged(BR.serviceName);
    }

    @Bindable
    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
        notifyPropertyChanged(BR.serviceItemName);
    }

    @Bindable
    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
        notifyPropertyChanged(BR.orderSource);
    }

    @Bindable
    public double getEstimateAmount() {
        return estimateAmount;
    }

    /**
     * Amounts in this block are doubles, except orderFee, which is a float.
     */
    public void setEstimateAmount(double estimateAmount) {
        this.estimateAmount = estimateAmount;
        notifyPropertyChanged(BR.estimateAmount);
    }

    @Bindable
    public float getOrderFee() {
        return orderFee;
    }

    /**
     * Float setter; the value passes through the parcel with writeFloat and readFloat, so it stays
     * at float precision.
     */
    public void setOrderFee(float orderFee) {
        this.orderFee = orderFee;
        notifyPropertyChanged(BR.orderFee);
    }

    @Bindable
    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
        notifyPropertyChanged(BR.realAmount);
    }

    @Bindable
    public float getRealDistance() {
        return realDistance;
    }

    public void setRealDistance(float realDistance) {
        this.realDistance = realDistance;
        notifyPropertyChanged(BR.realDistance);
    }

    @Bindable
    public float getConsumeTime() {
        return consumeTime;
    }

    /**
     * consumeTime and waitingTime are floats; no unit conversion happens here.
     */
    public void setConsumeTime(float consumeTime) {
        this.consumeTime = consumeTime;
        notifyPropertyChanged(BR.consumeTime);
    }

    @Bindable
    public float getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(float waitingTime) {
        this.waitingTime = waitingTime;
        notifyPropertyChanged(BR.waitingTime);
    }

    @Bindable
    public double getWaitingFee() {
        return waitingFee;
    }

    public void setWaitingFee(double waitingFee) {
        this.waitingFee = waitingFee;
        notifyPropertyChanged(BR.waitingFee);
    }

    @Bindable
    public double getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
        notifyPropertyChanged(BR.distanceAmount);
    }

    @Bindable
    public double getCalculaTimeAmount() {
        return calculaTimeAmount;
    }

    public void setCalculaTimeAmount(double calculaTimeAmount) {
        this.calculaTimeAmount = calculaTimeAmount;
        notifyPropertyChanged(BR.calculaTimeAmount);
    }

    @Bindable
    public double getStartingAmount() {
        return startingAmount;
    }

    /**
     * Fee parts are stored independently; this class does not sum them or check them against
     * realAmount.
     */
    public void setStartingAmount(double startingAmount) {
        this.startingAmount = startingAmount;
        notifyPropertyChanged(BR.startingAmount);
    }

    @Bindable
    public double getRemoteAmount() {
        return remoteAmount;
    }

    public void setRemoteAmount(double remoteAmount) {
        this.remoteAmount = remoteAmount;
        notifyPropertyChanged(BR.remoteAmount);
    }

    @Bindable
    public double getRoadToll() {
        return roadToll;
    }

    public void setRoadToll(double roadToll) {
        this.roadToll = roadToll;
        notifyPropertyChanged(BR.roadToll);
    }

    @Bindable
    public double getOtherCharges() {
        return otherCharges;
    }

    public void setOtherCharges(double otherCharges) {
        this.otherCharges = otherCharges;
        notifyPropertyChanged(BR.otherCharges);
    }

    @Bindable
    public double getDiscountAmount() {
        return discountAmount;
    }

    /**
     * discountAmount is stored as given; its sign is not checked.
     */
    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
        notifyPropertyChanged(BR.discountAmount);
    }

    @Bindable
    public Integer getCouponId() {
        return couponId;
    }

    /**
     * Null is allowed and kept, and the Parcel code preserves it through writeValue.
     */
    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
        notifyPropertyChanged(BR.couponId);
    }

    @Bindable
    public int getServiceScore() {
        return serviceScore;
    }

    /**
     * Any int is stored, including 0 or a negative value; no range check is made.
     */
    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
        notifyPropertyChanged(BR.serviceScore);
    }
}
