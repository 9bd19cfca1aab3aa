/*
 * Request body that names one order by id and the trip it belongs to, so that order alone can be
 * ended. Both ids stay 0 until they are set.
 */
package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 定制客运：结束行程中的某一单
 */
public class CJZXEndParms extends BaseBean {

    // 订单id
    @ParamNames("id")
    private int id;

    // 行程id
    @ParamNames("tripId")
    private int tripId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }
}
