/*
 * Stores one plan point: several ids, a coordinate pair and an execution sort value, all boxed so
 * any of them can be null. writeToParcel uses writeValue, which tags each value with its type, so
 * nulls are carried. The Parcel constructor reads them back with readValue in the same order and
 * casts each result to its field type.
 */
package com.zalnonix.chuangyuandriver.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PathPlanBean implements Parcelable {

  /**
   * Every field is a wrapper type, so an unset value stays null instead of defaulting to 0.
   */
  private Integer id;
  private Integer trackId;
  private Integer sendOrderId;
  private Integer driverId;
  private Double latitude;
  private Double longitude;
  private Integer executeSort;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getTrackId() {
    return trackId;
  }

  public void setTrackId(Integer trackId) {
    this.trackId = trackId;
  }

  public Integer getSendOrderId() {
    return sendOrderId;
  }

  public void setSendOrderId(Integer sendOrderId) {
    this.sendOrderId = sendOrderId;
  }

  public Integer getDriverId() {
    return driverId;
  }

  public void setDriverId(Integer driverId) {
    this.driverId = driverId;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public Integer getExecuteSort() {
    return executeSort;
  }

  public void setExecuteSort(Integer executeSort) {
    this.executeSort = executeSort;
  }

  /**
   * Returns 0 because only boxed numbers are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue puts a type tag before each value, which takes more space than writeInt but
    // allows null. For example, a null latitude writes only the null tag and reads back as null.
    dest.writeValue(this.id);
    dest.writeValue(this.trackId);
    dest.writeValue(this.sendOrderId);
    dest.writeValue(this.driverId);
    dest.writeValue(this.latitude);
    dest.writeValue(this.longitude);
    dest.writeValue(this.executeSort);
  }

  /**
   * Leaves every field null until the setters run.
   */
  public PathPlanBean() {
  }

  protected PathPlanBean(Parcel in) {
    // Each cast matches the type written in that slot. Reading out of order would throw
    // ClassCastException as soon as an Integer slot meets a Double.
    this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    this.trackId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.sendOrderId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.driverId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.latitude = (Double) in.readValue(Double.class.getClassLoader());
    this.longitude = (Double) in.readValue(Double.class.getClassLoader());
    this.executeSort = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  /**
   * The framework calls this to rebuild a PathPlanBean, going through the protected Parcel
   * constructor.
   */
  public static final Creator<PathPlanBean> CREATOR = new Creator<PathPlanBean>() {
    @Override
    public PathPlanBean createFromParcel(Parcel source) {
      return new PathPlanBean(source);
    }

    @Override
    public PathPlanBean[] newArray(int size) {
      return new PathPlanBean[size];
    }
  };
}
