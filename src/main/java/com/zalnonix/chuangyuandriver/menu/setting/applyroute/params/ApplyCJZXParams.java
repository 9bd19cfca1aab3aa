/*
 * Holds the request fields for one reservation: a reservation address, a destination address,
 * start and end coordinates and a time. Each field is tagged with @ParamNames to give the request
 * key it is sent under. Getters are @Bindable, and each setter stores its value before calling
 * notifyPropertyChanged with that property's own fixed id, so bound views refresh. The
 * all-argument constructor assigns the fields directly and raises no notifications.
 */
package com.zalnonix.chuangyuandriver.menu.setting.applyroute.params;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class ApplyCJZXParams extends BaseBean {

    /**
     * 预约单地址
     */
    @ParamNames("reservationAddress")
    private String reservationAddress;
    /**始发地经度*/
    @ParamNames("startLongitude")
    private double startLongitude;
    /**始发地纬度*/
    @ParamNames("startLatitude")
    private double startLatitude;
    /**目的地经度*/
    @ParamNames("endLongitude")
    private double endLongitude;
    /**目的地纬度*/
    @ParamNames("endLatitude")
    private double endLatitude;

    /**
     * Destination address, sent under the key destinationAddress.
     */
    @ParamNames("destinationAddress")
    private String destinationAddress;

    //预约时间
    @ParamNames("time")
    private long time;


    /**
     * Leaves both addresses null and all coordinates and the time at zero until the setters fill
     * them in.
     */
    public ApplyCJZXParams(){

    }
    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    /**
     * The field is assigned before the notification, so a bound view that re-reads the getter sees
     * the new value.
     */
    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(128);
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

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
    public long getTime() {
        return time;
    }

    /**
     * Same pattern as the coordinate setters: store the long value first, then notify with this
     * property's id.
     */
    public void setTime(long time) {
        this.time = time;
        notifyPropertyChanged(156);
    }

    /**
     * Sets every field without calling notifyPropertyChanged, so a view already bound to this
     * object would not refresh from it.
     */
    public ApplyCJZXParams(String reservationAddress, double startLongitude, double startLatitude, double endLongitude, double endLatitude, String destinationAddress, long time) {
        this.reservationAddress = reservationAddress;
        this.startLongitude = startLongitude;
        this.startLatitude = startLatitude;
        this.endLongitude = endLongitude;
        this.endLatitude = endLatitude;
        this.destinationAddress = destinationAddress;
        this.time = time;
    }
}
