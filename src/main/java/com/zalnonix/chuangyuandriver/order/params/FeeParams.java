/*
 * Holds the inputs for a fee request (distance, duration, wait time, type, peoples, start and end
 * ids, item id, ifPd, company id and deliverDate), tagged with @ParamNames keys and passable
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must stay
 * in step field for field, since the eleven values are read back by position. Every getter is
 * marked @Bindable, though the setters here raise no change notification themselves. Unlike
 * FeeKuaiParams, it has no all-field constructor and carries companyId and deliverDate instead of
 * realPriceFlag, reServe and reServeDate.
 */
package com.zalnonix.chuangyuandriver.order.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class FeeParams extends BaseBean implements Parcelable {
    @ParamNames("distance")
    private float distance;
    @ParamNames("duration")
    private float duration;
    @ParamNames("waitTime")
    private float waitTime;
    @ParamNames("type")
    private int type;

    @ParamNames("peoples")
    private int peoples;

    @ParamNames("startId")
    private String startId;

    @ParamNames("endId")
    private String endId;

    @ParamNames("itemId")
    private int itemId;
    @ParamNames("ifPd")
    private String ifPd;

    @ParamNames("companyId")
    private int companyId;

    @ParamNames("deliverDate")
    private long deliverDate;


    /**
     * The only public constructor, so instances start empty, with numbers at 0 and Strings at
     * null, and are filled through setters.
     */
    public FeeParams() {
    }

    /**
     * Reads three floats, two ints, two Strings, an int, a String, an int and a long, in that
     * order; this must mirror writeToParcel exactly.
     */
    protected FeeParams(Parcel in) {
        distance = in.readFloat();
        duration = in.readFloat();
        waitTime = in.readFloat();
        type = in.readInt();
        peoples = in.readInt();
        startId = in.readString();
        endId = in.readString();
        itemId = in.readInt();
        ifPd = in.readString();
        companyId = in.readInt();
        deliverDate = in.readLong();
    }

    /**
     * Used by the framework to rebuild a FeeParams from a Parcel or to allocate a typed array of
     * the given size.
     */
    public static final Creator<FeeParams> CREATOR = new Creator<FeeParams>() {
        @Override
        public FeeParams createFromParcel(Parcel in) {
            return new FeeParams(in);
        }

        @Override
        public FeeParams[] newArray(int size) {
            return new FeeParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(distance);
        dest.writeFloat(duration);
        dest.writeFloat(waitTime);
        dest.writeInt(type);
        dest.writeInt(peoples);
        dest.writeString(startId);
        dest.writeString(endId);
        dest.writeInt(itemId);
        dest.writeString(ifPd);
        // companyId and deliverDate are written last, after ifPd; any new field must be written
        // and read at the same position in both methods.
        dest.writeInt(companyId);
        dest.writeLong(deliverDate);
    }

    @Bindable
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    @Bindable
    public long getDeliverDate() {
        return deliverDate;
    }

    public void setDeliverDate(long deliverDate) {
        this.deliverDate = deliverDate;
    }

    /**
     * 里程数
     */
    @Bindable
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * 时长
     */
    @Bindable
    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    @Bindable
    public float getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(float waitTime) {
        this.waitTime = waitTime;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public int getPeoples() {
        return peoples;
    }

    public void setPeoples(int peoples) {
        this.peoples = peoples;
    }

    @Bindable
    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    @Bindable
    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    @Bindable
    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Bindable
    public String getIfPd() {
        return ifPd;
    }

    public void setIfPd(String ifPd) {
        this.ifPd = ifPd;
    }

    /**
     * Lists all eleven fields and quotes only the String ones, e.g. startId='A' next to itemId=3.
     */
    @Override
    public String toString() {
        return "FeeParams{" +
                "distance=" + distance +
                ", duration=" + duration +
                ", waitTime=" + waitTime +
                ", type=" + type +
                ", peoples=" + peoples +
                ", startId='" + startId + '\'' +
                ", endId='" + endId + '\'' +
                ", itemId=" + itemId +
                ", ifPd='" + ifPd + '\'' +
                ", companyId=" + companyId +
                ", deliverDate=" + deliverDate +
                '}';
    }
}
