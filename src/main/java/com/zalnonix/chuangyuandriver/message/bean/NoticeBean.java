/*
 * A serializable data holder for one notice, with eleven fields. Every field is tagged with
 * @ParamNames using its own name as the key. The read state and the notice type are each kept as a
 * pair of strings: a raw value and a display name. The time is a long, and a separate timeRegion
 * string carries its grouping label.
 */
package com.zalnonix.chuangyuandriver.message.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.io.Serializable;

public class NoticeBean extends BaseBean implements Serializable {

    /**
     * Both ids are primitive ints, so a NoticeBean built with the no-argument constructor holds 0
     * in each until a setter runs, never null.
     */
    @ParamNames("id")
    private int id; //主键id

    @ParamNames("noticeId")
    private int noticeId;

    @ParamNames("noticeTitle")
    private String noticeTitle; //消息标题

    @ParamNames("content")
    private String content; //消息内容

    /**
     * Display text for the read state. The raw flag sits in readFlag below as a String rather than
     * a boolean, so any check on it has to compare strings.
     */
    @ParamNames("readFlagName")
    private String readFlagName;

    @ParamNames("readFlag")
    private String readFlag; //是否已读

    @ParamNames("noticeType")
    private String noticeType; //消息类型

    @ParamNames("noticeTypeName")
    private String noticeTypeName; //消息类型名称

    /**
     * A primitive long that stays 0 when unset. The unit is not fixed anywhere in this class.
     */
    @ParamNames("updateTime")
    private long updateTime; //更新时间

    @ParamNames("timeRegion")
    private String timeRegion; //时间分组

    @ParamNames("noticeUrl")
    private String noticeUrl;


    public NoticeBean() {

    }

    /**
     * Arguments follow the field order exactly. id and noticeId are both ints, so swapping them
     * still compiles.
     */
    public NoticeBean(int id, int noticeId, String noticeTitle, String content, String readFlagName, String readFlag, String noticeType, String noticeTypeName, long updateTime, String timeRegion, String noticeUrl) {
        this.id = id;
        this.noticeId = noticeId;
        this.noticeTitle = noticeTitle;
        this.content = content;
        this.readFlagName = readFlagName;
        this.readFlag = readFlag;
        this.noticeType = noticeType;
        this.noticeTypeName = noticeTypeName;
        this.updateTime = updateTime;
        this.timeRegion = timeRegion;
        this.noticeUrl = noticeUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReadFlagName() {
        return readFlagName;
    }

    public void setReadFlagName(String readFlagName) {
        this.readFlagName = readFlagName;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeTypeName() {
        return noticeTypeName;
    }

    public void setNoticeTypeName(String noticeTypeName) {
        this.noticeTypeName = noticeTypeName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getTimeRegion() {
        return timeRegion;
    }

    public void setTimeRegion(String timeRegion) {
        this.timeRegion = timeRegion;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    /**
     * Includes all eleven fields, quoting each String value and leaving the numeric ones bare.
     */
    @Override
    public String toString() {
        return "NoticeBean{" +
                "id=" + id +
                ", noticeId=" + noticeId +
                ", noticeTitle='" + noticeTitle + '\'' +
                ", content='" + content + '\'' +
                ", readFlagName='" + readFlagName + '\'' +
                ", readFlag='" + readFlag + '\'' +
                ", noticeType='" + noticeType + '\'' +
                ", noticeTypeName='" + noticeTypeName + '\'' +
                ", updateTime=" + updateTime +
                ", timeRegion='" + timeRegion + '\'' +
                ", noticeUrl='" + noticeUrl + '\'' +
                '}';
    }
}
