/*
 * Holds one driver vehicle record from the server, with each field bound to a response key through
 * @ParamNames. Most attributes come in pairs: an id or code plus its display name (audit status,
 * brand, model, plate province, register type, colour, service item, designated driving). The
 * class only stores values and runs no checks, so a pair can disagree if only one half is set. It
 * implements Serializable, and the String, BigDecimal and primitive fields it holds all support
 * Java serialization.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 司机车辆信息（车辆列表、上线车辆；本地缓存见 OnlineCarEntity）
 */
public class CarInfoBean extends BaseBean implements Serializable {

    // 车辆id
    @ParamNames("id")
    private int id;
    // 司机id
    @ParamNames("driverId")
    private int driverId;
    // 司机姓名
    @ParamNames("driverName")
    private String driverName;
    // 司机电话
    @ParamNames("driverTelephone")
    private String driverTelephone;
    // 审核状态
    @ParamNames("carAuditStatus")
    private String carAuditStatus;
    // 审核状态名称
    @ParamNames("carAuditStatusName")
    private String carAuditStatusName;
    // 品牌id
    @ParamNames("carBrandId")
    private int carBrandId;
    // 品牌名称
    @ParamNames("carBrandName")
    private String carBrandName;
    // 车型id
    @ParamNames("carModelId")
    private int carModelId;
    // 车型名称
    @ParamNames("carModelName")
    private String carModelName;
    // 车牌简称（省份）
    @ParamNames("carPlateAbbreviation")
    private int carPlateAbbreviation;
    // 车牌简称名称
    @ParamNames("carPlateAbbreviationName")
    private String carPlateAbbreviationName;
    // 车牌号
    @ParamNames("carPlateNo")
    private String carPlateNo;
    // 车辆注册类型
    @ParamNames("carRegisterType")
    private int carRegisterType;
    // 车辆注册类型名称
    @ParamNames("carRegisterName")
    private String carRegisterName;
    // 车架号
    @ParamNames("vinCode")
    private String vinCode;
    // 行驶里程
    @ParamNames("drivingMileage")
    private BigDecimal drivingMileage;
    // 省
    @ParamNames("carProvince")
    private String carProvince;
    // 市
    @ParamNames("carCity")
    private String carCity;
    // 区县
    @ParamNames("carTown")
    private String carTown;
    // 车身颜色
    @ParamNames("carColor")
    private String carColor;
    // 车身颜色名称
    @ParamNames("carColorName")
    private String carColorName;
    // 车牌颜色
    @ParamNames("plateColor")
    private String plateColor;
    // 核定座位数
    @ParamNames("seatingCapacity")
    private int seatingCapacity;
    // 注册日期
    @ParamNames("carRegisterDate")
    private long carRegisterDate;
    // 服务类型
    @ParamNames("serviceType")
    private String serviceType;
    // 运输证照片
    @ParamNames("transportPhoto")
    private String transportPhoto;
    // 行驶证照片
    @ParamNames("drivingLicensePhoto")
    private String drivingLicensePhoto;
    // 服务项目id
    @ParamNames("serviceItemId")
    private int serviceItemId;
    // 服务项目名称
    @ParamNames("serviceItemName")
    private String serviceItemName;
    // 是否代驾车辆
    @ParamNames("daiJia")
    private boolean daiJia;
    // 代驾名称
    @ParamNames("daiJiaName")
    private String daiJiaName;
    // 车辆图片
    @ParamNames("imgUrl")
    private String imgUrl;
    // 车辆照片
    @ParamNames("carPhoto")
    private String carPhoto;
    // 行驶证副页照片
    @ParamNames("drivingLicensePhotoBack")
    private String drivingLicensePhotoBack;

    /**
     * Leaves every field at its Java default. The int ids and codes, seatingCapacity and
     * carRegisterDate are 0, daiJia is false, and all String and BigDecimal fields are null, so
     * code reading a freshly built bean must handle null names and a null drivingMileage.
     */
    public CarInfoBean() {
    }

    /**
     * Positional constructor taking 32 values in the order the fields are declared, from id
     * through daiJiaName. Many neighbouring parameters share a type; for example driverName,
     * driverTelephone, carAuditStatus and carAuditStatusName are all String. Swapping two
     * arguments therefore still compiles, so check call sites against this order when adding or
     * moving a parameter.
     */
    public CarInfoBean(
            int id,
            int driverId,
            String driverName,
            String driverTelephone,
            String carAuditStatus,
            String carAuditStatusName,
            int carBrandId,
            String carBrandName,
            int carModelId,
            String carModelName,
            int carPlateAbbreviation,
            String carPlateAbbreviationName,
            String carPlateNo,
            int carRegisterType,
            String carRegisterName,
            String vinCode,
            BigDecimal drivingMileage,
            String carProvince,
            String carCity,
            String carTown,
            String carColor,
            String carColorName,
            String plateColor,
            int seatingCapacity,
            long carRegisterDate,
            String serviceType,
            String transportPhoto,
            String drivingLicensePhoto,
            int serviceItemId,
            String serviceItemName,
            boolean daiJia,
            String daiJiaName) {
        // Each argument is stored as given with no validation, so null strings, a null
        // drivingMileage and zero or negative numbers are all accepted.
        this.id = id;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverTelephone = driverTelephone;
        this.carAuditStatus = carAuditStatus;
        this.carAuditStatusName = carAuditStatusName;
        this.carBrandId = carBrandId;
        this.carBrandName = carBrandName;
        this.carModelId = carModelId;
        this.carModelName = carModelName;
        this.carPlateAbbreviation = carPlateAbbreviation;
        this.carPlateAbbreviationName = carPlateAbbreviationName;
        this.carPlateNo = carPlateNo;
        this.carRegisterType = carRegisterType;
        this.carRegisterName = carRegisterName;
        this.vinCode = vinCode;
        // Keeps the caller's BigDecimal reference. BigDecimal is immutable, so sharing it cannot
        // change this bean's value later.
        this.drivingMileage = drivingMileage;
        this.carProvince = carProvince;
        this.carCity = carCity;
        this.carTown = carTown;
        this.carColor = carColor;
        this.carColorName = carColorName;
        this.plateColor = plateColor;
        this.seatingCapacity = seatingCapacity;
        this.carRegisterDate = carRegisterDate;
        this.serviceType = serviceType;
        this.transportPhoto = transportPhoto;
        this.drivingLicensePhoto = drivingLicensePhoto;
        this.serviceItemId = serviceItemId;
        this.serviceItemName = serviceItemName;
        this.daiJia = daiJia;
        // imgUrl, carPhoto and drivingLicensePhotoBack are not constructor parameters. After this
        // constructor they stay null until their setters run.
        this.daiJiaName = daiJiaName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    /**
     * The audit status is kept as a String code, and carAuditStatusName holds its display text.
     * Setting one does not update the other.
     */
    public String getCarAuditStatus() {
        return carAuditStatus;
    }

    public void setCarAuditStatus(String carAuditStatus) {
        this.carAuditStatus = carAuditStatus;
    }

    public String getCarAuditStatusName() {
        return carAuditStatusName;
    }

    public void setCarAuditStatusName(String carAuditStatusName) {
        this.carAuditStatusName = carAuditStatusName;
    }

    public int getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(int carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    /**
     * The province abbreviation is an int code, unlike String code fields such as carColor and
     * plateColor. Its readable form is in carPlateAbbreviationName.
     */
    public int getCarPlateAbbreviation() {
        return carPlateAbbreviation;
    }

    public void setCarPlateAbbreviation(int carPlateAbbreviation) {
        this.carPlateAbbreviation = carPlateAbbreviation;
    }

    public String getCarPlateAbbreviationName() {
        return carPlateAbbreviationName;
    }

    public void setCarPlateAbbreviationName(String carPlateAbbreviationName) {
        this.carPlateAbbreviationName = carPlateAbbreviationName;
    }

    /**
     * The plate number is stored apart from the province abbreviation pair, and this class never
     * joins the two.
     */
    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public int getCarRegisterType() {
        return carRegisterType;
    }

    public void setCarRegisterType(int carRegisterType) {
        this.carRegisterType = carRegisterType;
    }

    public String getCarRegisterName() {
        return carRegisterName;
    }

    public void setCarRegisterName(String carRegisterName) {
        this.carRegisterName = carRegisterName;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    /**
     * Returns null if the bean came from the no-arg constructor or the value was never set. Use
     * compareTo rather than equals when comparing, because BigDecimal equals treats 10 and 10.0 as
     * different.
     */
    public BigDecimal getDrivingMileage() {
        return drivingMileage;
    }

    public void setDrivingMileage(BigDecimal drivingMileage) {
        this.drivingMileage = drivingMileage;
    }

    public String getCarProvince() {
        return carProvince;
    }

    public void setCarProvince(String carProvince) {
        this.carProvince = carProvince;
    }

    public String getCarCity() {
        return carCity;
    }

    public void setCarCity(String carCity) {
        this.carCity = carCity;
    }

    public String getCarTown() {
        return carTown;
    }

    public void setCarTown(String carTown) {
        this.carTown = carTown;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarColorName() {
        return carColorName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    /**
     * An int field, so it reads 0 when never set; this class cannot tell that apart from a real
     * zero.
     */
    public int getSeatingCapacity() {
        return seatingCapacity;
    }

    public void setSeatingCapacity(int seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
    }

    /**
     * The registration date is stored as a long. This class only holds it and applies no time unit
     * or time zone.
     */
    public long getCarRegisterDate() {
        return carRegisterDate;
    }

    public void setCarRegisterDate(long carRegisterDate) {
        this.carRegisterDate = carRegisterDate;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getTransportPhoto() {
        return transportPhoto;
    }

    public void setTransportPhoto(String transportPhoto) {
        this.transportPhoto = transportPhoto;
    }

    public String getDrivingLicensePhoto() {
        return drivingLicensePhoto;
    }

    public void setDrivingLicensePhoto(String drivingLicensePhoto) {
        this.drivingLicensePhoto = drivingLicensePhoto;
    }

    public int getServiceItemId() {
        return serviceItemId;
    }

    public void setServiceItemId(int serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    /**
     * This boolean getter uses the is prefix, so anything that maps properties by getter name must
     * look for isDaiJia rather than getDaiJia.
     */
    public boolean isDaiJia() {
        return daiJia;
    }

    public void setDaiJia(boolean daiJia) {
        this.daiJia = daiJia;
    }

    public String getDaiJiaName() {
        return daiJiaName;
    }

    public void setDaiJiaName(String daiJiaName) {
        this.daiJiaName = daiJiaName;
    }

    /**
     * The three photo and image fields from here down are filled only through setters or field
     * mapping, which matters when building a bean by hand.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public String getDrivingLicensePhotoBack() {
        return drivingLicensePhotoBack;
    }

    public void setDrivingLicensePhotoBack(String drivingLicensePhotoBack) {
        this.drivingLicensePhotoBack = drivingLicensePhotoBack;
    }
}
