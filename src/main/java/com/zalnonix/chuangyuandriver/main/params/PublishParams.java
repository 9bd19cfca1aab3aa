/*
 * Request bean that pairs a line id with an end date kept as a long, filled through the
 * two-argument constructor or the setters.
 */
package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.ui.bean.BaseBean;

public class PublishParams extends BaseBean {

    private int lineId;

    private long endDate;


    /**
     * Leaves lineId and endDate at 0 until the setters are called.
     */
    public PublishParams() {
    }

    public PublishParams(int lineId, long endDate) {
        this.lineId = lineId;
        this.endDate = endDate;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}
