/*
 * Contract between the order screen and its view model: title updates, the launch order and flags,
 * and the GPS prompt.
 */
package com.zalnonix.chuangyuandriver.order;

import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface OrderActivityView extends BaseActivityView {

    void setActionBarTitle(String title);

    OrderBean getOrderBean();

    void openGps();

    boolean fromHistory();

    boolean fromPush();

}
