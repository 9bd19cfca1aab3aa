/*
 * Names a chosen vehicle and its company for joining a line. Both ids are plain ints left at 0
 * until set. The class name begins with a lowercase letter, and references must use it exactly as
 * written.
 */
package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 司机选车后加入线路
 */
public class addDriverLineParms extends BaseBean {

    // 车辆id
    @ParamNames("id")
    private int id;

    // 公司id
    @ParamNames("companyId")
    private int companyId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
