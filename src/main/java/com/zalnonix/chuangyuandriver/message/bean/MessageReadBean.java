/*
 * Summary of one message category for the message home screen. It is fully set in the constructor
 * and read through getters, and nothing here changes it afterwards.
 */
package com.zalnonix.chuangyuandriver.message.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 消息首页的一类消息（0 活动，1 公告）：是否全部已读、最新一条的标题和时间
 */
public class MessageReadBean extends BaseBean {
    @ParamNames("allRead")
    private boolean allRead;
    /**
     * A plain int; nothing here checks that it is 0 or 1.
     */
    @ParamNames("type")
    private int type;
    @ParamNames("time")
    private long time;
    @ParamNames("title")
    private String title;

    public MessageReadBean(boolean allRead, int type, long time, String title) {
        this.allRead = allRead;
        this.type = type;
        this.time = time;
        this.title = title;
    }

    public boolean isAllRead() {
        return allRead;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
