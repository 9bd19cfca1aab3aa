/*
 * Carries one location report: driver, car and order context, plus one fix's position, bearing,
 * speed, accuracy and time, plus the traveled totals. A lazily created shared instance acts as a
 * template: the context fields are set on it, and for each fix LocationReceiver copies them into a
 * new instance next to the fix's own values before uploading the list. LocationReceiver also
 * overwrites the traveled distance and duration on the shared instance each time it stores a fee
 * record, so later uploads carry the latest totals.
 */
package com.zalnonix.chuangyuandriver.location;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class LocParams extends BaseBean {

    /**
     * The shared template instance. It is separate from the per-fix copies made with the long
     * constructor, so changing a copy never touches the template.
     */
    private static LocParams mInstance = null;

    /**
     * Lazily creates the shared instance on the first call and returns that same object on every
     * later call.
     */
    public static LocParams getInstance() {
        // The unlocked check skips the lock on every call after the instance exists.
        if (mInstance == null) {
            synchronized (LocParams.class) {
                // Checked again inside the lock so that two threads that both passed the first
                // check do not create two instances.
                if (mInstance == null) {
                    mInstance = new LocParams();
                }
            }
        }
        return mInstance;
    }

    /**
     * 司机id
     */
    @ParamNames("driverId")
    private int driverId;

    /**
     * 登录账户Id
     */
    @ParamNames("loginId")
    private int loginId;
    /**
     * 公司Id
     */
    @ParamNames("companyId")
    private int companyId;

    /**
     * 车辆Id
     */
    @ParamNames("carId")
    private int carId;
    /**
     * 车牌号
     */
    @ParamNames("carName")
    private String carName;

    /**
     * 司机状态
     */
    @ParamNames("status")
    private int status;
    /**
     * 操作类型
     */
    @ParamNames("type")
    private int type;
    /**
     * 服务项目Id
     */
    @ParamNames("serviceItem")
    private int serviceItem;
    /**
     * 车头角度
     */
    @ParamNames("orientation")
    private float orientation;
    /**
     * 纬度
     */
    @ParamNames("latitude")
    private double latitude;
    /**
     * 经度
     */
    @ParamNames("longitude")
    private double longitude;
    /**
     * 速度
     */
    @ParamNames("speed")
    private float speed;
    /**
     * 精度
     */
    @ParamNames("accuracy")
    private float accuracy;

    /**
     * 时间
     */
    @ParamNames("time")
    private long time;

    /**
     * 所属城市
     */
    @ParamNames("adcode")
    private String adcode;

    /**
     * 里程
     */
    @ParamNames("distance")
    private int distance;
    /**
     * 时长
     */
    @ParamNames("duration")
    private int duration;
    /**
     * 接单到结束单总里程
     */
    @ParamNames("distanceTraveled")
    private float distanceTraveled;
    /**
     * 接单到结束单总时间
     */
    @ParamNames("durationTraveled")
    private int durationTraveled;

    /**
     * Used by getInstance. It leaves every number at zero and both strings null until setters fill
     * them.
     */
    public LocParams() {
    }

    /**
     * The argument order must match the calls in LocationReceiver, which pass the template's
     * context values and then a fix's bearing, latitude, longitude, speed, accuracy, time and ad
     * code; swapping two neighbouring ints or floats would still compile.
     */
    public LocParams(int driverId, int loginId, int companyId, int carId, String carName, int status, int type, int serviceItem, float orientationLatest, double latitude, double longitude, float speed, float accuracy, long time, String adcode, int distance, int duration, float distanceTraveled, int durationTraveled) {
        this.driverId = driverId;
        this.loginId = loginId;
        this.companyId = companyId;
        this.carId = carId;
        this.carName = carName;
        this.status = status;
        this.type = type;
        this.serviceItem = serviceItem;
        // The orientationLatest argument is stored as orientation; LocationReceiver passes a fix's
        // bearing here.
        this.orientation = orientationLatest;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.accuracy = accuracy;
        // LocationReceiver passes a fix's own time in milliseconds here, not the server time.
        this.time = time;
        // For stored GPS error records LocationReceiver passes the template's adcode here, not an
        // ad code taken from a fix.
        this.adcode = adcode;
        this.distance = distance;
        this.duration = duration;
        this.distanceTraveled = distanceTraveled;
        this.durationTraveled = durationTraveled;
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    /**
     * None of the setters here call notifyPropertyChanged, so bound views are not told when a
     * value changes.
     */
    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    @Bindable
    public int getLoginId() {
        return loginId;
    }

    public void setLoginId(int loginId) {
        this.loginId = loginId;
    }

    @Bindable
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    @Bindable
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    @Bindable
    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public int getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(int serviceItem) {
        this.serviceItem = serviceItem;
    }

    @Bindable
    public float getOrientation() {
        return orientation;
    }

    public void setOrientation(float orientation) {
        this.orientation = orientation;
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Bindable
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Bindable
    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Bindable
    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    @Bindable
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Bindable
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * LocationReceiver.setGpsData sets this from a float distance cast to int, so the fraction is
     * dropped: 1234.7 becomes 1234.0.
     */
    @Bindable
    public float getDistanceTraveled() {
        return distanceTraveled;
    }

    public void setDistanceTraveled(float distanceTraveled) {
        this.distanceTraveled = distanceTraveled;
    }

    /**
     * Measured in seconds. setGpsData computes traveled minutes and multiplies them by 60: 120000
     * ms since pickup gives 120 / 60f = 2.0 minutes, which is stored as 120.
     */
    @Bindable
    public int getDurationTraveled() {
        return durationTraveled;
    }

    public void setDurationTraveled(int durationTraveled) {
        this.durationTraveled = durationTraveled;
    }


    /**
     * Puts every field in one line, quoting the two string fields; it is used for logging.
     */
    @Override
    public String toString() {
        return "LocParams{" +
                "driverId=" + driverId +
                ", loginId=" + loginId +
                ", companyId=" + companyId +
                ", carId=" + carId +
                ", carName='" + carName + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", serviceItem=" + serviceItem +
                ", orientation=" + orientation +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", accuracy=" + accuracy +
                ", time=" + time +
                ", adcode='" + adcode + '\'' +
                ", distance=" + distance +
                ", duration=" + duration +
                ", distanceTraveled=" + distanceTraveled +
                ", durationTraveled=" + durationTraveled +
                '}';
    }
}
