/*
 * Callbacks the heat-map navigation view model needs from its activity.
 */
package com.zalnonix.chuangyuandriver.main.heatmap;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface HeatNaviActivityView extends BaseActivityView {
	void openGps();
	HeatNaviBean getHeatNaviBean();
}
