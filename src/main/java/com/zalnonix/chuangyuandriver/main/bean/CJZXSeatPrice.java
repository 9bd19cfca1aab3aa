/*
 * Holds one seat-price configuration and moves it between Android components as a Parcel. It has
 * seven integer flags and ids, fifteen price strings in groups of four, five and six, two double
 * fees, a line price string and a final flag. The only constructor reads a Parcel, and
 * writeToParcel writes the same twenty-six values, so the two methods form one wire format whose
 * order must stay identical. The other methods are plain getters and setters, and two of the
 * setters take boxed Integer values.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.common.http.ParamNames;

/**
 * Unlike ChooseAddressBean and the other BaseBean subclasses, this class does not extend BaseBean.
 * Its setters therefore only assign a field and notify no observer.
 */
public class CJZXSeatPrice implements Parcelable {
	
	@ParamNames("itemId")
	private int itemId;
	
	@ParamNames("companyId")
	private int companyId;
	
	private int status;
	private int priceFlag;
	private int seatFlag;
	private int addMemberFlag;
	private int driverPayFlag;
	/**
	 * Prices are kept as strings, so any arithmetic needs the caller to parse them and to handle
	 * null or non-numeric text.
	 */
	private String fivePriceOne;
	private String fivePriceTwo;
	private String fivePriceThree;
	private String fivePriceFour;
	private String sixPriceOne;
	private String sixPriceTwo;
	private String sixPriceThree;
	private String sixPriceFour;
	private String sixPriceFive;
	private String sevenPriceOne;
	private String sevenPriceTwo;
	private String sevenPriceThree;
	private String sevenPriceFour;
	private String sevenPriceFive;
	private String sevenPriceSix;
	/**
	 * addFee and raiseRule are doubles and are 0.0 until assigned, while linePrice is held as a
	 * string like the other prices.
	 */
	private double addFee;
	private double raiseRule;
	private String linePrice;
	private int rideNameFlag;

	/**
	 * Reads fields in exactly the order writeToParcel writes them: seven ints, fifteen strings,
	 * two doubles, one string, then one int. Parcel values carry no names, so if one read moves,
	 * every later field takes its neighbour's value. For example, swapping the addFee and
	 * raiseRule reads would silently exchange the two fees.
	 */
	protected CJZXSeatPrice(Parcel in) {
		itemId = in.readInt();
		companyId = in.readInt();
		status = in.readInt();
		priceFlag = in.readInt();
		seatFlag = in.readInt();
		addMemberFlag = in.readInt();
		driverPayFlag = in.readInt();
		fivePriceOne = in.readString();
		fivePriceTwo = in.readString();
		fivePriceThree = in.readString();
		fivePriceFour = in.readString();
		sixPriceOne = in.readString();
		sixPriceTwo = in.readString();
		sixPriceThree = in.readString();
		sixPriceFour = in.readString();
		sixPriceFive = in.readString();
		sevenPriceOne = in.readString();
		sevenPriceTwo = in.readString();
		sevenPriceThree = in.readString();
		sevenPriceFour = in.readString();
		sevenPriceFive = in.readString();
		sevenPriceSix = in.readString();
		addFee = in.readDouble();
		raiseRule = in.readDouble();
		linePrice = in.readString();
		rideNameFlag = in.readInt();
	}

	/**
	 * Required by the Parcelable contract: Android calls createFromParcel to rebuild an instance
	 * and newArray to allocate typed arrays when unparcelling collections.
	 */
	public static final Creator<CJZXSeatPrice> CREATOR = new Creator<CJZXSeatPrice>() {
		@Override
		public CJZXSeatPrice createFromParcel(Parcel in) {
			return new CJZXSeatPrice(in);
		}

		@Override
		public CJZXSeatPrice[] newArray(int size) {
			return new CJZXSeatPrice[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(itemId);
		dest.writeInt(companyId);
		dest.writeInt(status);
		dest.writeInt(priceFlag);
		dest.writeInt(seatFlag);
		dest.writeInt(addMemberFlag);
		dest.writeInt(driverPayFlag);
		dest.writeString(fivePriceOne);
		dest.writeString(fivePriceTwo);
		dest.writeString(fivePriceThree);
		dest.writeString(fivePriceFour);
		dest.writeString(sixPriceOne);
		dest.writeString(sixPriceTwo);
		dest.writeString(sixPriceThree);
		dest.writeString(sixPriceFour);
		dest.writeString(sixPriceFive);
		dest.writeString(sevenPriceOne);
		dest.writeString(sevenPriceTwo);
		dest.writeString(sevenPriceThree);
		dest.writeString(sevenPriceFour);
		dest.writeString(sevenPriceFive);
		dest.writeString(sevenPriceSix);
		dest.writeDouble(addFee);
		dest.writeDouble(raiseRule);
		dest.writeString(linePrice);
		dest.writeInt(rideNameFlag);
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * driverPayFlag has a getter but no setter in this class.
	 */
	public int getDriverPayFlag() {
		return driverPayFlag;
	}

	/**
	 * addMemberFlag can be assigned only through the Integer overload further down.
	 */
	public int getAddMemberFlag() {
		return addMemberFlag;
	}

	public int getSeatFlag() {
		return seatFlag;
	}

	public void setSeatFlag(int seatFlag) {
		this.seatFlag = seatFlag;
	}

	public int getPriceFlag() {
		return priceFlag;
	}

	public void setPriceFlag(int priceFlag) {
		this.priceFlag = priceFlag;
	}

	public String getFivePriceOne() {
		return fivePriceOne;
	}

	public void setFivePriceOne(String fivePriceOne) {
		this.fivePriceOne = fivePriceOne;
	}

	public String getFivePriceTwo() {
		return fivePriceTwo;
	}

	public void setFivePriceTwo(String fivePriceTwo) {
		this.fivePriceTwo = fivePriceTwo;
	}

	public String getFivePriceThree() {
		return fivePriceThree;
	}

	public void setFivePriceThree(String fivePriceThree) {
		this.fivePriceThree = fivePriceThree;
	}

	public String getFivePriceFour() {
		return fivePriceFour;
	}

	public void setFivePriceFour(String fivePriceFour) {
		this.fivePriceFour = fivePriceFour;
	}

	public String getSixPriceOne() {
		return sixPriceOne;
	}

	public void setSixPriceOne(String sixPriceOne) {
		this.sixPriceOne = sixPriceOne;
	}

	public String getSixPriceTwo() {
		return sixPriceTwo;
	}

	public void setSixPriceTwo(String sixPriceTwo) {
		this.sixPriceTwo = sixPriceTwo;
	}

	public String getSixPriceThree() {
		return sixPriceThree;
	}

	public void setSixPriceThree(String sixPriceThree) {
		this.sixPriceThree = sixPriceThree;
	}

	public String getSixPriceFour() {
		return sixPriceFour;
	}

	public void setSixPriceFour(String sixPriceFour) {
		this.sixPriceFour = sixPriceFour;
	}

	public String getSixPriceFive() {
		return sixPriceFive;
	}

	public void setSixPriceFive(String sixPriceFive) {
		this.sixPriceFive = sixPriceFive;
	}

	public String getSevenPriceOne() {
		return sevenPriceOne;
	}

	public void setSevenPriceOne(String sevenPriceOne) {
		this.sevenPriceOne = sevenPriceOne;
	}

	public String getSevenPriceTwo() {
		return sevenPriceTwo;
	}

	public void setSevenPriceTwo(String sevenPriceTwo) {
		this.sevenPriceTwo = sevenPriceTwo;
	}

	public String getSevenPriceThree() {
		return sevenPriceThree;
	}

	public void setSevenPriceThree(String sevenPriceThree) {
		this.sevenPriceThree = sevenPriceThree;
	}

	public String getSevenPriceFour() {
		return sevenPriceFour;
	}

	public void setSevenPriceFour(String sevenPriceFour) {
		this.sevenPriceFour = sevenPriceFour;
	}

	public String getSevenPriceFive() {
		return sevenPriceFive;
	}

	public void setSevenPriceFive(String sevenPriceFive) {
		this.sevenPriceFive = sevenPriceFive;
	}

	public String getSevenPriceSix() {
		return sevenPriceSix;
	}

	public void setSevenPriceSix(String sevenPriceSix) {
		this.sevenPriceSix = sevenPriceSix;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	/**
	 * Boxed overload of setSeatFlag: an Integer argument selects this method and is unboxed, so
	 * passing null throws NullPointerException. A plain int argument selects the int overload
	 * instead.
	 */
	public void setSeatFlag(Integer seatFlag) {
		this.seatFlag = seatFlag;
	}

	/**
	 * Also unboxes its argument, so a null Integer throws NullPointerException rather than
	 * clearing the flag.
	 */
	public void setAddMemberFlag(Integer addMemberFlag) {
		this.addMemberFlag = addMemberFlag;
	}

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public double getAddFee() {
		return addFee;
	}

	public void setAddFee(double addFee) {
		this.addFee = addFee;
	}

	public double getRaiseRule() {
		return raiseRule;
	}

	public void setRaiseRule(double raiseRule) {
		this.raiseRule = raiseRule;
	}

	public String getLinePrice() {
		return linePrice;
	}

	public void setLinePrice(String linePrice) {
		this.linePrice = linePrice;
	}

	public int getRideNameFlag() {
		return rideNameFlag;
	}

	public void setRideNameFlag(int rideNameFlag) {
		this.rideNameFlag = rideNameFlag;
	}
}
