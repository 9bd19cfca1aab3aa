/*
 * The arrival activity implements this contract so that its view model can read the order, total
 * fee and fee list passed in at launch; each getter may return null.
 */
package com.zalnonix.chuangyuandriver.order.arrive.elderly;

import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.bean.FeeList;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

interface OrderArriveElderlyActivityView extends BaseActivityView {

    /**
     * 获取订单信息
     * @return 订单数据模型
     */
    OrderBean getOrderBean();

    /**
     * 获取费用信息
     * @return 费用数据模型
     */
    FeeBean getFeeBean();

    /**
     * 获取费用列表
     * @return 费用列表数据模型
     */
    FeeList getFeeList();
}
