/*
 * Lets the view model read the score and order-count text passed in.
 */
package com.zalnonix.chuangyuandriver.menu;

import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 * 描述： 个人中心控制层的视图层
 */
public interface MineActivityView extends BaseActivityView {

    String getScore();

    String getOrderCount();
}
