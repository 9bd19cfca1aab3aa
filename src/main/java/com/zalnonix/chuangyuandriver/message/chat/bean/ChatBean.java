/*
 * One chat message, set in full by the constructor. ChatAdapter compares type as a string with "1"
 * and uses createTime as epoch milliseconds for time gaps and labels.
 */
package com.zalnonix.chuangyuandriver.message.chat.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 一条聊天记录。type 0 乘客发来，1 司机发出
 */
public class ChatBean extends BaseBean {
    @ParamNames("type")
    private String type;
    @ParamNames("sendId")
    private String sendId;
    @ParamNames("sendName")
    private String sendName;
    /**
     * A long, so the gap between two messages is plain millisecond subtraction.
     */
    @ParamNames("createTime")
    private long createTime;
    @ParamNames("content")
    private String content;

    public ChatBean(String type, String sendId, String sendName, long createTime, String content) {
        this.type = type;
        this.sendId = sendId;
        this.sendName = sendName;
        this.createTime = createTime;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
