/*
 * Holds a page number and a page size, each field tagged with a parameter name through
 * @ParamNames.
 */
package com.zalnonix.common.ui.params;

import com.zalnonix.common.http.ParamNames;

/**
 * 分页参数
 */
public class PageParams {
    /**
     * 页码，从 1 开始
     */
    @ParamNames("page")
    private int page;
    /**
     * 每页条数
     */
    @ParamNames("pageSize")
    private int pageSize;

    public PageParams(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
