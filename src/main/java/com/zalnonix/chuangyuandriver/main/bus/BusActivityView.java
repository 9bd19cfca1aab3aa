/*
 * Contract through which the bus view model reads the trip bean handed over by the previous page.
 */
package com.zalnonix.chuangyuandriver.main.bus;

import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface BusActivityView extends BaseActivityView {
    /**
     * 从上个页面获取 班车信息
     */
    BusLineDispatchBean getBusLineDispatchBean();
}
