/*
 * Holds the order being created as one process-wide bindable object. getInstance lazily creates a
 * single shared instance, so every screen that reads or writes it sees the same values until they
 * are overwritten; the fee view model, for example, reads the service type and name from it. Each
 * field carries a ParamNames key equal to its own name. Most setters raise a binding change
 * notification with a literal property id after storing the value, so bound views refresh.
 * reservationTime and memberName have neither @Bindable getters nor notifications.
 */
package com.zalnonix.chuangyuandriver.main.create.params;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class OrderParams extends BaseBean {
    /**
     * Created on the first getInstance call and never reset here, so values from an earlier order
     * stay until they are replaced.
     */
    private static OrderParams mInstance;
    /**
     * Uses a boxed Integer so that an order without a chosen driver can keep null instead of 0.
     */
    @ParamNames("driverId")
    private Integer driverId;//司机id 否。支持司机或指定司机抢单有
    @ParamNames("driverName")
    private String driverName;//司机姓名 否。支持司机或指定司机抢单有
    @ParamNames("driverPhone")
    private String driverPhone;//司机手机号 否。支持司机或指定司机抢单有
    @ParamNames("orderDistance")
    private double orderDistance; //订单公里 否
    @ParamNames("reservationTime")
    private long reservationTime;//预约时间 否。预约订单有
    @ParamNames("reservationAddress")
    private String reservationAddress;//预约地址 否。预约订单有
    @ParamNames("startLongitude")
    private double startLongitude;//起点经度 是
    @ParamNames("startLatitude")
    private double startLatitude;//起点纬度 是
    @ParamNames("endLongitude")
    private double endLongitude;//终点经度
    @ParamNames("endLatitude")
    private double endLatitude;//终点纬度
    @ParamNames("destinationAddress")
    private String destinationAddress;//目的地址
    /**
     * The fee view model treats 0 as the only source that counts when the service type is 1.
     */
    @ParamNames("orderSource")
    private int orderSource;//状态 否。前台传递，安卓:0,苹果:1
    /**
     * An unset value reads as 0, which falls into the fee view model's default case and yields
     * false.
     */
    @ParamNames("serviceType")
    private int serviceType;//服务类型  1：快车；2：专线；3：代驾；4：小时工；5：订座|照机；7：指定代驾；8:商务约车 不传为全部
    @ParamNames("serviceItem")
    private int serviceItem;//服务类型  1：接机；2：送机；3包车；4同城配送 不传为全部  否,当serviceType字段是1时：此字段才需要传递，否则不需要传递
    @ParamNames("orderPhone")
    private String orderPhone;//手机号  是,登录用户的手机
    /**
     * Because this is a primitive float, an omitted estimate reads as 0 rather than null.
     */
    @ParamNames("estimateAmount")
    private float estimateAmount; //估价金额  否,当前端没有预估金额时，可以不传，后台会计算预估金额
    @ParamNames("carpoolFlag")
    private String carpoolFlag;//是否必须拼车 否，0 不必须拼车，1 必须拼车
    @ParamNames("appointmentFlag")
    private String appointmentFlag;//是否是预约 否，0不是预约，1是预约
    @ParamNames("clientType")
    private String clientType;//客户端类型 否
    @ParamNames("addFlag")
    private String addFlag;//加价标记 否，0不加价，1加价
    @ParamNames("addAmount")
    private String addAmount;//增加金额 否，addflag 为 1时不能为空
    @ParamNames("orderMembers")
    private int orderMembers;//拼车人数 是，carpoolFlag 为 1时有，否则不需要
    /**
     * chargeRule matches charge rule items against this value with equals, so any difference in
     * case or spacing finds no rule.
     */
    @ParamNames("serviceName")
    private String serviceName;//服务名称    否。 前台算好后传递
    @ParamNames("serviceItemName")
    private String serviceItemName;//子服务名   否。前台算好后传递，没有子服务，可以无传递
    @ParamNames("takeTaxi")
    private String takeTaxi;//	打车工具  否。前台算好后传递  0 智能打车1 打出租车 2:打快车，不传为0
    /**
     * Boxed like driverId, so it can stay null for services that do not use it.
     */
    @ParamNames("splineId")
    private Integer splineId;//	专线 id   否。专线必传
    /**
     * Because this is a primitive float, an order with no gift offset reads as 0.
     */
    @ParamNames("offsetFee")
    private float offsetFee; //	礼包抵消的金额   否。全部快车，有使用礼包才传
    @ParamNames("memberName")
    private String memberName;


    /**
     * Double-checked creation: the unlocked null test skips locking once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static OrderParams getInstance() {
        if (mInstance == null) {
            synchronized (OrderParams.class) {
                if (mInstance == null) {
                    mInstance = new OrderParams();
                }
            }
        }
        return mInstance;
    }

    @Bindable
    public Integer getDriverId() {
        // @Bindable marks this as a data-binding property, so layouts can bind to driverId and
        // refresh when it is notified.
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        // Stores the value first and then notifies, so listeners that read getDriverId in the
        // callback see the new value.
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
    public double getOrderDistance() {
        return orderDistance;
    }

    public void setOrderDistance(double orderDistance) {
        // Notifies with its own literal id. Each setter passes a different number, so a listener
        // that filters by id reacts only to the matching property.
        this.orderDistance = orderDistance;
        notifyPropertyChanged(91);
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
    public double getStartLongitude() {
        return startLongitude;
    }

    /**
     * Longitude and latitude are set and notified separately, so a listener may briefly see a new
     * longitude with the old latitude.
     */
    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(149);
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
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(51);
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
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        notifyPropertyChanged(37);
    }

    @Bindable
    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
        notifyPropertyChanged(101);
    }

    @Bindable
    public int getServiceType() {
        return serviceType;
    }

    /**
     * Does not touch serviceItem or serviceName, so callers must keep those consistent themselves.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(139);
    }

    @Bindable
    public int getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(int serviceItem) {
        // Stored as given; no check here ties it to service type 1.
        this.serviceItem = serviceItem;
        notifyPropertyChanged(135);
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
    public float getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(float estimateAmount) {
        this.estimateAmount = estimateAmount;
        notifyPropertyChanged(55);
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
        // Because this is a string flag, "0", "1" or null are all possible, and nothing here
        // normalizes it.
        this.appointmentFlag = appointmentFlag;
        notifyPropertyChanged(9);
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
    public String getAddFlag() {
        return addFlag;
    }

    /**
     * addFlag and addAmount have separate setters, so nothing here enforces that an amount is set
     * when the flag is 1.
     */
    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
        notifyPropertyChanged(7);
    }

    @Bindable
    public int getOrderMembers() {
        return orderMembers;
    }

    public void setOrderMembers(int orderMembers) {
        this.orderMembers = orderMembers;
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getServiceName() {
        return serviceName;
    }

    /**
     * The fee detail screen copies this value into its own observable field at init, so later
     * changes here do not reach that screen until it is reopened.
     */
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
    public String getTakeTaxi() {
        return takeTaxi;
    }

    public void setTakeTaxi(String takeTaxi) {
        // Kept as a string code. The field comment says an unset value means 0, but the getter
        // returns null in that case.
        this.takeTaxi = takeTaxi;
        notifyPropertyChanged(155);
    }

    @Bindable
    public String getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(String addAmount) {
        this.addAmount = addAmount;
        notifyPropertyChanged(6);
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
    public float getOffsetFee() {
        return offsetFee;
    }

    public void setOffsetFee(float offsetFee) {
        this.offsetFee = offsetFee;
        notifyPropertyChanged(89);
    }

    public long getReservationTime() {
        return reservationTime;
    }

    /**
     * Unlike the bindable setters, this raises no change notification, so bound views do not
     * refresh when it changes.
     */
    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
    }

    public String getMemberName() {
        return memberName;
    }

    /**
     * A plain setter with no notification, like setReservationTime.
     */
    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    @Override
    public String toString() {
        // Lists every field except reservationTime and memberName. A null string prints as null
        // inside the quotes.
        return "OrderParams{" +
                "driverId=" + driverId +
                ", driverName='" + driverName + '\'' +
                ", driverPhone='" + driverPhone + '\'' +
                ", orderDistance=" + orderDistance +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", startLongitude=" + startLongitude +
                ", startLatitude=" + startLatitude +
                ", endLongitude=" + endLongitude +
                ", endLatitude=" + endLatitude +
                ", destinationAddress='" + destinationAddress + '\'' +
                ", orderSource=" + orderSource +
                ", serviceType=" + serviceType +
                ", serviceItem=" + serviceItem +
                ", orderPhone='" + orderPhone + '\'' +
                ", estimateAmount=" + estimateAmount +
                ", carpoolFlag='" + carpoolFlag + '\'' +
                ", appointmentFlag='" + appointmentFlag + '\'' +
                ", clientType='" + clientType + '\'' +
                ", addFlag='" + addFlag + '\'' +
                ", addAmount='" + addAmount + '\'' +
                ", orderMembers=" + orderMembers +
                ", serviceName='" + serviceName + '\'' +
                ", serviceItemName='" + serviceItemName + '\'' +
                ", takeTaxi='" + takeTaxi + '\'' +
                ", splineId=" + splineId +
                ", offsetFee=" + offsetFee +
                '}';
    }
}
