/*
 * Chat message delivered by push: sender id and name, message text and the order number it belongs
 * to. All are plain strings with a getter and a setter each, so any field can be changed after
 * parsing.
 */
package com.zalnonix.chuangyuandriver.message.chat.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 推送来的聊天消息
 */
public class ChatJpushBean extends BaseBean {
    @ParamNames("sendId")
    private String sendId;
    @ParamNames("sendName")
    private String sendName;
    @ParamNames("msg")
    private String msg;
    @ParamNames("orderNo")
    private String orderNo;

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
