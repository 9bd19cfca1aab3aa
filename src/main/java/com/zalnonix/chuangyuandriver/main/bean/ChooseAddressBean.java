/*
 * Holds the city, adCode and query word of an address search as an observable data-binding bean.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import androidx.databinding.Bindable;

import com.zalnonix.common.ui.bean.BaseBean;

public class ChooseAddressBean extends BaseBean {
	private String city;
	private String adCode;
	private String queryWord;

	public ChooseAddressBean() {
	}

	public ChooseAddressBean(String city, String adCode, String queryWord) {
		this.city = city;
		this.adCode = adCode;
		this.queryWord = queryWord;
	}

	@Bindable
	public String getCity() {
		return city;
	}

	/**
	 * Each setter stores the value and then calls notifyPropertyChanged with a fixed integer id,
	 * so views bound to the matching getter refresh. The three-argument constructor assigns the
	 * fields without notifying anyone.
	 */
	public void setCity(String city) {
		this.city = city;
		notifyPropertyChanged(19);
	}

	@Bindable
	public String getAdCode() {
		return adCode;
	}

	public void setAdCode(String adCode) {
		this.adCode = adCode;
		notifyPropertyChanged(4);
	}

	@Bindable
	public String getQueryWord() {
		return queryWord;
	}

	public void setQueryWord(String queryWord) {
		this.queryWord = queryWord;
		notifyPropertyChanged(122);
	}

	@Override
	public String toString() {
		return "ChooseAddressBean{" +
				"city='" + city + '\'' +
				", adCode='" + adCode + '\'' +
				", queryWord='" + queryWord + '\'' +
				'}';
	}
}
