/*
 * Observable bean carrying a trip id, member name and member phone, each tagged with a ParamNames
 * name matching the field. Getters are marked Bindable, and each setter stores the value and then
 * calls the inherited notifyPropertyChanged with its own fixed numeric id, so bound views refresh
 * after a set.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.params;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class ClientParams extends BaseBean {
    @ParamNames("tripId")
    private Integer tripId;
    @ParamNames("memberName")
    private String memberName;
    @ParamNames("memberPhone")
    private String memberPhone;

    public ClientParams() {
    }

    /**
     * Assigns the fields directly, so unlike the setters it sends no change notifications.
     */
    public ClientParams(Integer tripId, String memberName, String memberPhone) {
        this.tripId = tripId;
        this.memberName = memberName;
        this.memberPhone = memberPhone;
    }

    @Bindable
    public Integer getTripId() {
        return tripId;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
        notifyPropertyChanged(162);
    }

    @Bindable
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(83);
    }

    @Override
    public String toString() {
        return "AddClientParams{" +
                "tripId=" + tripId +
                ", memberName='" + memberName + '\'' +
                ", memberPhone='" + memberPhone + '\'' +
                '}';
    }
}
