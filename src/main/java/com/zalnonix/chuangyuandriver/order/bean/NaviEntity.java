/*
 * Holds navigation display state for data binding and parcels it. Distances, times, road names and
 * addresses are kept as strings, and the start and end points as doubles. Each Bindable setter
 * stores its value and then calls notifyPropertyChanged with a fixed integer id for that property,
 * so observers can refresh just that field. shuttleType is parceled, but it is neither Bindable
 * nor notified. writeToParcel and the protected Parcel constructor share one field order.
 */
package com.zalnonix.chuangyuandriver.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.zalnonix.common.ui.bean.BaseBean;

public class NaviEntity extends BaseBean implements Parcelable {

    /**
     * Distances and times are kept as ready-made strings, so nothing here parses them or converts
     * units; callers format them before setting.
     */
    private String curStepDistance;
    private String nextRoad;
    private String totalDistance;
    private String totalTime;
    private String pathDistance;
    private String pathTime;
    private String destination;
    private String reservationTimeLimit;
    private String shuttleType;
    private String startAddress;
    private String endAddress;
    /**
     * The coordinates are primitives, so an unset point reads as 0.0 rather than null, both in
     * memory and after parceling.
     */
    private double endLatitude;
    private double startLatitude;
    private double endLongitude;
    private double startLongitude;

    /**
     * Every string starts null and every coordinate at 0.0 until the setters run.
     */
    public NaviEntity() {
    }

    /**
     * Not Bindable, and its setter calls no notifyPropertyChanged, so a view bound to it would not
     * refresh when it changes.
     */
    public String getShuttleType() {
        return shuttleType;
    }

    public void setShuttleType(String shuttleType) {
        this.shuttleType = shuttleType;
    }

    @Bindable
    public String getCurStepDistance() {
        return curStepDistance;
    }

    /**
     * Assigns before notifying, so a listener that calls getCurStepDistance from the callback sees
     * the new value. Every notifying setter below keeps this order.
     */
    public void setCurStepDistance(String curStepDistance) {
        this.curStepDistance = curStepDistance;
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getNextRoad() {
        return nextRoad;
    }

    /**
     * Notifies even when the new value equals the old one, because no comparison is made. Repeated
     * updates with the same road name still trigger a refresh.
     */
    public void setNextRoad(String nextRoad) {
        this.nextRoad = nextRoad;
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
        notifyPropertyChanged(159);
    }

    @Bindable
    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
        notifyPropertyChanged(161);
    }

    @Bindable
    public String getPathDistance() {
        return pathDistance;
    }

    public void setPathDistance(String pathDistance) {
        this.pathDistance = pathDistance;
        notifyPropertyChanged(110);
    }

    @Bindable
    public String getPathTime() {
        return pathTime;
    }

    public void setPathTime(String pathTime) {
        this.pathTime = pathTime;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getReservationTimeLimit() {
        return reservationTimeLimit;
    }

    /**
     * Like the other string setters, this accepts null, which is also what the field reads as
     * after parceling if it was never set.
     */
    public void setReservationTimeLimit(String reservationTimeLimit) {
        this.reservationTimeLimit = reservationTimeLimit;
        notifyPropertyChanged(130);
    }

    @Bindable
    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
        notifyPropertyChanged(144);
    }

    @Bindable
    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
        notifyPropertyChanged(48);
    }

    @Bindable
    public double getEndLatitude() {
        return endLatitude;
    }

    /**
     * Each coordinate has its own id, so setting both parts of the end point fires two separate
     * notifications, one after the other.
     */
    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(50);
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
    public double getStartLongitude() {
        return startLongitude;
    }

    /**
     * Setting all four coordinates in turn produces four notifications. An observer may briefly
     * see a point with one part updated and the other not.
     */
    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(149);
    }

    @Override
    public String toString() {
        return "NaviEntity{" +
                "curStepDistance='" + curStepDistance + '\'' +
                ", nextRoad='" + nextRoad + '\'' +
                ", totalDistance='" + totalDistance + '\'' +
                ", totalTime='" + totalTime + '\'' +
                ", pathDistance='" + pathDistance + '\'' +
                ", pathTime='" + pathTime + '\'' +
                ", destination='" + destination + '\'' +
                ", reservationTimeLimit='" + reservationTimeLimit + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", endLatitude=" + endLatitude +
                ", startLatitude=" + startLatitude +
                ", endLongitude=" + endLongitude +
                ", startLongitude=" + startLongitude +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and doubles are written.
        return 0;
    }

    /**
     * Writes eleven strings and then four doubles, and the Parcel constructor must read them back in
     * this same sequence. writeString accepts null, so unset strings come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.curStepDistance);
        dest.writeString(this.nextRoad);
        dest.writeString(this.totalDistance);
        dest.writeString(this.totalTime);
        dest.writeString(this.pathDistance);
        dest.writeString(this.pathTime);
        dest.writeString(this.destination);
        dest.writeString(this.reservationTimeLimit);
        dest.writeString(this.startAddress);
        dest.writeString(this.endAddress);
        dest.writeString(this.shuttleType);
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeDouble(this.startLongitude);
    }

    /**
     * Reads eleven strings and then four doubles, matching writeToParcel. shuttleType is the
     * eleventh string, after endAddress; moving it on only one side would shift every later read
     * onto the wrong value.
     */
    protected NaviEntity(Parcel in) {
        this.curStepDistance = in.readString();
        this.nextRoad = in.readString();
        this.totalDistance = in.readString();
        this.totalTime = in.readString();
        this.pathDistance = in.readString();
        this.pathTime = in.readString();
        this.destination = in.readString();
        this.reservationTimeLimit = in.readString();
        this.startAddress = in.readString();
        this.endAddress = in.readString();
        this.shuttleType = in.readString();
        this.endLatitude = in.readDouble();
        this.startLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.startLongitude = in.readDouble();
    }

    /**
     * The framework calls this to rebuild a NaviEntity, going through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<NaviEntity> CREATOR = new Parcelable.Creator<NaviEntity>() {
        @Override
        public NaviEntity createFromParcel(Parcel source) {
            return new NaviEntity(source);
        }

        @Override
        public NaviEntity[] newArray(int size) {
            return new NaviEntity[size];
        }
    };
}
