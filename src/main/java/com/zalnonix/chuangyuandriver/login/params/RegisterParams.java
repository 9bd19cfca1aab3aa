/*
 * Bundles a registration request: phone number, password and its confirmation, login type, SMS
 * code and region code, plus the WeChat profile fields. Every value is fixed by the constructor,
 * and there are no getters or setters.
 */
package com.zalnonix.chuangyuandriver.login.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 注册参数（register）。微信注册时带微信的 unionId、头像、昵称、性别，否则这些为空串
 */
public class RegisterParams extends BaseBean {

    // 手机号，即登录名
    @ParamNames("loginUsername")
    private String loginUsername;

    @ParamNames("password")
    private String password;

    /**
     * Sent next to password as a separate field; this class does not compare the two.
     */
    @ParamNames("confirmPassword")
    private String confirmPassword;

    // 登录类型，司机端为 "0"
    @ParamNames("loginType")
    private String loginType;

    // 短信验证码
    @ParamNames("smsCode")
    private String smsCode;

    // 所在区域编码（定位得到）
    @ParamNames("adCode")
    private String adCode;

    @ParamNames("unionId")
    private String unionId;

    @ParamNames("headImgurl")
    private String headImgurl;

    @ParamNames("nickName")
    private String nickName;

    @ParamNames("sex")
    private String sex;

    /**
     * All ten arguments are Strings, so arguments in the wrong order still compile; keep the order
     * used here. Non-WeChat callers pass empty strings for the last four.
     */
    public RegisterParams(String loginUsername, String password, String confirmPassword, String loginType,
                          String smsCode, String adCode, String unionId, String headImgurl, String nickName,
                          String sex) {
        this.loginUsername = loginUsername;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.loginType = loginType;
        this.smsCode = smsCode;
        this.adCode = adCode;
        this.unionId = unionId;
        this.headImgurl = headImgurl;
        this.nickName = nickName;
        this.sex = sex;
    }
}
