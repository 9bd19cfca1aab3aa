/*
 * Links a driver id to a line's id, name and start and end addresses. Only the first three are
 * exposed as bindable properties.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class DriverLineBean extends BaseBean {
	@ParamNames("driverId")
	private int driverId;
	@ParamNames("lineName")
	/**
	 * 线路名称
	 */
	private String lineName;
	@ParamNames("lineId")
	/**
	 * 线路ID
	 */
	private int lineId;
	@ParamNames("startAddress")
	/**
	 * 起点地址
	 */
	private String startAddress;
	@ParamNames("endAddress")
	/**
	 * 终点地址
	 */
	private String endAddress;

	public DriverLineBean() {
	}

	/**
	 * Assigns fields directly without notifying observers and leaves startAddress and endAddress
	 * null.
	 */
	public DriverLineBean(int driverId, String lineName, int lineId) {
		this.driverId = driverId;
		this.lineName = lineName;
		this.lineId = lineId;
	}

	@Bindable
	public int getDriverId() {
		return driverId;
	}

	/**
	 * Each bindable setter stores the value first and then notifies with a fixed integer id, so a
	 * bound view reads the new value through the getter.
	 */
	public void setDriverId(int driverId) {
		this.driverId = driverId;
		notifyPropertyChanged(43);
	}

	@Bindable
	public String getLineName() {
		return lineName;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
		notifyPropertyChanged(72);
	}

	@Bindable
	public int getLineId() {
		return lineId;
	}

	public void setLineId(int lineId) {
		this.lineId = lineId;
		notifyPropertyChanged(71);
	}

	public String getStartAddress() {
		return startAddress;
	}

	public void setStartAddress(String startAddress) {
		this.startAddress = startAddress;
	}

	public String getEndAddress() {
		return endAddress;
	}

	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}

	@Override
	public String toString() {
		return "DriverLineBean{" +
				"driverId=" + driverId +
				", lineName='" + lineName + '\'' +
				", lineId=" + lineId +
				'}';
	}
}
