/*
 * Holds a passenger's name and phone and carries them between screens as a Parcelable. The
 * protected constructor and writeToParcel must handle the two strings in the same order, name then
 * phone.
 */
package com.zalnonix.chuangyuandriver.main.create.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 乘车人：乘车人页面填写后作为结果回传给创建快车订单页面
 */
public class PassengerParams extends BaseBean implements Parcelable {
    // 乘车人姓名，可为空
    @ParamNames("name")
    private String name;
    // 乘车人手机号
    @ParamNames("phone")
    private String phone;

    public PassengerParams() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A new field has to be
     * added at the same position in both methods, or every later value shifts.
     */
    protected PassengerParams(Parcel in) {
        name = in.readString();
        phone = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a parcel. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<PassengerParams> CREATOR = new Creator<PassengerParams>() {
        @Override
        public PassengerParams createFromParcel(Parcel in) {
            return new PassengerParams(in);
        }

        @Override
        public PassengerParams[] newArray(int size) {
            return new PassengerParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
