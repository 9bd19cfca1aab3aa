/*
 * Carries the page number, page size and order number for one paged chat-history query, each
 * tagged with its parameter name through @ParamNames; all three are fixed at construction.
 */
package com.zalnonix.chuangyuandriver.message.chat.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 分页查询订单的聊天记录
 */
public class ChatParams extends BaseBean {
    @ParamNames("page")
    private int page;
    @ParamNames("pageSize")
    private int pageSize;
    @ParamNames("orderNo")
    private String orderNo;

    public ChatParams(int page, int pageSize, String orderNo) {
        this.page = page;
        this.pageSize = pageSize;
        this.orderNo = orderNo;
    }
}
