/*
 * Carries a navigation destination, made up of an address, latitude and longitude, between
 * activities as a Parcelable. writeToParcel and the Parcel constructor must handle the same three
 * fields in the same order.
 */
package com.zalnonix.chuangyuandriver.main.heatmap;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.common.ui.bean.BaseBean;

public class HeatNaviBean extends BaseBean implements Parcelable {
	private String endAddress;
	private double endLatitude;
	private double endLongitude;

	/**
	 * Leaves the address null and both coordinates at 0.
	 */
	public HeatNaviBean() {
	}

	public HeatNaviBean(String endAddress, double endLatitude, double endLongitude) {
		this.endAddress = endAddress;
		this.endLatitude = endLatitude;
		this.endLongitude = endLongitude;
	}

	/**
	 * Reads in the order writeToParcel writes: address, latitude, longitude. Reordering either
	 * side would put values into the wrong fields.
	 */
	protected HeatNaviBean(Parcel in) {
		endAddress = in.readString();
		endLatitude = in.readDouble();
		endLongitude = in.readDouble();
	}

	/**
	 * Used by Bundle.getParcelable in HeatNaviActivity to rebuild the bean from the intent extra.
	 */
	public static final Creator<HeatNaviBean> CREATOR = new Creator<HeatNaviBean>() {
		@Override
		public HeatNaviBean createFromParcel(Parcel in) {
			return new HeatNaviBean(in);
		}

		@Override
		public HeatNaviBean[] newArray(int size) {
			return new HeatNaviBean[size];
		}
	};

	public String getEndAddress() {
		return endAddress;
	}

	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}

	public double getEndLatitude() {
		return endLatitude;
	}

	public void setEndLatitude(double endLatitude) {
		this.endLatitude = endLatitude;
	}

	public double getEndLongitude() {
		return endLongitude;
	}

	public void setEndLongitude(double endLongitude) {
		this.endLongitude = endLongitude;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are set.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(endAddress);
		dest.writeDouble(endLatitude);
		dest.writeDouble(endLongitude);
	}
}
