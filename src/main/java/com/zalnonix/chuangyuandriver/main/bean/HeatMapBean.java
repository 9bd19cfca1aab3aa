/*
 * Holds an order count, a free-car count and a list of SpotBean entries for the heat map.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import com.zalnonix.common.ui.bean.BaseBean;

import java.util.ArrayList;

public class HeatMapBean extends BaseBean {
	private int orderCount;
	private int freeCars;
	private ArrayList<SpotBean> spotList;

	public HeatMapBean() {
	}

	public HeatMapBean(int orderCount, int freeCars, ArrayList<SpotBean> spotList) {
		this.orderCount = orderCount;
		this.freeCars = freeCars;
		this.spotList = spotList;
	}

	public int getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(int orderCount) {
		this.orderCount = orderCount;
	}

	public int getFreeCars() {
		return freeCars;
	}

	public void setFreeCars(int freeCars) {
		this.freeCars = freeCars;
	}

	public ArrayList<SpotBean> getSpotList() {
		return spotList;
	}

	/**
	 * Stores and returns the list by reference, so changes made through either side show up in the
	 * bean. With the no-argument constructor the list stays null until set.
	 */
	public void setSpotList(ArrayList<SpotBean> spotList) {
		this.spotList = spotList;
	}
}
