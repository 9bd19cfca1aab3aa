// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served: a refresh header.
// Implementations give their view; the layout reports the pull distance and the refresh state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * 下拉刷新头部。
 */
public interface RefreshHeader {

    /**
     * 头部视图，布局把它放在内容上方
     */
    View getView();

    /**
     * 主题色（颜色值），见 RefreshLayout.setPrimaryColorsId
     */
    default void setPrimaryColors(int... colors) {
    }

    /**
     * 下拉或回弹中：percent = offset / height，1 以上松手即刷新
     */
    default void onMoving(float percent, int offset, int height) {
    }

    /**
     * 开始刷新
     */
    default void onStartRefresh() {
    }

    /**
     * 刷新结束
     */
    default void onFinish(boolean success) {
    }
}
