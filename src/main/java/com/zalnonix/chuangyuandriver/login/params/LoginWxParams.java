/*
 * Holds a WeChat login or bind request: the user's profile (head image, sex, country, nick name,
 * union id) plus login type, device type, authorisation code and the phone to bind. Every field
 * has a setter, but only head image, sex, nick name and union id have getters, so only these four
 * can be read back after the object has been passed between pages. Implementing Serializable is
 * what allows it to be placed in a Bundle.
 */
package com.zalnonix.chuangyuandriver.login.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * 微信登录 / 绑定参数：微信用户资料加登录类型、设备类型、授权 code、要绑定的手机号。
 * 在页面间经 Bundle 传递，故可序列化
 */
public class LoginWxParams extends BaseBean implements Serializable {

    // 登录类型，司机端为 "0"
    @ParamNames("loginType")
    private String loginType;

    // 设备类型，"1"
    @ParamNames("deviceType")
    private String deviceType;

    @ParamNames("headImgurl")
    private String headImgurl;

    // 男 / 女
    @ParamNames("sex")
    private String sex;

    @ParamNames("country")
    private String country;

    @ParamNames("nickName")
    private String nickName;

    /**
     * Also carried into RegisterParams when registering through WeChat.
     */
    @ParamNames("unionId")
    private String unionId;

    // 微信授权 code
    @ParamNames("code")
    private String code;

    // 绑定的手机号（登录名）
    @ParamNames("loginUsername")
    private String loginUsername;

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getHeadImgurl() {
        return headImgurl;
    }

    public void setHeadImgurl(String headImgurl) {
        this.headImgurl = headImgurl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLoginUsername(String loginUsername) {
        this.loginUsername = loginUsername;
    }
}
