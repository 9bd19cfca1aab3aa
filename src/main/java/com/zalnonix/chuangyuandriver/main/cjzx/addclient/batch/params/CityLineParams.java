/*
 * Holds a city-line query: start and end address text, a find status string, a start date as a
 * long and a line id. Each field has a plain getter and setter, and nothing is checked or notified
 * on set.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params;

import com.zalnonix.common.ui.bean.BaseBean;

public class CityLineParams extends BaseBean {

    private String startAddressDetail;
    private String endAddressDetail;
    private String findStatus;
    /**
     * startDate and lineId read 0 until set; the address and status strings read null.
     */
    private long startDate;
    private int lineId;

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public String getFindStatus() {
        return findStatus;
    }

    public void setFindStatus(String findStatus) {
        this.findStatus = findStatus;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }
}
