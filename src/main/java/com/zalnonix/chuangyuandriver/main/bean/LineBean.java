/*
 * Holds one line's id, display name, start and end names, status and shielded value, and moves
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order and types.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 线路信息
 */
public class LineBean extends BaseBean implements Parcelable {

    private String shielded;
    private String endName;
    private String lineName;
    private int lineId;
    private String status;
    private String startName;

    /**
     * Leaves every string null and lineId 0 until the setters run.
     */
    public LineBean() {
    }

    public LineBean(String shielded, String endName, String lineName, int lineId, String status, String startName) {
        this.shielded = shielded;
        this.endName = endName;
        this.lineName = lineName;
        this.lineId = lineId;
        this.status = status;
        this.startName = startName;
    }

    /**
     * Reads five strings and one int in writeToParcel's exact order, with lineId fourth. Reading
     * them in any other order would shift every later field.
     */
    protected LineBean(Parcel in) {
        shielded = in.readString();
        endName = in.readString();
        lineName = in.readString();
        lineId = in.readInt();
        status = in.readString();
        startName = in.readString();
    }

    /**
     * Android finds this static field by its name when unparcelling. newArray only allocates a
     * null-filled array of the requested length.
     */
    public static final Creator<LineBean> CREATOR = new Creator<LineBean>() {
        @Override
        public LineBean createFromParcel(Parcel in) {
            return new LineBean(in);
        }

        @Override
        public LineBean[] newArray(int size) {
            return new LineBean[size];
        }
    };

    public String getShielded() {
        return shielded;
    }

    public void setShielded(String shielded) {
        this.shielded = shielded;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The write order defines the wire layout. Adding a field means inserting it at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shielded);
        dest.writeString(endName);
        dest.writeString(lineName);
        dest.writeInt(lineId);
        dest.writeString(status);
        dest.writeString(startName);
    }
}
