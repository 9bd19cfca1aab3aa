/*
 * Request body for updating profile details. All five values are set once through the constructor,
 * and there are no getters or setters.
 */
package com.zalnonix.chuangyuandriver.menu.person.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 修改个人资料（personalCenter.updateDriverOtherInfo）
 */
public class PersonParams extends BaseBean {
    // 昵称
    @ParamNames("driverNickname")
    private String driverNickname;
    // 头像地址
    @ParamNames("driverHeader")
    private String driverHeader;
    // 性别：1 男，2 女
    @ParamNames("driverSex")
    private String driverSex;
    // 职业
    @ParamNames("profession")
    private String profession;
    // 个性签名
    @ParamNames("personalSignature")
    private String personalSignature;

    /**
     * Every argument is a string, including sex, and nothing is validated. A null is stored as
     * null.
     */
    public PersonParams(String driverNickname, String driverHeader, String driverSex, String profession, String personalSignature) {
        this.driverNickname = driverNickname;
        this.driverHeader = driverHeader;
        this.driverSex = driverSex;
        this.profession = profession;
        this.personalSignature = personalSignature;
    }
}
