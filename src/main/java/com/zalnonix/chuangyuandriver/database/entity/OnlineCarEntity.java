package com.zalnonix.chuangyuandriver.database.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 司机上线车辆的本地缓存（每个司机一条，按 driverId 查询）
 */
@Entity
public class OnlineCarEntity {

    // 本地主键
    @Id
    private Long entityId;
    // 车辆id
    private Integer id;
    private Integer driverId;
    private String driverName;
    private String driverTelephone;
    private String carAuditStatus;
    private String carAuditStatusName;
    private Integer carBrandId;
    private String carBrandName;
    private Integer carModelId;
    private String carModelName;
    private Integer carPlateAbbreviation;
    private String carPlateAbbreviationName;
    private String carPlateNo;
    private Integer carRegisterType;
    private String carRegisterName;
    private String vinCode;
    private Long drivingMileage;
    private String carProvince;
    private String carCity;
    private String carTown;
    private String carColor;
    private String carColorName;
    private String plateColor;
    private Integer seatingCapacity;
    private Long carRegisterDate;
    private String serviceType;
    private String transportPhoto;
    private String drivingLicensePhoto;
    private Integer serviceItemId;
    private String serviceItemName;
    private Boolean daiJia;
    private String daiJiaName;

    @Generated
    public OnlineCarEntity(Long entityId, Integer id, Integer driverId, String driverName,
            String driverTelephone, String carAuditStatus,
            String carAuditStatusName, Integer carBrandId, String carBrandName,
            Integer carModelId, String carModelName, Integer carPlateAbbreviation,
            String carPlateAbbreviationName, String carPlateNo,
            Integer carRegisterType, String carRegisterName, String vinCode,
            Long drivingMileage, String carProvince, String carCity,
            String carTown, String carColor, String carColorName,
            String plateColor, Integer seatingCapacity, Long carRegisterDate,
            String serviceType, String transportPhoto, String drivingLicensePhoto,
            Integer serviceItemId, String serviceItemName, Boolean daiJia,
            String daiJiaName) {
        this.entityId = entityId;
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
        this.daiJiaName = daiJiaName;
    }

    @Generated
    public OnlineCarEntity() {
    }

    @Generated
    public Long getEntityId() {
        return this.entityId;
    }

    @Generated
    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    @Generated
    public Integer getId() {
        return this.id;
    }

    @Generated
    public void setId(Integer id) {
        this.id = id;
    }

    @Generated
    public Integer getDriverId() {
        return this.driverId;
    }

    @Generated
    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    @Generated
    public String getDriverName() {
        return this.driverName;
    }

    @Generated
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    @Generated
    public String getDriverTelephone() {
        return this.driverTelephone;
    }

    @Generated
    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    @Generated
    public String getCarAuditStatus() {
        return this.carAuditStatus;
    }

    @Generated
    public void setCarAuditStatus(String carAuditStatus) {
        this.carAuditStatus = carAuditStatus;
    }

    @Generated
    public String getCarAuditStatusName() {
        return this.carAuditStatusName;
    }

    @Generated
    public void setCarAuditStatusName(String carAuditStatusName) {
        this.carAuditStatusName = carAuditStatusName;
    }

    @Generated
    public Integer getCarBrandId() {
        return this.carBrandId;
    }

    @Generated
    public void setCarBrandId(Integer carBrandId) {
        this.carBrandId = carBrandId;
    }

    @Generated
    public String getCarBrandName() {
        return this.carBrandName;
    }

    @Generated
    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    @Generated
    public Integer getCarModelId() {
        return this.carModelId;
    }

    @Generated
    public void setCarModelId(Integer carModelId) {
        this.carModelId = carModelId;
    }

    @Generated
    public String getCarModelName() {
        return this.carModelName;
    }

    @Generated
    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    @Generated
    public Integer getCarPlateAbbreviation() {
        return this.carPlateAbbreviation;
    }

    @Generated
    public void setCarPlateAbbreviation(Integer carPlateAbbreviation) {
        this.carPlateAbbreviation = carPlateAbbreviation;
    }

    @Generated
    public String getCarPlateAbbreviationName() {
        return this.carPlateAbbreviationName;
    }

    @Generated
    public void setCarPlateAbbreviationName(String carPlateAbbreviationName) {
        this.carPlateAbbreviationName = carPlateAbbreviationName;
    }

    @Generated
    public String getCarPlateNo() {
        return this.carPlateNo;
    }

    @Generated
    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    @Generated
    public Integer getCarRegisterType() {
        return this.carRegisterType;
    }

    @Generated
    public void setCarRegisterType(Integer carRegisterType) {
        this.carRegisterType = carRegisterType;
    }

    @Generated
    public String getCarRegisterName() {
        return this.carRegisterName;
    }

    @Generated
    public void setCarRegisterName(String carRegisterName) {
        this.carRegisterName = carRegisterName;
    }

    @Generated
    public String getVinCode() {
        return this.vinCode;
    }

    @Generated
    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    @Generated
    public Long getDrivingMileage() {
        return this.drivingMileage;
    }

    @Generated
    public void setDrivingMileage(Long drivingMileage) {
        this.drivingMileage = drivingMileage;
    }

    @Generated
    public String getCarProvince() {
        return this.carProvince;
    }

    @Generated
    public void setCarProvince(String carProvince) {
        this.carProvince = carProvince;
    }

    @Generated
    public String getCarCity() {
        return this.carCity;
    }

    @Generated
    public void setCarCity(String carCity) {
        this.carCity = carCity;
    }

    @Generated
    public String getCarTown() {
        return this.carTown;
    }

    @Generated
    public void setCarTown(String carTown) {
        this.carTown = carTown;
    }

    @Generated
    public String getCarColor() {
        return this.carColor;
    }

    @Generated
    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    @Generated
    public String getCarColorName() {
        return this.carColorName;
    }

    @Generated
    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    @Generated
    public String getPlateColor() {
        return this.plateColor;
    }

    @Generated
    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    @Generated
    public Integer getSeatingCapacity() {
        return this.seatingCapacity;
    }

    @Generated
    public void setSeatingCapacity(Integer seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
    }

    @Generated
    public Long getCarRegisterDate() {
        return this.carRegisterDate;
    }

    @Generated
    public void setCarRegisterDate(Long carRegisterDate) {
        this.carRegisterDate = carRegisterDate;
    }

    @Generated
    public String getServiceType() {
        return this.serviceType;
    }

    @Generated
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Generated
    public String getTransportPhoto() {
        return this.transportPhoto;
    }

    @Generated
    public void setTransportPhoto(String transportPhoto) {
        this.transportPhoto = transportPhoto;
    }

    @Generated
    public String getDrivingLicensePhoto() {
        return this.drivingLicensePhoto;
    }

    @Generated
    public void setDrivingLicensePhoto(String drivingLicensePhoto) {
        this.drivingLicensePhoto = drivingLicensePhoto;
    }

    @Generated
    public Integer getServiceItemId() {
        return this.serviceItemId;
    }

    @Generated
    public void setServiceItemId(Integer serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    @Generated
    public String getServiceItemName() {
        return this.serviceItemName;
    }

    @Generated
    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    @Keep
    public Boolean isDaiJia() {
        return this.daiJia;
    }

    @Generated
    public void setDaiJia(Boolean daiJia) {
        this.daiJia = daiJia;
    }

    @Generated
    public String getDaiJiaName() {
        return this.daiJiaName;
    }

    @Generated
    public void setDaiJiaName(String daiJiaName) {
        this.daiJiaName = daiJiaName;
    }
}
