/*
 * Defines the contract the closure view model uses to read the launch values (amount, paid flag
 * and order) from its activity.
 */
package com.zalnonix.chuangyuandriver.order.closure;

import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

interface OrderClosureActivityView extends BaseActivityView {

    String getAmount();

    boolean isPay();

    OrderBean getOrderBean();
}
