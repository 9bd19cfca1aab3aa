/*
 * Groups a driver's fatigue settings with several switches, such as face check, tolls visibility,
 * payment display and heat map, and passes them between components as a Parcel. The Parcel
 * constructor and writeToParcel share one order of eleven values, and CREATOR connects them to
 * Android's unparcelling. The remaining methods are plain getters and setters that only assign.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * The only constructor reads a Parcel, so there is no no-argument constructor for building an
 * empty instance in code.
 */
public class FatigueBean extends BaseBean implements Parcelable {
	@ParamNames("fatigueTime")//连续驾驶时间
	private String fatigueTime;
	@ParamNames("fatigueFlag")
	private int fatigueFlag;//疲劳标识
	@ParamNames("faceCheckFlag")
	private int faceCheckFlag;//人脸识别打卡开关
	@ParamNames("tollsFlag")
	private int tollsFlag;//员工可见费用管理
	/**
	 * driverMonthlyFlag is a String although the other flags are ints, so any check against it
	 * needs a string comparison.
	 */
	@ParamNames("driverMonthlyFlag")
	private String driverMonthlyFlag;// 司机收款方式显示
	@ParamNames("monthlyRemark")
	private String monthlyRemark;// 月结账户备注名称
	private String fatigueRemindTime;
	private int heatMapFlag;//热力图开关
	private int balancePayFlag;
	private int driverPayFlag;
	private int ifPd;

	/**
	 * Read order must match writeToParcel exactly: one string, three ints, three strings, then
	 * four ints. Dropping the fatigueRemindTime read, for example, would make heatMapFlag read
	 * from the wrong slot and shift every value after it.
	 */
	protected FatigueBean(Parcel in) {
		fatigueTime = in.readString();
		fatigueFlag = in.readInt();
		faceCheckFlag = in.readInt();
		tollsFlag = in.readInt();
		driverMonthlyFlag = in.readString();
		monthlyRemark = in.readString();
		fatigueRemindTime = in.readString();
		heatMapFlag = in.readInt();
		balancePayFlag = in.readInt();
		driverPayFlag = in.readInt();
		ifPd = in.readInt();
	}

	public static final Creator<FatigueBean> CREATOR = new Creator<FatigueBean>() {
		@Override
		public FatigueBean createFromParcel(Parcel in) {
			return new FatigueBean(in);
		}

		@Override
		public FatigueBean[] newArray(int size) {
			return new FatigueBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(fatigueTime);
		dest.writeInt(fatigueFlag);
		dest.writeInt(faceCheckFlag);
		dest.writeInt(tollsFlag);
		dest.writeString(driverMonthlyFlag);
		dest.writeString(monthlyRemark);
		dest.writeString(fatigueRemindTime);
		dest.writeInt(heatMapFlag);
		dest.writeInt(balancePayFlag);
		dest.writeInt(driverPayFlag);
		dest.writeInt(ifPd);
	}

	public int getFaceCheckFlag() {
		return faceCheckFlag;
	}

	public void setFaceCheckFlag(int faceCheckFlag) {
		this.faceCheckFlag = faceCheckFlag;
	}

	public String getFatigueRemindTime() {
		return fatigueRemindTime;
	}

	public void setFatigueRemindTime(String fatigueRemindTime) {
		this.fatigueRemindTime = fatigueRemindTime;
	}

	public String getFatigueTime() {
		return fatigueTime;
	}

	public void setFatigueTime(String fatigueTime) {
		this.fatigueTime = fatigueTime;
	}

	public int getFatigueFlag() {
		return fatigueFlag;
	}

	public void setFatigueFlag(int fatigueFlag) {
		this.fatigueFlag = fatigueFlag;
	}

	public int getTollsFlag() {
		return tollsFlag;
	}

	public void setTollsFlag(int tollsFlag) {
		this.tollsFlag = tollsFlag;
	}

	public String getDriverMonthlyFlag() {
		return driverMonthlyFlag;
	}

	public void setDriverMonthlyFlag(String driverMonthlyFlag) {
		this.driverMonthlyFlag = driverMonthlyFlag;
	}

	public String getMonthlyRemark() {
		return monthlyRemark;
	}

	public void setMonthlyRemark(String monthlyRemark) {
		this.monthlyRemark = monthlyRemark;
	}

	public int getHeatMapFlag() {
		return heatMapFlag;
	}

	public void setHeatMapFlag(int heatMapFlag) {
		this.heatMapFlag = heatMapFlag;
	}

	public int getBalancePayFlag() {
		return balancePayFlag;
	}

	public void setBalancePayFlag(int balancePayFlag) {
		this.balancePayFlag = balancePayFlag;
	}

	public int getDriverPayFlag() {
		return driverPayFlag;
	}

	public void setDriverPayFlag(int driverPayFlag) {
		this.driverPayFlag = driverPayFlag;
	}

	public int getIfPd() {
		return ifPd;
	}

	public void setIfPd(int ifPd) {
		this.ifPd = ifPd;
	}


}
