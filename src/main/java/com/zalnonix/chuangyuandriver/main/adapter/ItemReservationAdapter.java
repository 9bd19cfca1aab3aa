/*
 * Binds reservation order cards showing the formatted reservation time, the start and destination
 * addresses, and a service label placed in the personCount view. The status, title and pickup-type
 * views are hidden on every bind.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemReservationOrderBinding;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.StringUtils;

public class ItemReservationAdapter extends BaseRecyclerViewAdapter<OrderBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_reservation_order);
    }

    private class Holder extends BaseRecylerViewHolder<OrderBean,ItemReservationOrderBinding>{
        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, OrderBean bean) {
            mBinding.orderStatus.setVisibility(View.GONE);
            mBinding.orderTitle.setVisibility(View.GONE);
            mBinding.pickupType.setVisibility(View.GONE);

            mBinding.orderTime.setVisibility(View.VISIBLE);
            mBinding.orderTime.setText(StringUtils.millis2StringFormat(bean.getReservationTime(), "MM月dd日 HH:mm"));

            mBinding.orderStart.setText(bean.getReservationAddress());
            mBinding.orderEnd.setText(bean.getDestinationAddress());

            mBinding.personCount.setVisibility(View.VISIBLE);

            // Builds the label from the service name, then adds "·" and the item name when the
            // item name is non-empty and differs from the text built so far. "Taxi" with "Airport"
            // gives "Taxi·Airport", "Taxi" with "Taxi" gives "Taxi", and an empty service name
            // with "Airport" gives "·Airport".
            String serviceName = "";
            if (!TextUtils.isEmpty(bean.getServiceName())){
                serviceName = serviceName+bean.getServiceName();
            }
            if (!TextUtils.isEmpty(bean.getServiceItemName())&&!serviceName.equals(bean.getServiceItemName())) {
                serviceName = serviceName+"·"+bean.getServiceItemName();
            }

            // The personCount view holds this service label, not a passenger count.
            mBinding.personCount.setText(serviceName);
        }
    }
}
