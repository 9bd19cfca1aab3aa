/*
 * Request body for saving a car. It is built in one constructor call with all fifteen values and
 * has no getters or setters. The same class serves both adding and editing, told apart by id. The
 * photo fields are plain strings passed through as given, and carRegisterDate is a millisecond
 * long.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 添加、修改车辆（personalCenter.saveDriverCar），字段名同 CarInfoBean
 */
public class DriverCarParams extends BaseBean {
    // 车辆id，0 为新增
    @ParamNames("id")
    private int id;
    // 品牌id
    @ParamNames("carBrandId")
    private int carBrandId;
    // 车型id
    @ParamNames("carModelId")
    private int carModelId;
    // 车身颜色id
    @ParamNames("carColor")
    private String carColor;
    // 车牌简称id
    @ParamNames("carPlateAbbreviation")
    private String carPlateAbbreviation;
    // 车牌号
    @ParamNames("carPlateNo")
    private String carPlateNo;
    // 注册类型（服务大类id）
    @ParamNames("carRegisterType")
    private int carRegisterType;
    // 服务项目id
    @ParamNames("serviceItemId")
    private int serviceItemId;
    // 服务项目名称
    @ParamNames("serviceItemName")
    private String serviceItemName;
    // 注册日期（毫秒）
    @ParamNames("carRegisterDate")
    private long carRegisterDate;
    // 驾驶证正本
    @ParamNames("drivingLicensePhoto")
    private String drivingLicensePhoto;
    // 驾驶证副本
    @ParamNames("drivingLicensePhotoBack")
    private String drivingLicensePhotoBack;
    // 运输证
    @ParamNames("transportPhoto")
    private String transportPhoto;
    // 车辆照片
    @ParamNames("carPhoto")
    private String carPhoto;
    // 核载人数
    @ParamNames("seatingCapacity")
    private int seatingCapacity;

    /**
     * Parameters follow field order, and several neighbours share a type, such as the four photo
     * strings or carBrandId and carModelId. Swapped arguments therefore compile but send the wrong
     * values. carRegisterType takes a ServiceTypeBean id, while serviceItemId and serviceItemName
     * come from a SmallServiceTypeBean.
     */
    public DriverCarParams(int id, int carBrandId, int carModelId, String carColor, String carPlateAbbreviation,
                           String carPlateNo, int carRegisterType, int serviceItemId, String serviceItemName,
                           long carRegisterDate, String drivingLicensePhoto, String drivingLicensePhotoBack,
                           String transportPhoto, String carPhoto, int seatingCapacity) {
        this.id = id;
        this.carBrandId = carBrandId;
        this.carModelId = carModelId;
        this.carColor = carColor;
        this.carPlateAbbreviation = carPlateAbbreviation;
        this.carPlateNo = carPlateNo;
        this.carRegisterType = carRegisterType;
        this.serviceItemId = serviceItemId;
        this.serviceItemName = serviceItemName;
        this.carRegisterDate = carRegisterDate;
        this.drivingLicensePhoto = drivingLicensePhoto;
        this.drivingLicensePhotoBack = drivingLicensePhotoBack;
        this.transportPhoto = transportPhoto;
        this.carPhoto = carPhoto;
        this.seatingCapacity = seatingCapacity;
    }
}
