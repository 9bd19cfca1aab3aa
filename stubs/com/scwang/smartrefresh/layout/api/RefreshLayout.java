// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served: the refresh
// layout as headers, footers and listeners see it.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

/**
 * 刷新布局接口（SmartRefreshLayout 实现）。
 */
public interface RefreshLayout {

    /**
     * 主题色：第一个为头部背景色，第二个为文字颜色（颜色资源 id）
     */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /**
     * 结束刷新：头部收回
     */
    RefreshLayout finishRefresh(boolean success);
}
