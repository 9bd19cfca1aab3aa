/*
 * Shows deposit amounts as a selectable column with one row highlighted, tracked by its position
 * in mSelected. A row click records that position and redraws the whole list, so the old row loses
 * the highlight and the new row gains it. It then calls the listener set here.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.balance.bail.adapter;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemBailAmountBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

/**
 * 保证金金额选择：点中的金额高亮，默认第一项（与 BailActivityViewMode 的默认金额一致）
 */
public class BailAmountAdapter extends BaseRecyclerViewAdapter<String> {

    private int mSelected = 0;
    private OnItemClickListener<String> mOnItemClickListener;

    /**
     * 自带的点击回调：点击时先改选中项再回调
     */
    public void setOnItemClickListener(OnItemClickListener<String> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_bail_amount);
    }

    private class Holder extends BaseRecylerViewHolder<String, ItemBailAmountBinding> {

        Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, String amount) {
            // Appends the money-unit string from resources to the raw amount text.
            mBinding.edtBailAmount.setText(amount + ResUtils.getString(R.string.tip_money_unit));
            boolean selected = position == mSelected;
            mBinding.edtBailAmount.setBackgroundColor(ResUtils.getColor(selected ? R.color.color_main_page : R.color.wallet_amount_normal));
            mBinding.edtBailAmount.setTextColor(ResUtils.getColor(selected ? R.color.color_white : R.color.color_text_main));
            // The position is captured when the row is bound. notifyDataSetChanged rebinds every
            // row, so each click listener is refreshed with its current position.
            itemView.setOnClickListener(v -> {
                mSelected = position;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position, amount);
                }
            });
        }
    }
}
