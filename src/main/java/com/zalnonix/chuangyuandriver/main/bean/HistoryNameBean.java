/*
 * Wraps a single passenger name so it can be parceled. writeToParcel writes only the name and the
 * Parcel constructor reads it back; the field has no ParamNames key.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 乘客姓名历史记录
 */
public class HistoryNameBean extends BaseBean implements Parcelable {

    // 姓名
    private String name;

    public HistoryNameBean() {
    }

    /**
     * A name written as null reads back as null, because Parcel string writes keep null.
     */
    protected HistoryNameBean(Parcel in) {
        name = in.readString();
    }

    public static final Creator<HistoryNameBean> CREATOR = new Creator<HistoryNameBean>() {
        @Override
        public HistoryNameBean createFromParcel(Parcel in) {
            return new HistoryNameBean(in);
        }

        @Override
        public HistoryNameBean[] newArray(int size) {
            return new HistoryNameBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
