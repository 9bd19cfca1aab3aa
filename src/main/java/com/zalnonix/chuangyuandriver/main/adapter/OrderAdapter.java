/*
 * Lists bus departures for reservation, showing start time, free seats, and start and end names
 * and addresses. Departures in status "1" or "2" are dimmed and their reserve button is disabled.
 * A tap on reserve is forwarded, with the bound position and bean, to the AddAddress callback
 * registered through addAddressClick.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemOrderAddBinding;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;

public class OrderAdapter extends BaseRecyclerViewAdapter<BusLineDispatchBean> {

    /**
     * Set through addAddressClick, and it must be set before any reserve button is tapped, because
     * the click calls it directly.
     */
    AddAddress mAddAddress;

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_order_add);
    }

    public void addAddressClick(AddAddress addAddress){
        this.mAddAddress = addAddress;
    }

    public interface AddAddress{
        void addAddress(int position,BusLineDispatchBean busLineDispatchBean);
    }

    private class Holder extends BaseRecylerViewHolder<BusLineDispatchBean, ItemOrderAddBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, BusLineDispatchBean bean) {
            // && binds tighter than ||, so this reads as (non-empty and "1") or "2". Any other
            // status, including null, leaves the card at full opacity and enabled.
            if (!TextUtils.isEmpty(bean.getStatus())&&TextUtils.equals(bean.getStatus(),"1")||TextUtils.equals(bean.getStatus(),"2")){
                mBinding.llOrder.setAlpha(0.6f);
                mBinding.tvReserve.setEnabled(false);
            }else{
                // Both branches set alpha and enabled, so a recycled holder never keeps a dimmed
                // state.
                mBinding.llOrder.setAlpha(1.0f);
                mBinding.tvReserve.setEnabled(true);
            }
            mBinding.tvSatrtCar.setText(String.format(ResUtils.getString(R.string.personal_add_start_car),StringUtils.millis2StringFormat(bean.getRealStartDate(),"HH:mm")));
            mBinding.tvFeeNum.setText(String.format(ResUtils.getString(R.string.personal_add_fee_num),bean.getFreeNum()));
            mBinding.tvStartName.setText(bean.getStartName());
            mBinding.tvStartAddress.setText(bean.getStartAddress());
            mBinding.tvEndName.setText(bean.getEndName());
            mBinding.tvEndAddress.setText(bean.getEndAddress());
            // The listener is replaced on every bind and captures the position and bean of that
            // bind.
            mBinding.tvReserve.setOnClickListener(v->{
                mAddAddress.addAddress(position,bean);
            });
        }

    }
}
