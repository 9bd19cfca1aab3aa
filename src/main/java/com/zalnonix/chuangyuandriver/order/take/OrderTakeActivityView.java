/*
 * Contract, implemented by OrderTakeActivity, that exposes the launched order to its view model.
 */
package com.zalnonix.chuangyuandriver.order.take;

import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface OrderTakeActivityView extends BaseActivityView{

    /**
     * 获取订单数据
     */
    OrderBean getOrderBean();
}
