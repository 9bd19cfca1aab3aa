/*
 * View contract that lets the reservation view model fetch the orders the screen was opened with.
 */
package com.zalnonix.chuangyuandriver.main.reservation;

import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

import java.util.ArrayList;

public interface ReservationView extends BaseActivityView {

    ArrayList<OrderBean> getOrderBeans();

}
