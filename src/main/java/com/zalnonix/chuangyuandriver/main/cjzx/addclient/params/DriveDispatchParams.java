/*
 * Request bean holding one line id, read and written through a plain getter and setter, tagged
 * with the parameter name lineId.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 查询线路的班次站点、围栏和接送方式
 */
public class DriveDispatchParams extends BaseBean {

    /**
     * A primitive int, so a bean whose id was never set carries 0 rather than null.
     */
    @ParamNames("lineId")
    private int lineId;

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }
}
