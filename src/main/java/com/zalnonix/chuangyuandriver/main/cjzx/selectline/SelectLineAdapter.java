/*
 * Binds each DriverLineBean to a row that pairs the two halves of the line name with the start and
 * end addresses. It highlights at most one row, chosen by the index the view model pushes in
 * through setSelectIndex.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.selectline;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemSelectLineBinding;
import com.zalnonix.chuangyuandriver.main.bean.DriverLineBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

/**
 * 选择路线列表适配器类
 */
public class SelectLineAdapter extends BaseRecyclerViewAdapter<DriverLineBean> {

    /**
     * The value -1 matches no adapter position, so no row is highlighted until an index is set.
     */
    private int selectIndex = -1;

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_select_line);
    }

    void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // This triggers a full rebind, so the row that was highlighted before gets the white
        // background again.
        notifyDataSetChanged();
    }

    class Holder extends BaseRecylerViewHolder<DriverLineBean, ItemSelectLineBinding> {

        public Holder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, DriverLineBean driverLineBean) {
            // For example, a line name "A-B" with start address X and end address Y shows "A·X" on
            // the start row and "B·Y" on the end row.
            String[] names = driverLineBean.getLineName().split("-");
            mBinding.start.setText(names[0] + "·" + driverLineBean.getStartAddress());
            mBinding.end.setText(names[1] + "·" + driverLineBean.getEndAddress());
            // The background is set in both branches because holders are recycled and would
            // otherwise keep an old highlight.
            if (selectIndex == position) {
                mBinding.layoutItem.setBackground(ResUtils.getDrawable(R.drawable.bg_selected_blue));
            } else {
                mBinding.layoutItem.setBackground(ResUtils.getDrawable(R.drawable.bg_conner_white));
            }
        }
    }

}
