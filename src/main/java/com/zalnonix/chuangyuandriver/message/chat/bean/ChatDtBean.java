/*
 * One quick-reply phrase parsed from the server, with an int id and its text, read through getters
 * only.
 */
package com.zalnonix.chuangyuandriver.message.chat.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 常用语（快捷回复）
 */
public class ChatDtBean extends BaseBean {
    @ParamNames("id")
    private int id;
    @ParamNames("commonContent")
    private String commonContent;

    public int getId() {
        return id;
    }

    public String getCommonContent() {
        return commonContent;
    }
}
