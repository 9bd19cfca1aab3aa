/*
 * Fills each row of the balance ledger list. The row's data binding gets the whole bean for its
 * bound fields, and the holder adds the signed change amount and the time text. Rows are inflated
 * from the item layout in onCreateViewHolder and filled through the holder's onBindViewHolder.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance.detail;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemBalanceDetailBinding;
import com.zalnonix.chuangyuandriver.menu.wallet.balance.detail.bean.BalanceDetailBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

import java.math.BigDecimal;

/**
 * 余额明细行：类型、流水号、变动后余额由绑定填写，这里填变动金额（收入带 +）和时间
 */
public class BalanceDetailAdapter extends BaseRecyclerViewAdapter<BalanceDetailBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_balance_detail);
    }

    private class Holder extends BaseRecylerViewHolder<BalanceDetailBean, ItemBalanceDetailBinding> {

        Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, BalanceDetailBean bean) {
            mBinding.setBean(bean);
            // useMoney 支出为正、收入为负，显示时取反
            BigDecimal change = bean.getUseMoney().negate().setScale(2);
            // Only a positive change gets a "+" prefix. A zero change shows "0.00" with no sign,
            // and a negative change already carries its "-" from BigDecimal.toString.
            mBinding.tvUseMoney.setText((change.signum() > 0 ? "+" : "") + change);
            mBinding.tvCreateTime.setText(bean.getCreateTime());
        }
    }
}
