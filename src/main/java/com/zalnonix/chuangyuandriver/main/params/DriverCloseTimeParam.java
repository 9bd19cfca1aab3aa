/*
 * Wraps the single phone manufacturer-and-model string that is reported when the driver app goes
 * to the background.
 */
package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 司机端切到后台时上报，带手机厂商-型号
 */
public class DriverCloseTimeParam extends BaseBean {

    // 手机厂商-型号
    @ParamNames("phoneModel")
    private String phoneModel;

    /**
     * The only constructor requires the model string up front; the setter can replace it later.
     */
    public DriverCloseTimeParam(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }
}
