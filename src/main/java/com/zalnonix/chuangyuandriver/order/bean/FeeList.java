/*
 * Splits a fare into six float components and parcels them in a fixed order, which the private
 * Parcel constructor reads back in the same order. Each field carries a ParamNames key for the
 * shared http layer. The class only stores values and parcels them; it computes nothing.
 */
package com.zalnonix.chuangyuandriver.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.common.http.ParamNames;

public class FeeList implements Parcelable {
    @ParamNames("longDisFee")
    private float longDisFee;
    @ParamNames("timeFee")
    private float timeFee;
    @ParamNames("waitFee")
    private float waitFee;
    @ParamNames("disFee")
    private float disFee;
    @ParamNames("baseFee")
    private float baseFee;
    @ParamNames("getStartingBaseFee")
    private float getStartingBaseFee;

    /**
     * All six fees start at 0.0f and are filled in afterwards through the setters.
     */
    public FeeList() {
    }

    /**
     * @param longDisFee 空驶费
     * @param timeFee 时长费
     * @param waitFee 等待费
     * @param disFee 里程费
     * @param baseFee 起步费
     */
    public FeeList(float longDisFee, float timeFee, float waitFee, float disFee, float baseFee) {
        // getStartingBaseFee is not a parameter, so it stays 0.0f unless setGetStartingBaseFee is
        // called.
        this.longDisFee = longDisFee;
        this.timeFee = timeFee;
        this.waitFee = waitFee;
        this.disFee = disFee;
        this.baseFee = baseFee;
    }


    public float getLongDisFee() {
        return longDisFee;
    }

    public void setLongDisFee(float longDisFee) {
        this.longDisFee = longDisFee;
    }

    public float getTimeFee() {
        return timeFee;
    }

    public void setTimeFee(float timeFee) {
        this.timeFee = timeFee;
    }

    public float getWaitFee() {
        return waitFee;
    }

    public void setWaitFee(float waitFee) {
        this.waitFee = waitFee;
    }

    public float getDisFee() {
        return disFee;
    }

    public void setDisFee(float disFee) {
        this.disFee = disFee;
    }

    public float getBaseFee() {
        return baseFee;
    }

    public void setBaseFee(float baseFee) {
        this.baseFee = baseFee;
    }

    public float getGetStartingBaseFee() {
        return getStartingBaseFee;
    }

    public void setGetStartingBaseFee(float getStartingBaseFee) {
        this.getStartingBaseFee = getStartingBaseFee;
    }

    @Override
    public String toString() {
        return "FeeList{" +
                "longDisFee=" + longDisFee +
                ", timeFee=" + timeFee +
                ", waitFee=" + waitFee +
                ", disFee=" + disFee +
                ", baseFee=" + baseFee +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only primitive floats are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes six floats in field order. Swapping two writes here without swapping the matching
        // reads would silently exchange those two fees after unparceling.
        dest.writeFloat(this.longDisFee);
        dest.writeFloat(this.timeFee);
        dest.writeFloat(this.waitFee);
        dest.writeFloat(this.disFee);
        dest.writeFloat(this.baseFee);
        dest.writeFloat(this.getStartingBaseFee);
    }

    /**
     * Private, so it can only be reached through CREATOR. Its read order mirrors writeToParcel
     * line for line.
     */
    private FeeList(Parcel in) {
        this.longDisFee = in.readFloat();
        this.timeFee = in.readFloat();
        this.waitFee = in.readFloat();
        this.disFee = in.readFloat();
        this.baseFee = in.readFloat();
        this.getStartingBaseFee = in.readFloat();
    }

    /**
     * The framework uses this to rebuild FeeList instances, including the one nested inside
     * FeeBean through readParcelable.
     */
    public static final Parcelable.Creator<FeeList> CREATOR = new Parcelable.Creator<FeeList>() {
        @Override
        public FeeList createFromParcel(Parcel source) {
            return new FeeList(source);
        }

        @Override
        public FeeList[] newArray(int size) {
            return new FeeList[size];
        }
    };
}
