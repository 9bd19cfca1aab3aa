/*
 * View contract that gives the riding view model the driver id the screen was started with.
 */
package com.zalnonix.chuangyuandriver.main.riding;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface RidingActivityView extends BaseActivityView {

    /**
     * 司机id
     * @return
     */
    int getDriverid();
}
