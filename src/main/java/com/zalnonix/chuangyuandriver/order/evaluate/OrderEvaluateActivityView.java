/*
 * Defines the contract the evaluation view model uses to read the order and the to_main flag from
 * its activity.
 */
package com.zalnonix.chuangyuandriver.order.evaluate;

import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface OrderEvaluateActivityView extends BaseActivityView {

    OrderBean getOrderBean();

    boolean isToMain();

}
