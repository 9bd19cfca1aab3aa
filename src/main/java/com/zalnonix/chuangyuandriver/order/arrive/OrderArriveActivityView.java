package com.zalnonix.chuangyuandriver.order.arrive;

import com.zalnonix.chuangyuandriver.databinding.PopOrderPayBinding;
import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.bean.FeeList;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.bean.PathPlanBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 * 到达目的地 View 接口.
 */
interface OrderArriveActivityView extends BaseActivityView {

    /**
     * 订单信息
     *
     * @return OrderBean
     */
    OrderBean getOrderBean();

    /**
     * 费用信息
     *
     * @return FeeBean
     */
    FeeBean getFeeBean();

    /**
     * 费用信息具体详情
     *
     * @return FeeList
     */
    FeeList getFeeList();

    /**
     * 获取订单规划点的信息.
     *
     * @return PathPlanBean
     */
    PathPlanBean getPathPlanBean();

    /**
     * 展示PopupWindow.
     *
     * @param isShow 是否展示
     */
    void showArrivePayPopWindow(boolean isShow);

    /**
     * 获取点选的支付人是不是司机.
     *
     * @return 司机支付:true;  乘客支付:false
     */
    boolean getIsDriverPay();

    /**
     * 展示支付弹窗.
     *
     * @param isShow 是否展示
     */
    void showCreatePayPopWindow(boolean isShow);

    /**
     * 获取支付弹窗的控件集合.
     *
     * @return PopOrderPayBinding
     */
    PopOrderPayBinding getPopOrderPayBinding();

    /**
     * 是否为补单操作.
     *
     * @return 是否为补单
     */
    boolean getIsAgain();
}
