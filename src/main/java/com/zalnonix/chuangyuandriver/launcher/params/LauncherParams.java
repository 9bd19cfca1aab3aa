/*
 * Holds the device type and client type as bindable properties, set once through the constructor
 * and changeable later through setters; each setter calls notifyPropertyChanged so that bindings
 * on the @Bindable getters can refresh.
 */
package com.zalnonix.chuangyuandriver.launcher.params;

import androidx.databinding.Bindable;

import com.zalnonix.common.ui.bean.BaseBean;

public class LauncherParams extends BaseBean {

    /**
     * 设备类型，android=安卓 ios=苹果
     */
    private String mobileType;
    /**
     * 客户端类型2-客户端
     */
    private String clientType;

    public LauncherParams(String mobileType, String clientType) {
        this.mobileType = mobileType;
        this.clientType = clientType;
    }

    @Bindable
    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
        // The id passed here must stay paired with getMobileType; setClientType passes its own id.
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        notifyPropertyChanged(21);
    }
}
