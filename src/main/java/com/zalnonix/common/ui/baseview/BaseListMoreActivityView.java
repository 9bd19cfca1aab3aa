/*
 * Activity view contract for paged lists: page number and size for requests, replace or append
 * data calls, and access to the list view.
 */
package com.zalnonix.common.ui.baseview;

import com.zalnonix.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 分页列表页接口（BaseListMoreActivity 实现）
 */
public interface BaseListMoreActivityView extends BaseActivityView {

    /**
     * 当前页码，从 1 开始
     */
    int getPage();

    /**
     * Overwrites the current page number directly.
     */
    void setPage(int page);

    int getPageSize();

    /**
     * 第一页数据（替换列表）
     */
    void setRecyclerData(List data);

    /**
     * 后续页数据（追加）
     */
    void addRecyclerData(List data);

    XRecyclerView getXRecyclerView();

    /**
     * 下拉刷新（回到第一页）
     */
    void onRecyclerRefresh();
}
