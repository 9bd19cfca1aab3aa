/*
 * Shows each withdrawal record with a single row layout. Every row gets its bean set on the
 * binding, and the holder writes the creation time text directly.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemWithdrawRecordBinding;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

/**
 * 提现记录行：状态、金额、单号由绑定填写，这里填申请时间
 */
public class WithdrawRecordAdapter extends BaseRecyclerViewAdapter<WithdrawRecordBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_withdraw_record);
    }

    private class Holder extends BaseRecylerViewHolder<WithdrawRecordBean, ItemWithdrawRecordBinding> {

        Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Setting the bean first lets the layout fill its own fields. The time is set afterwards
         * straight from the bean's string, with no reformatting.
         */
        @Override
        protected void onBindViewHolder(int position, WithdrawRecordBean bean) {
            mBinding.setBean(bean);
            mBinding.tvCreateTime.setText(bean.getCreateTime());
        }
    }
}
