/*
 * Binds custom passenger transport dispatch entries to order cards showing shuttle type, start
 * time, status, passenger count and the two addresses.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemBusOrderBinding;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;

public class BusOrderAdapter extends BaseRecyclerViewAdapter<BusLineDispatchBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_bus_order);
    }

    private class Holder extends BaseRecylerViewHolder<BusLineDispatchBean, ItemBusOrderBinding> {

        public Holder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        protected void onBindViewHolder(int position, BusLineDispatchBean bean) {
            // Every card carries the same fixed title, whatever the bean holds.
            mBinding.orderTitle.setText("定制客运");
            mBinding.pickupType.setText(bean.getShuttleType());
            // The start date is formatted as month, day and 24-hour time.
            mBinding.orderTime.setText(StringUtils.millis2StringFormat(bean.getStartDate(), "MM月dd日 HH:mm"));

            // Only status "0" shows the waiting-to-depart label; null, empty or any other value
            // shows in progress.
            if (TextUtils.isEmpty(bean.getStatus()) || !bean.getStatus().equals("0")) {
                mBinding.orderStatus.setText("进行中");
            } else {
                mBinding.orderStatus.setText("待出发");
            }

            // The passenger count is the character length of memberSeat, so "abc" shows 3. When
            // memberSeat is null or empty the count shows 0.
            if (!TextUtils.isEmpty(bean.getMemberSeat())) {
                int length = bean.getMemberSeat().length();
                mBinding.personCount.setText(String.format(ResUtils.getString(R.string.cjzx_person_count), length <= 0 ? 0 : length));
            } else {
                mBinding.personCount.setText(String.format(ResUtils.getString(R.string.cjzx_person_count), 0));
            }
            // Start and end addresses are taken as they are from the bean.
            mBinding.orderStart.setText(bean.getStartAddress());
            mBinding.orderEnd.setText(bean.getEndAddress());
        }
    }
}
