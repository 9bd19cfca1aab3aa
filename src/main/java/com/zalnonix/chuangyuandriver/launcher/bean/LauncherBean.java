/*
 * Data-binding model for a startup picture record. Each field has a getter marked @Bindable and a
 * setter that stores the value and then calls notifyPropertyChanged with the matching generated BR
 * id, so bound layouts refresh after any setter call. Paging fields sit beside the picture fields
 * in the same object.
 */
package com.zalnonix.chuangyuandriver.launcher.bean;

import androidx.databinding.Bindable;

import com.zalnonix.chuangyuandriver.BR;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * The setters rely on BaseBean to supply notifyPropertyChanged.
 */
public class LauncherBean extends BaseBean {
    /**
     * 开机广告ID
     */
    private int id;
    /**
     * 页码
     */
    private int page;
    /**
     * 每页数量
     */
    private int limit;
    /**
     * 图片类型
     */
    private String pictureType;
    /**
     * 图片所使用的设备类型
     */
    private String clientType;
    /**
     * 图片所使用的手机类型
     */
    private String mobileType;
    private String picturePath;
    private String pictureDetail;
    private int updateBy;
    private String remark;
    private String delFlag;
    private long updateTime;
    /**
     * version and versionNo are separate bindable properties, and setting one leaves the other
     * unchanged.
     */
    private String version;
    private String versionNo;

    @Bindable
    public String getPicturePath() {
        return picturePath;
    }

    /**
     * The value is assigned before notifying, so listeners that read getPicturePath during the
     * callback see the new value.
     */
    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        // BR.picturePath is generated only because getPicturePath has @Bindable; removing that
        // annotation makes this reference fail to compile.
        notifyPropertyChanged(BR.picturePath);
    }

    @Bindable
    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
        notifyPropertyChanged(BR.mobileType);
    }
    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }
    @Bindable
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(BR.updateTime);
    }
    @Bindable
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
        notifyPropertyChanged(BR.delFlag);
    }
    @Bindable
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        notifyPropertyChanged(BR.version);
    }
    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        notifyPropertyChanged(BR.clientType);
    }
    @Bindable
    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
        notifyPropertyChanged(BR.updateBy);
    }
    @Bindable
    public String getPictureDetail() {
        return pictureDetail;
    }

    public void setPictureDetail(String pictureDetail) {
        this.pictureDetail = pictureDetail;
        notifyPropertyChanged(BR.pictureDetail);
    }
    @Bindable
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        notifyPropertyChanged(BR.limit);
    }
    @Bindable
    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
        notifyPropertyChanged(BR.versionNo);
    }
    @Bindable
    public int getId() {
        return id;
    }

    /**
     * No equality check is made, so setting the same id again still fires a BR.id notification.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }
    @Bindable
    public int getPage() {
        return page;
    }

    /**
     * page and limit are stored without range checks, so zero or negative values are kept as
     * given.
     */
    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }
    @Bindable
    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
        notifyPropertyChanged(BR.pictureType);
    }

}
