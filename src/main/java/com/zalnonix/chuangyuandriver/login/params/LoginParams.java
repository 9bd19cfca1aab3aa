/*
 * Carries a password-login request: username and password, login and device type, the ip, imsi,
 * imei and mac identifiers, and a position. All values are Strings fixed by the constructor, with
 * no getters or setters; each field's key comes from its @ParamNames annotation.
 */
package com.zalnonix.chuangyuandriver.login.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 密码登录参数（loginByPwd / loginBySuperAdmin），带登录设备信息
 */
public class LoginParams extends BaseBean {

    // 登录名（手机号）
    @ParamNames("loginUsername")
    private String loginUsername;

    @ParamNames("password")
    private String password;

    // 登录类型，司机端为 "0"
    @ParamNames("loginType")
    private String loginType;

    // 设备类型，"android"
    @ParamNames("deviceType")
    private String deviceType;

    @ParamNames("ip")
    private String ip;

    @ParamNames("imsi")
    private String imsi;

    @ParamNames("imei")
    private String imei;

    @ParamNames("mac")
    private String mac;

    /**
     * The coordinates are carried as strings, not numbers.
     */
    @ParamNames("latitude")
    private String latitude;

    @ParamNames("longitude")
    private String longitude;

    /**
     * All ten arguments are Strings, so swapping two of them still compiles. Keep the call-site
     * order the same as this parameter list.
     */
    public LoginParams(String loginUsername, String password, String loginType, String deviceType, String ip,
                       String imsi, String imei, String mac, String latitude, String longitude) {
        this.loginUsername = loginUsername;
        this.password = password;
        this.loginType = loginType;
        this.deviceType = deviceType;
        this.ip = ip;
        this.imsi = imsi;
        this.imei = imei;
        this.mac = mac;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
