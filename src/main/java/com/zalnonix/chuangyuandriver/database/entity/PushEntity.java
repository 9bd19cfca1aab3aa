package com.zalnonix.chuangyuandriver.database.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

/**
 * 已处理的推送消息，按消息 id 去重（无主键）
 */
@Entity
public class PushEntity {

    // 消息id
    private String id;
    // 消息类型
    private Integer messageType;
    // 推送通道
    private String pushType;
    // 消息内容
    private String content;

    @Generated
    public PushEntity(String id, Integer messageType, String pushType, String content) {
        this.id = id;
        this.messageType = messageType;
        this.pushType = pushType;
        this.content = content;
    }

    @Generated
    public PushEntity() {
    }

    @Generated
    public String getId() {
        return this.id;
    }

    @Generated
    public void setId(String id) {
        this.id = id;
    }

    @Generated
    public Integer getMessageType() {
        return this.messageType;
    }

    @Generated
    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    @Generated
    public String getPushType() {
        return this.pushType;
    }

    @Generated
    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    @Generated
    public String getContent() {
        return this.content;
    }

    @Generated
    public void setContent(String content) {
        this.content = content;
    }
}
