/*
 * Single-choice list in which each row shows its item's text and a checkbox image.
 * setSelectPosition marks one row as chosen.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.adapter;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxPeoplesBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

public class PeoplesAdapter extends BaseRecyclerViewAdapter {

    /**
     * -1 matches no row, so nothing is selected until setSelectPosition is called.
     */
    private int selectPosition = -1;

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClientHolder(parent, R.layout.item_cjzx_peoples);
    }

    private class ClientHolder extends BaseRecylerViewHolder<Object, ItemCjzxPeoplesBinding> {

        public ClientHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, Object o) {
            mBinding.tvPeoples.setText(o.toString());
            // Selection is decided at bind time from selectPosition. The selected row gets the
            // checked image and main-page text colour, and every other row gets the unchecked
            // look.
            if (selectPosition == position) {
                mBinding.cbStatus.setImageResource(R.mipmap.ic_checkbox_selected);
                mBinding.tvPeoples.setTextColor(ResUtils.getColor(R.color.color_main_page));
            } else {
                mBinding.cbStatus.setImageResource(R.mipmap.ic_checkbox_unselected);
                mBinding.tvPeoples.setTextColor(ResUtils.getColor(R.color.color_text_main));
            }
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds every row, so the old selection is cleared and the new one drawn.
        notifyDataSetChanged();
    }
}
