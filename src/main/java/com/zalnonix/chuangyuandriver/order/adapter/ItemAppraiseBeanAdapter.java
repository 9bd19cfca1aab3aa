/*
 * Renders each appraisal option as a text chip whose look shows whether its id is among the ids
 * passed to setSelectIds. The adapter keeps that id list, and each Holder reads it while binding,
 * so a changed list appears only when rows are bound again. Options in the list get the selected
 * background and black text, and all others get the default evaluate background and appraise text
 * colour.
 */
package com.zalnonix.chuangyuandriver.order.adapter;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemAppraiseBinding;
import com.zalnonix.chuangyuandriver.order.bean.AppraiseBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

import java.util.List;

/**
 * 评价选项 适配器.
 */
public class ItemAppraiseBeanAdapter extends BaseRecyclerViewAdapter<AppraiseBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new Holder(viewGroup, R.layout.item_appraise);
    }

    /**
     * Ids of the chosen options, replaced as a whole by setSelectIds and read by every Holder
     * during binding; it may be null.
     */
    private List<Integer> evaluateIds;

    public void setSelectIds(List<Integer> ids) {
        this.evaluateIds = ids;
    }

    private class Holder extends BaseRecylerViewHolder<AppraiseBean, ItemAppraiseBinding> {

        public Holder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
        }

        /**
         * 绑定ViewHolder.
         *
         * @param position 位置.
         */
        @Override
        protected void onBindViewHolder(int position, AppraiseBean bean) {
            mBinding.evaluateText.setText(bean.getContent());
            // A null or empty selection list means no option is chosen, so every row falls through
            // to the default style below.
            if (null != evaluateIds && evaluateIds.size() > 0) {
                // Membership uses List.contains, so duplicate ids in the list change nothing. Both
                // branches set background and text colour, so a recycled row never keeps the style
                // of its previous option.
                if (evaluateIds.contains(bean.getId())) {
                    mBinding.evaluateText
                            .setBackgroundResource(R.drawable.bg_appraise_item_select);
                    mBinding.evaluateText
                            .setTextColor(ResUtils.getColor(R.color.color_text_black));
                } else {
                    mBinding.evaluateText
                            .setBackgroundResource(R.drawable.bg_edit_order_evaluate);
                    mBinding.evaluateText
                            .setTextColor(ResUtils.getColor(R.color.color_text_appraise));
                }
            } else {
                mBinding.evaluateText
                        .setBackgroundResource(R.drawable.bg_edit_order_evaluate);
                mBinding.evaluateText
                        .setTextColor(ResUtils.getColor(R.color.color_text_appraise));
            }
        }
    }
}
