/*
 * Request body for fetching quick-reply phrases. The fields are write-only through setters and
 * carry their keys in @ParamNames; any field that is never set stays null.
 */
package com.zalnonix.chuangyuandriver.message.chat.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 查询常用语：公司、客户端类型（0 司机）
 */
public class ChatDtParams extends BaseBean {
    @ParamNames("companyId")
    private String companyId;
    @ParamNames("clientType")
    private String clientType;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
