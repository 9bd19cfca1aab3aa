/*
 * Holds one launch advertisement: a show type that picks video or image, and the content address.
 * Both are plain strings with getters and setters, and each field is keyed by its @ParamNames
 * name.
 */
package com.zalnonix.chuangyuandriver.launcher.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 启动广告
 */
public class AdverBean extends BaseBean {

    // 展示类型：2 视频，其他为图片
    @ParamNames("showType")
    private String showType;
    // 广告内容（图片/视频地址）
    @ParamNames("adContent")
    private String adContent;

    public AdverBean() {
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getAdContent() {
        return adContent;
    }

    public void setAdContent(String adContent) {
        this.adContent = adContent;
    }
}
