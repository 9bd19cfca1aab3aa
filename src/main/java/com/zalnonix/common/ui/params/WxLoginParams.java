package com.zalnonix.common.ui.params;

/**
 * 微信授权回调带回的 code（WXEntryActivity 经 Messenger "wx_code" 发出）。
 */
public class WxLoginParams {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
