package com.zalnonix.common.ui.baseview;

import java.util.List;

/**
 * 列表 Fragment 接口（BaseListFragment 实现）
 */
public interface BaseListFragView extends BaseFragView {

    void setRecyclerData(List data);

    /**
     * 页面状态：0 加载中，1 内容，2 出错，3 空数据
     */
    void showContent(int state);
}
