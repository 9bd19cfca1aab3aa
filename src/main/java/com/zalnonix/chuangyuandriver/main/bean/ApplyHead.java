/*
 * A plain holder for one label string, set through the constructor or the setter, with its field
 * annotated with ParamNames under its own name.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 申请路线页的标签头
 */
public class ApplyHead extends BaseBean {

    // 标签名
    @ParamNames("headName")
    private String headName;

    public ApplyHead(String headName) {
        this.headName = headName;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }
}
