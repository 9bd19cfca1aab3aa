/*
 * Carries the login-device log entry: driver name and numeric person id, network and device
 * identifiers, phone model, login type, and position. All values are fixed by the constructor,
 * with no getters or setters; each field's key comes from @ParamNames.
 */
package com.zalnonix.chuangyuandriver.login.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 登录设备日志参数（saveJournalLog）：司机、网络、设备和位置
 */
public class UserParams extends BaseBean {

    // 司机姓名（无则昵称）
    @ParamNames("name")
    private String name;

    /**
     * The only int field; every other value is sent as a String.
     */
    @ParamNames("personId")
    private int personId;

    @ParamNames("ip")
    private String ip;

    @ParamNames("telephone")
    private String telephone;

    @ParamNames("mac")
    private String mac;

    @ParamNames("imsi")
    private String imsi;

    @ParamNames("imei")
    private String imei;

    // 手机厂商-型号
    @ParamNames("phoneModel")
    private String phoneModel;

    // 登录类型，司机端为 "0"
    @ParamNames("loginType")
    private String loginType;

    @ParamNames("latitude")
    private String latitude;

    @ParamNames("longitude")
    private String longitude;

    /**
     * Apart from personId, all arguments are Strings, so misordered arguments still compile; match
     * the parameter order exactly.
     */
    public UserParams(String name, int personId, String ip, String telephone, String mac, String imsi,
                      String imei, String phoneModel, String loginType, String latitude, String longitude) {
        this.name = name;
        this.personId = personId;
        this.ip = ip;
        this.telephone = telephone;
        this.mac = mac;
        this.imsi = imsi;
        this.imei = imei;
        this.phoneModel = phoneModel;
        this.loginType = loginType;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
