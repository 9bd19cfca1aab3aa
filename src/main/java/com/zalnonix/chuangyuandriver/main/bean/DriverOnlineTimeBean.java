/*
 * Pairs a driver id with an online time, both as boxed Integers so either can be null when absent;
 * unboxing such a null in caller code throws NullPointerException.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class DriverOnlineTimeBean extends BaseBean {

	@ParamNames("driverId")
	private Integer driverId;
	@ParamNames("onLineTime")
	private Integer onLineTime;

	public Integer getDriverId() {
		return driverId;
	}

	public void setDriverId(Integer driverId) {
		this.driverId = driverId;
	}

	public Integer getOnLineTime() {
		return onLineTime;
	}

	public void setOnLineTime(Integer onLineTime) {
		this.onLineTime = onLineTime;
	}
}
