/*
 * Holds one pass-through push message after JSON parsing: an id, an int messageType, a channel
 * string and a content string. The content stays raw JSON until it is parsed a second time
 * according to the type. The public no-argument constructor and the setters let fastjson build the
 * object. If messageType is absent, it reads as 0.
 */
package com.zalnonix.chuangyuandriver.push;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 推送消息（透传内容）；id 用于去重（PushEntity）
 */
public class PushBean extends BaseBean {

    // 消息id
    @ParamNames("id")
    private String id;
    // 消息类型，见 Constant.PushMsgType
    @ParamNames("messageType")
    private int messageType;
    // 推送通道
    @ParamNames("pushType")
    private String pushType;
    // 消息内容（JSON）
    @ParamNames("content")
    private String content;

    /**
     * fastjson needs this no-argument constructor to create the instance before it fills the
     * fields.
     */
    public PushBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
