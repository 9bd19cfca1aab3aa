// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served: makes the footer
// of every layout that has none of its own.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * 默认尾部构建器（SmartRefreshLayout.setDefaultRefreshFooterCreator）。
 */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
