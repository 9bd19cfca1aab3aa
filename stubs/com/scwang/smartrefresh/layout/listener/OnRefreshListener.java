// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served: pull-to-refresh
// callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新监听：松手触发刷新时回调，处理完调用 finishRefresh。
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
