package com.zalnonix.chuangyuandriver.database.entity;

import androidx.databinding.Bindable;

import com.zalnonix.common.ui.bean.BaseBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 费用计算
 */
@Entity
public class CalFeeEntity extends BaseBean {

    @Id
    private Long id;

    //订单id
    private Long orderId;
    //本地生成的定位点时间
    private Long locTime;

    //等待时长
    private Float waitDuration;

    //服务时长
    private Float consumeDuration;
    //纬度
    private Double latitude;
    //经度
    private Double longitude;
    //获取距离
    private Float distance;
    // 精度
    private Float accuracy;
    /**
     * 角度
     */
    private Float bearing;

    /**
     * 速度
     */
    private Float speed;

    /**
     * 定位类型
     */
    private Integer locType;

    /**
     * 是否已推送
     */
    private Integer isPush;

    /**
     * 订单状态
     */
    private Integer mOrderStatus;

    @Generated(hash = 1454777317)
    public CalFeeEntity(Long id, Long orderId, Float waitDuration,
            Float consumeDuration, Float distance, Double latitude,
            Double longitude, Long locTime, Float accuracy, Float bearing,
            Float speed, Integer locType, Integer isPush, Integer mOrderStatus) {
        this.id = id;
        this.orderId = orderId;
        this.waitDuration = waitDuration;
        this.consumeDuration = consumeDuration;
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locTime = locTime;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
        this.locType = locType;
        this.isPush = isPush;
        this.mOrderStatus = mOrderStatus;
    }

    @Generated(hash = 1536881491)
    public CalFeeEntity() {
    }

    @Generated(hash = 176287708)
    public CalFeeEntity(Long orderId, Float waitDuration, Float consumeDuration,
            Float distance, Double latitude, Double longitude, Long locTime,
            Float accuracy, Float bearing, Float speed, Integer locType,
            Integer isPush, Integer mOrderStatus) {
        this.orderId = orderId;
        this.waitDuration = waitDuration;
        this.consumeDuration = consumeDuration;
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locTime = locTime;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
        this.locType = locType;
        this.isPush = isPush;
        this.mOrderStatus = mOrderStatus;
    }

    @Bindable
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        notifyPropertyChanged(61);
    }

    @Bindable
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(95);
    }

    @Bindable
    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
        notifyPropertyChanged(40);
    }

    @Bindable
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(68);
    }

    @Bindable
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(78);
    }

    @Bindable
    public Float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
        notifyPropertyChanged(2);
    }

    @Bindable
    public Float getBearing() {
        return bearing;
    }

    public void setBearing(Float bearing) {
        this.bearing = bearing;
        notifyPropertyChanged(11);
    }

    @Bindable
    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
        notifyPropertyChanged(141);
    }

    @Bindable
    public Long getLocTime() {
        return locTime;
    }

    public void setLocTime(Long locTime) {
        this.locTime = locTime;
        notifyPropertyChanged(75);
    }

    @Bindable
    public Integer getLocType() {
        return locType;
    }

    public void setLocType(Integer locType) {
        this.locType = locType;
        notifyPropertyChanged(76);
    }


    @Bindable
    public Integer getIsPush() {
        return isPush;
    }

    public void setIsPush(Integer isPush) {
        this.isPush = isPush;
        notifyPropertyChanged(65);
    }

    @Bindable
    public Integer getmOrderStatus() {
        return mOrderStatus;
    }

    public void setmOrderStatus(Integer mOrderStatus) {
        this.mOrderStatus = mOrderStatus;
        notifyPropertyChanged(79);
    }

    @Bindable
    public Float getWaitDuration() {
        return waitDuration;
    }

    public void setWaitDuration(Float waitDuration) {
        this.waitDuration = waitDuration;
        notifyPropertyChanged(173);
    }

    @Bindable
    public Float getConsumeDuration() {
        return consumeDuration;
    }

    public void setConsumeDuration(Float consumeDuration) {
        this.consumeDuration = consumeDuration;
        notifyPropertyChanged(26);
    }

    @Override
    public String toString() {
        return "CalFeeEntity{" +
                "id=" + id +
                ", orderId=" + orderId +
                ", locTime=" + locTime +
                ", waitDuration=" + waitDuration +
                ", consumeDuration=" + consumeDuration +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", distance=" + distance +
                ", accuracy=" + accuracy +
                ", bearing=" + bearing +
                ", speed=" + speed +
                ", locType=" + locType +
                ", isPush=" + isPush +
                ", mOrderStatus=" + mOrderStatus +
                '}';
    }

    public Integer getMOrderStatus() {
        return this.mOrderStatus;
    }

    public void setMOrderStatus(Integer mOrderStatus) {
        this.mOrderStatus = mOrderStatus;
    }


}
