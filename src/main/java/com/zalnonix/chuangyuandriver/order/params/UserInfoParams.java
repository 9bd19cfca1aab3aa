/*
 * Builds one account log entry from five string fields: phone, account type, device type, log text
 * and creation time. Every field is a String, the time included, so the caller must format the
 * timestamp before passing it. Any field left unset stays null.
 */
package com.zalnonix.chuangyuandriver.order.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 账号操作日志（accessSystem.accoutCapture）
 */
public class UserInfoParams extends BaseBean {
    // 账号手机号
    @ParamNames("accoutPhone")
    private String accoutPhone;
    // 账号类型：0 司机
    @ParamNames("accoutType")
    private String accoutType;
    // 设备类型
    @ParamNames("accoutDeviceType")
    private String accoutDeviceType;
    // 操作内容
    @ParamNames("accoutLog")
    private String accoutLog;
    // 操作时间
    @ParamNames("createTime")
    private String createTime;

    public void setAccoutPhone(String accoutPhone) {
        this.accoutPhone = accoutPhone;
    }

    public void setAccoutType(String accoutType) {
        this.accoutType = accoutType;
    }

    public void setAccoutDeviceType(String accoutDeviceType) {
        this.accoutDeviceType = accoutDeviceType;
    }

    public void setAccoutLog(String accoutLog) {
        this.accoutLog = accoutLog;
    }

    /**
     * Takes the time as text that is already formatted. No format is enforced here.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
