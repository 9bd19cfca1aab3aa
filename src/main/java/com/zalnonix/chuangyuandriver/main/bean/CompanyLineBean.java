/*
 * Describes one line as an observable bean: its id, start and end names, name and check status.
 * Four of these properties notify bound views when changed.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class CompanyLineBean extends BaseBean {

	@ParamNames("checkStatus")
	private String checkStatus;
	@ParamNames("endName")
	private String endName;
	@ParamNames("lineId")
	private int lineId;
	@ParamNames("startName")
	private String startName;
	@ParamNames("lineName")
	private String lineName;

	@Bindable
	public String getCheckStatus() {
		return checkStatus;
	}

	/**
	 * checkStatus is a String, not a number, so comparisons against it need equals rather than ==.
	 */
	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
		notifyPropertyChanged(18);
	}

	@Bindable
	public String getEndName() {
		return endName;
	}

	public void setEndName(String endName) {
		this.endName = endName;
		notifyPropertyChanged(52);
	}

	@Bindable
	public int getLineId() {
		return lineId;
	}

	public void setLineId(int lineId) {
		this.lineId = lineId;
		notifyPropertyChanged(71);
	}

	@Bindable
	public String getStartName() {
		return startName;
	}

	public void setStartName(String startName) {
		this.startName = startName;
		notifyPropertyChanged(150);
	}

	public String getLineName() {
		return lineName;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	@Override
	public String toString() {
		return "CompanyLineBean{" +
				"checkStatus='" + checkStatus + '\'' +
				", endName='" + endName + '\'' +
				", lineId=" + lineId +
				", startName='" + startName + '\'' +
				'}';
	}
}
