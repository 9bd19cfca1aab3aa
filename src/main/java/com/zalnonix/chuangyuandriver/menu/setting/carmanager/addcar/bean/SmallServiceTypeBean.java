/*
 * Read-only service item within a class, with getters only. Its id and itemName match
 * serviceItemId and serviceItemName in DriverCarParams.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 大类下的服务项目（productApi.getServiceItemByClass）
 */
public class SmallServiceTypeBean extends BaseBean {
    // 服务项目id
    @ParamNames("id")
    private int id;
    // 服务项目名称
    @ParamNames("itemName")
    private String itemName;

    public int getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }
}
