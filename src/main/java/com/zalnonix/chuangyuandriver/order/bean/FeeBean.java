/*
 * Holds one fare quote for a vehicle type and passes it between Android components as a
 * Parcelable. Each field carries a ParamNames key for the shared http layer. writeToParcel and the
 * Parcel constructor walk one fixed field order, with a presence byte before the nullable splineId
 * and the nested FeeList written through its own Parcelable code. The getters are marked Bindable,
 * but the setters only assign the field and raise no change notification, so bound views see new
 * values only when they rebind.
 */
package com.zalnonix.chuangyuandriver.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class FeeBean extends BaseBean implements Parcelable {

    @ParamNames("pdFlag")
    private int pdFlag;
    @ParamNames("itemId")
    private int itemId;
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("itemName")
    private String itemName;
    @ParamNames("dispatchType")
    private String dispatchType;
    @ParamNames("imageUrl")
    private String imageUrl;
    @ParamNames("totalFee")
    private float totalFee;
    /**
     * Boxed so it can be absent. A null here survives parceling through the marker byte written
     * before it.
     */
    @ParamNames("splineId")
    private Integer splineId;
    @ParamNames("ucarRemainNum")
    private int ucarRemainNum;
    @ParamNames("offsetFee")
    private float offsetFee;

    @ParamNames("feeList")
    private FeeList feeList;

    @ParamNames("containKilometer")
    private float containKilometer; //免费里程
    /**
     * Neither constructor sets this field, so it stays 0 until setContainMinute runs. Like
     * containKilometer, it is parceled after feeList.
     */
    @ParamNames("containMinute")
    private float containMinute;


    /**
     * Every numeric field starts at 0 and every reference at null; values arrive later through the
     * setters.
     */
    public FeeBean() {
    }

    /**
     * @param itemId 车型id
     * @param companyId 公司id
     * @param itemName 车型名称
     * @param dispatchType 调度方式
     * @param imageUrl 车型图标
     * @param totalFee 总价
     * @param offsetFee 抵消金额
     * @param feeList 价格清单
     */
    public FeeBean(int pdFlag, int itemId, int companyId, String itemName, String dispatchType,
                   String imageUrl, float totalFee, Integer splineId, int ucarRemainNum, float offsetFee, FeeList feeList) {
        // containKilometer and containMinute are not parameters here, so they keep 0 until their
        // setters are called.
        this.pdFlag = pdFlag;
        this.itemId = itemId;
        this.companyId = companyId;
        this.itemName = itemName;
        this.dispatchType = dispatchType;
        this.imageUrl = imageUrl;
        this.totalFee = totalFee;
        this.splineId = splineId;
        this.ucarRemainNum = ucarRemainNum;
        this.offsetFee = offsetFee;
        this.feeList = feeList;
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering or adding a field
     * on only one side shifts every later read onto the wrong bytes.
     */
    protected FeeBean(Parcel in) {
        pdFlag = in.readInt();
        itemId = in.readInt();
        companyId = in.readInt();
        itemName = in.readString();
        dispatchType = in.readString();
        imageUrl = in.readString();
        totalFee = in.readFloat();
        //空值标记
        if (in.readByte() == 0) {
            splineId = null;
        } else {
            splineId = in.readInt();
        }
        ucarRemainNum = in.readInt();
        offsetFee = in.readFloat();
        // The FeeList class loader lets the framework load the class named in the parcel; a
        // feeList written as null comes back as null.
        feeList = in.readParcelable(FeeList.class.getClassLoader());
        containKilometer = in.readFloat();
        containMinute = in.readFloat();
    }

    /**
     * The framework calls this to rebuild a FeeBean, going through the protected Parcel
     * constructor.
     */
    public static final Creator<FeeBean> CREATOR = new Creator<FeeBean>() {
        @Override
        public FeeBean createFromParcel(Parcel in) {
            return new FeeBean(in);
        }

        @Override
        public FeeBean[] newArray(int size) {
            return new FeeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pdFlag);
        dest.writeInt(itemId);
        dest.writeInt(companyId);
        dest.writeString(itemName);
        dest.writeString(dispatchType);
        dest.writeString(imageUrl);
        dest.writeFloat(totalFee);
        // For example, a splineId of 7 writes byte 1 then int 7, while null writes only byte 0.
        // The constructor relies on that byte to know whether an int follows.
        if (splineId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(splineId);
        }
        dest.writeInt(ucarRemainNum);
        dest.writeFloat(offsetFee);
        // Passing flags through lets FeeList apply the same write flags to its own fields.
        dest.writeParcelable(feeList, flags);
        dest.writeFloat(containKilometer);
        dest.writeFloat(containMinute);
    }


    @Bindable
    public int getPdFlag() {
        return pdFlag;
    }

    /**
     * Assignment only, with no notifyPropertyChanged. Every other setter in this class works the
     * same way.
     */
    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
    }

    @Bindable
    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Bindable
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    @Bindable
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Bindable
    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Bindable
    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }

    @Bindable
    public Integer getSplineId() {
        return splineId;
    }

    public void setSplineId(Integer splineId) {
        this.splineId = splineId;
    }

    @Bindable
    public int getUcarRemainNum() {
        return ucarRemainNum;
    }

    public void setUcarRemainNum(int ucarRemainNum) {
        this.ucarRemainNum = ucarRemainNum;
    }

    @Bindable
    public float getOffsetFee() {
        return offsetFee;
    }

    public void setOffsetFee(float offsetFee) {
        this.offsetFee = offsetFee;
    }

    @Bindable
    public FeeList getFeeList() {
        return feeList;
    }

    public void setFeeList(FeeList feeList) {
        this.feeList = feeList;
    }

    public float getContainKilometer() {
        return containKilometer;
    }

    public void setContainKilometer(float containKilometer) {
        this.containKilometer = containKilometer;
    }

    public float getContainMinute() {
        return containMinute;
    }

    public void setContainMinute(float containMinute) {
        this.containMinute = containMinute;
    }

    @Override
    public String toString() {
        return "FeeBean{" +
                "pdFlag=" + pdFlag +
                ", itemId=" + itemId +
                ", companyId=" + companyId +
                ", itemName='" + itemName + '\'' +
                ", dispatchType='" + dispatchType + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", totalFee=" + totalFee +
                ", splineId=" + splineId +
                ", ucarRemainNum=" + ucarRemainNum +
                ", offsetFee=" + offsetFee +
                ", feeList=" + feeList +
                '}';
    }
}
