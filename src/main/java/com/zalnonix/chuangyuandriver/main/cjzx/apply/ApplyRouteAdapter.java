/*
 * RecyclerView adapter for LineBean rows that shows each line's start and end, highlights rows
 * whose line id is in the selected list and shows a status badge. setSelectIds only stores the
 * given list reference. Rows already on screen keep their old background until the adapter rebinds
 * them.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.apply;

import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxApplyBinding;
import com.zalnonix.chuangyuandriver.main.bean.LineBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

import java.util.List;

public class ApplyRouteAdapter extends BaseRecyclerViewAdapter<LineBean> {

    private List<Integer> mSelectLineId;

    public void setSelectIds(List<Integer> items) {
        this.mSelectLineId = items;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_cjzx_apply);
    }

    class Holder extends BaseRecylerViewHolder<LineBean, ItemCjzxApplyBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, LineBean item) {
            // lineName must contain a '-' so that split[1] exists. For example, "A-B" with start
            // name S and end name E gives the texts "A·S" and "B·E".
            String[] split = item.getLineName().split("-");
            mBinding.start.setText(split[0] + "·" + item.getStartName());
            mBinding.end.setText(split[1] + "·" + item.getEndName());
            // Every branch sets a background explicitly because recycled holders keep the previous
            // row's drawable. A null or empty selection leaves all rows white.
            if (mSelectLineId != null && mSelectLineId.size() > 0) {
                if (mSelectLineId.contains(item.getLineId())) {
                    mBinding.layoutItem.setBackground(ResUtils.getDrawable(R.drawable.bg_selected_blue));
                } else {
                    mBinding.layoutItem.setBackground(ResUtils.getDrawable(R.drawable.bg_conner_white));
                }
            } else {
                mBinding.layoutItem.setBackground(ResUtils.getDrawable(R.drawable.bg_conner_white));
            }


            // Status is checked before shielded, so a line that is both under review and shielded
            // shows only the 审核中 badge. Both fields must be non-null here.
            if (item.getStatus().equals("1")){
                mBinding.tvStatus.setVisibility(View.VISIBLE);
                mBinding.tvStatus.setText("审核中");
                mBinding.tvStatus.setBackground(ResUtils.getDrawable(R.drawable.bg_apply_status_blue));
            }else{
                if (item.getShielded().equals("1")){
                    mBinding.tvStatus.setVisibility(View.VISIBLE);
                    mBinding.tvStatus.setText("已屏蔽");
                    mBinding.tvStatus.setBackground(ResUtils.getDrawable(R.drawable.bg_apply_status));
                }else {
                    mBinding.tvStatus.setVisibility(View.GONE);
                }
            }
        }
    }
}
