/*
 * Contract the add-passenger view model uses to set the page title and to read the trip passed in
 * from the previous page.
 */
package com.zalnonix.chuangyuandriver.main.bus.addclient;

import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface AddclientActivityView extends BaseActivityView {

    /**
     * 设置标题
     *
     * @param title 标题
     */
    void setActionTitle(String title);

    /**
     * 从上个页面获取 班车信息
     */
    BusLineDispatchBean getBusLineDispatchBean();

}
