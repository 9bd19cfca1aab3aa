/*
 * Read-only service-class entry with getters only. Its id is the value the add-car flow passes as
 * carRegisterType in DriverCarParams.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 服务大类（productApi.getServiceClass），id 即车辆注册类型
 */
public class ServiceTypeBean extends BaseBean {
    // 大类id
    @ParamNames("id")
    private int id;
    // 大类名称
    @ParamNames("className")
    private String className;

    public int getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }
}
