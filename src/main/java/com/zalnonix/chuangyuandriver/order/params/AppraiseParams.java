/*
 * Holds a String service score, a String client type and an int company id, each tagged with a
 * @ParamNames key equal to its field name, and exposes them through plain getters and setters with
 * no checks.
 */
package com.zalnonix.chuangyuandriver.order.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class AppraiseParams extends BaseBean {
    @ParamNames("serviceScore")
    private String serviceScore;

    @ParamNames("clientType")
    private String clientType;

    /**
     * A primitive int, so an unset company id reads as 0 rather than null, unlike the two String
     * fields.
     */
    @ParamNames("companyId")
    private int companyId;


    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
