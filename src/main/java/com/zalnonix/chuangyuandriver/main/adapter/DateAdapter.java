/*
 * Shows a row of days, each with day and weekday text, and highlights one item: the one at pos, or
 * the first item while pos is still -1. setPos stores the chosen index and redraws all items, so
 * the previous highlight is cleared.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemChooseDateBinding;
import com.zalnonix.chuangyuandriver.main.bean.DateBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

public class DateAdapter extends BaseRecyclerViewAdapter<DateBean>{
    /**
     * -1 means nothing has been chosen yet, and the binder then highlights position 0 as the
     * default.
     */
    private int pos = -1;
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent,R.layout.item_choose_date);
    }
    public void setPos(int pos){
        this.pos = pos;
        notifyDataSetChanged();
    }

    private class Holder extends BaseRecylerViewHolder<DateBean, ItemChooseDateBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, DateBean bean) {
            mBinding.tvDay.setText(bean.getDay());
            mBinding.tvWeek.setText(bean.getWeek());
            // Both branches set the background and both text colours, so a recycled view never
            // keeps a previous item's highlight.
            if (position==pos){
                mBinding.llContent.setBackground(ResUtils.getDrawable(R.drawable.bg_main_tone_gradients));
                mBinding.tvDay.setTextColor(ResUtils.getColor(R.color.color_title));
                mBinding.tvWeek.setTextColor(ResUtils.getColor(R.color.color_title));
            }else{
                mBinding.llContent.setBackground(ResUtils.getDrawable(R.drawable.bg_date_unselector));
                mBinding.tvDay.setTextColor(ResUtils.getColor(R.color.color_text_main));
                mBinding.tvWeek.setTextColor(ResUtils.getColor(R.color.color_text_main));
            }
            // Runs after the branch above and overrides it. With pos at -1, position 0 first gets
            // the plain style from the else branch and then the highlighted one here.
            if (pos==-1&&position==0){
                mBinding.llContent.setBackground(ResUtils.getDrawable(R.drawable.bg_main_tone_gradients));
                mBinding.tvDay.setTextColor(ResUtils.getColor(R.color.color_title));
                mBinding.tvWeek.setTextColor(ResUtils.getColor(R.color.color_title));
            }
        }

    }
}
