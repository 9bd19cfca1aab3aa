/*
 * Holds one passenger entered while adding riders: a name, an adult-or-child type and an id-card
 * field whose content differs for children. All are plain strings with getters and setters, with
 * no ParamNames keys and no parceling.
 */
package com.zalnonix.chuangyuandriver.main.bean;

import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 加客时录入的乘客
 */
public class PassengerBean extends BaseBean {

    // 姓名
    private String name;
    // 成人/儿童
    private String type;
    // 身份证号（儿童为说明文字）
    private String idcard;

    public PassengerBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
