// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served: a load-more footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * 上拉加载尾部。
 */
public interface RefreshFooter {

    View getView();

    default void setPrimaryColors(int... colors) {
    }
}
