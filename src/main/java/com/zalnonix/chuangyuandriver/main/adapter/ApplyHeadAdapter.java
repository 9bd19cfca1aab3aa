/*
 * Lists ApplyHead entries as text labels and colors the label at the selected position with the
 * main page color and all others with the secondary text color.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemApplyHeadBinding;
import com.zalnonix.chuangyuandriver.main.bean.ApplyHead;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

public class ApplyHeadAdapter extends BaseRecyclerViewAdapter<ApplyHead> {

    /**
     * Selected position; defaults to 0, so the first row is highlighted until setSelect is called.
     */
    private int index;

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_apply_head);
    }

    public void setSelect(int index) {
        this.index = index;
        // Rebinds every row so the old highlight is cleared along with the new one being drawn.
        notifyDataSetChanged();
    }

    private class Holder extends BaseRecylerViewHolder<ApplyHead, ItemApplyHeadBinding> {

        public Holder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        protected void onBindViewHolder(int position, ApplyHead applyHead) {
            mBinding.headText.setText(applyHead.getHeadName());
            if (index == position) {
                mBinding.headText.setTextColor(ResUtils.getColor(R.color.color_main_page));
            } else {
                mBinding.headText.setTextColor(ResUtils.getColor(R.color.color_text_second));
            }
        }
    }
}
