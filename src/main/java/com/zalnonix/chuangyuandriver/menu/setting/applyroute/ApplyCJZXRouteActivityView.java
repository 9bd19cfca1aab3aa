/*
 * Marker view contract for the route-application screen.
 */
package com.zalnonix.chuangyuandriver.menu.setting.applyroute;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface ApplyCJZXRouteActivityView extends BaseActivityView {
}
