/*
 * Bundles the inputs for a fee request (distance, duration, wait time, type, peoples, start and
 * end ids, item id, the String values ifPd, realPriceFlag and reServe, and reServeDate) and lets
 * them move between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the twelve fields in the same order and with the same types, because a Parcel is
 * read back by position. CREATOR is what the platform calls to rebuild instances. Values can be
 * set all at once through the twelve-argument constructor or one at a time through setters.
 */
package com.zalnonix.chuangyuandriver.order.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class FeeKuaiParams extends BaseBean implements Parcelable {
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
    @ParamNames("realPriceFlag")
    private String realPriceFlag;
    @ParamNames("reServe")
    private String reServe;
    @ParamNames("reServeDate")
    private long reServeDate;

    /**
     * Leaves numeric fields at 0 and Strings at null; callers fill in what they need through
     * setters afterwards.
     */
    public FeeKuaiParams() {
    }

    /**
     * Arguments follow field declaration order; ifPd, realPriceFlag and reServe are adjacent
     * Strings, so passing them in the wrong order still compiles.
     */
    public FeeKuaiParams(float distance, float duration, float waitTime, int type, int peoples, String startId, String endId, int itemId, String ifPd, String realPriceFlag, String reServe, long reServeDate) {
        this.distance = distance;
        this.duration = duration;
        this.waitTime = waitTime;
        this.type = type;
        this.peoples = peoples;
        this.startId = startId;
        this.endId = endId;
        this.itemId = itemId;
        this.ifPd = ifPd;
        this.realPriceFlag = realPriceFlag;
        this.reServe = reServe;
        this.reServeDate = reServeDate;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on only one side misaligns every later read; for example, moving itemId after ifPd
     * here alone would make readInt and readString consume each other's data.
     */
    protected FeeKuaiParams(Parcel in) {
        distance = in.readFloat();
        duration = in.readFloat();
        waitTime = in.readFloat();
        type = in.readInt();
        peoples = in.readInt();
        startId = in.readString();
        endId = in.readString();
        itemId = in.readInt();
        ifPd = in.readString();
        realPriceFlag = in.readString();
        reServe = in.readString();
        reServeDate = in.readLong();
    }

    /**
     * A static field that the Android framework looks up by name to recreate instances from a
     * Parcel; newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<FeeKuaiParams> CREATOR = new Creator<FeeKuaiParams>() {
        @Override
        public FeeKuaiParams createFromParcel(Parcel in) {
            return new FeeKuaiParams(in);
        }

        @Override
        public FeeKuaiParams[] newArray(int size) {
            return new FeeKuaiParams[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used and every field is written unconditionally; a null String goes through
     * writeString and comes back as null from readString on the other side.
     */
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
        dest.writeString(realPriceFlag);
        dest.writeString(reServe);
        dest.writeLong(reServeDate);
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public float getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(float waitTime) {
        this.waitTime = waitTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPeoples() {
        return peoples;
    }

    public void setPeoples(int peoples) {
        this.peoples = peoples;
    }

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getIfPd() {
        return ifPd;
    }

    public void setIfPd(String ifPd) {
        this.ifPd = ifPd;
    }

    public String getRealPriceFlag() {
        return realPriceFlag;
    }

    public void setRealPriceFlag(String realPriceFlag) {
        this.realPriceFlag = realPriceFlag;
    }

    public String getReServe() {
        return reServe;
    }

    public void setReServe(String reServe) {
        this.reServe = reServe;
    }

    /**
     * Stored as a long and passed through unchanged, both here and across the Parcel.
     */
    public long getReServeDate() {
        return reServeDate;
    }

    public void setReServeDate(long reServeDate) {
        this.reServeDate = reServeDate;
    }
}
