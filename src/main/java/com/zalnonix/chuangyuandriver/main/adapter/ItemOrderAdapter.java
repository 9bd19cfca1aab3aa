/*
 * Binds order cards with a title in one of three styles chosen per order. An order with
 * appointment flag 1 and status "2" gets the reservation title, built from its service item name
 * and reservation time. Otherwise, an order with a non-empty phone is shown as in progress with
 * its service name, prefixed when the elderly-mode flag is 1. Any other order gets an empty title.
 * The card's margins are rewritten on every bind to match the chosen style, because holders are
 * reused.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemOrderBinding;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.utils.SpannableUtils;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

/**
 * 订单的adapter
 */
public class ItemOrderAdapter extends BaseRecyclerViewAdapter<OrderBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_order);
    }

    private class Holder extends BaseRecylerViewHolder<OrderBean,ItemOrderBinding>{
        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, OrderBean bean) {
            // Hidden on every bind, since this card shows only the title and the two addresses.
            mBinding.pickupType.setVisibility(View.GONE);
            mBinding.orderTime.setVisibility(View.GONE);
            mBinding.orderStatus.setVisibility(View.GONE);
            mBinding.divide.setVisibility(View.GONE);

            mBinding.orderStart.setText(bean.getReservationAddress());
            mBinding.orderEnd.setText(bean.getDestinationAddress());
            // The params object is cast to LinearLayout.LayoutParams and changed in place by each
            // branch below.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.layoutOrder.getLayoutParams();
            // Both conditions must hold. A flag of 1 with any other status falls through to the
            // phone check.
            if (Integer.valueOf(bean.getAppointmentFlag()) == 1 && TextUtils.equals(bean.getOrderStatus(), "2")) {  //预约单
                // SpannableUtils.positionSize gets 3 and 0.8f here, but 0.7f for in-progress
                // titles, so the two title styles are sized differently.
                mBinding.orderTitle.setText(SpannableUtils.positionSize(
                        String.format(ResUtils.getString(R.string.main_order_reservation),
                                bean.getServiceItemName(),
                                TimeUtils.millis2String(bean.getReservationTime())), 3, 0.8f));
                layoutParams.setMargins(0,0,0,0);
            }else if (bean.getOrderPhone().length() > 0){  //进行中
                String serviceName = bean.getServiceName();
                if (bean.getOldPatternFlag() == 1) {
                    serviceName = "老年模式·" + bean.getServiceName();
                }
                int length = bean.getOrderPhone().length();
                // Takes the last four characters, so "5551234" yields "1234". It needs at least
                // four characters, because a shorter string gives substring a negative start.
                String message = bean.getOrderPhone().substring(length - 4, length);
                mBinding.orderTitle.setText(SpannableUtils.positionSize(
                        String.format(ResUtils.getString(R.string.main_order_executing), serviceName), 3, 0.7f));
                // In-progress cards get 10dp side and bottom margins. The other two branches reset
                // the margins to zero so a recycled holder does not keep them.
                layoutParams.setMargins(ConvertUtils.dp2px(10),ConvertUtils.dp2px(0),ConvertUtils.dp2px(10),ConvertUtils.dp2px(10));
            }else {
                mBinding.orderTitle.setText("");
                layoutParams.setMargins(0,0,0,0);
            }
        }
    }
}
