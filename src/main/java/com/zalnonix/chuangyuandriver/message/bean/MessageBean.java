/*
 * A serializable data holder for one chat conversation entry. It carries the sender name and id,
 * the order number, a departure-info text, the message content, the creation time, the company id
 * and the order status. Each of these fields is tagged with @ParamNames using its own name as the
 * key. The two display flags and the icon resource id have no @ParamNames tag, so they take their
 * defaults unless the full constructor or a setter changes them.
 */
package com.zalnonix.chuangyuandriver.message.bean;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.io.Serializable;

public class MessageBean extends BaseBean implements Serializable {

    private boolean showType = true;
    private boolean isRead = true;

    @ParamNames("chatWithName")
    private String chatWithName;//= '发送方名称',
    @ParamNames("chatWithId")
    private Integer chatWithId;//= '发送方id',
    @ParamNames("orderNo")
    private String orderNo;//= '订单号',
    @ParamNames("className")
    private String className;//= '发车信息',
    @ParamNames("content")
    private String content;//= '消息内容',
    @ParamNames("createTime")
    private long createTime;//= '创建时间',
    /**
     * An untagged resource id that defaults to the person-head mipmap. Any other icon has to be
     * passed to the full constructor or set with setResIcon.
     */
    private int resIcon = R.mipmap.ic_person_head;


    @ParamNames("companyId")
    private String companyId;


    @ParamNames("orderStatus")
    private String orderStatus;


    public MessageBean() {

    }

    /**
     * Arguments are positional. showType, isRead and resIcon sit between createTime and companyId,
     * so a caller has to keep exactly this order.
     */
    public MessageBean(String chatWithName, Integer chatWithId, String orderNo, String className, String content, long createTime, boolean
            showType, boolean isRead, int resIcon,String companyId,String orderStatus) {
        this.chatWithName = chatWithName;
        this.chatWithId = chatWithId;
        this.orderNo = orderNo;
        this.className = className;
        this.content = content;
        this.createTime = createTime;
        this.showType = showType;
        this.isRead = isRead;
        this.resIcon = resIcon;
        this.companyId = companyId;
        this.orderStatus = orderStatus;
    }

    public String getChatWithName() {
        return chatWithName;
    }

    public void setChatWithName(String chatWithName) {
        this.chatWithName = chatWithName;
    }

    public Integer getChatWithId() {
        return chatWithId;
    }

    public void setChatWithId(Integer chatWithId) {
        this.chatWithId = chatWithId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public boolean isShowType() {
        return showType;
    }

    public void setShowType(boolean showType) {
        this.showType = showType;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * The setter is named setRead and the getter isRead, while the field itself is also called
     * isRead.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Lists ten fields but leaves out companyId and orderStatus, so those two never show up in log
     * output built from this string.
     */
    @Override
    public String toString() {
        return "MessageBean{" +
                "chatWithName='" + chatWithName + '\'' +
                ", chatWithId=" + chatWithId +
                ", orderNo='" + orderNo + '\'' +
                ", className='" + className + '\'' +
                ", content='" + content + '\'' +
                ", createTime=" + createTime +
                ", showType=" + showType +
                ", isRead=" + isRead +
                ", resIcon=" + resIcon +
                '}';
    }
}
