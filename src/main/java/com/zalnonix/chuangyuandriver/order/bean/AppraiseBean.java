/*
 * Read-only holder for one appraisal tag (id, score group and text), filled by field name through
 * @ParamNames; it has getters but no setters.
 */
package com.zalnonix.chuangyuandriver.order.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 评价标签（appraiseApi.getAppraiseInfo），按分值分组显示
 */
public class AppraiseBean extends BaseBean {
    // 标签id
    @ParamNames("id")
    private int id;
    // 标签所属分值（数字字符串，如 "5"）
    @ParamNames("serviceScore")
    private String serviceScore;
    // 标签内容
    @ParamNames("content")
    private String content;

    public int getId() {
        return id;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getContent() {
        return content;
    }
}
