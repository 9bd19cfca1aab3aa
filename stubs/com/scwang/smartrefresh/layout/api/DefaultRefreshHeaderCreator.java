// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served: makes the header
// of every layout that has none of its own.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * 默认头部构建器（SmartRefreshLayout.setDefaultRefreshHeaderCreator）。
 */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
