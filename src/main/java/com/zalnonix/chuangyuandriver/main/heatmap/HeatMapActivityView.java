package com.zalnonix.chuangyuandriver.main.heatmap;

import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 * <p>
 * 热力地图
 *
 */
public interface HeatMapActivityView extends BaseActivityView {
}
