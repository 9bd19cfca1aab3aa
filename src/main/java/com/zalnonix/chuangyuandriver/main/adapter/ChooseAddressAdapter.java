/*
 * Lists line pickup or drop-off points with a selected or unselected mark, and one icon for every
 * row that shows a start or an end point depending on the code set by the caller.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemChooseBusAddressBinding;
import com.zalnonix.chuangyuandriver.main.bean.DriverCityLinePoint;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

public class ChooseAddressAdapter extends BaseRecyclerViewAdapter<DriverCityLinePoint> {

    /**
     * Selected row; -1 means no row shows as selected.
     */
    private int pos = -1;

    /**
     * Only 300 selects the start icon; -1 and every other value show the end icon.
     */
    private int code = -1;

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_choose_bus_address);
    }

    public void setPos(int position) {
        this.pos = position;
        // Rebinds all rows so the previously selected one loses its mark.
        notifyDataSetChanged();
    }

    public void setCode(int code) {
        this.code = code;
        // The code affects every row, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public class Holder extends BaseRecylerViewHolder<DriverCityLinePoint, ItemChooseBusAddressBinding> {

        public Holder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        protected void onBindViewHolder(int position, DriverCityLinePoint pointsBean) {
            mBinding.tvStartName.setText(pointsBean.getPointAddress());
            if (position == pos) {
                mBinding.ivSelect.setBackgroundResource(R.mipmap.ic_selected);
            } else {
                mBinding.ivSelect.setBackgroundResource(R.mipmap.ic_unselected);
            }

            // Same icon for all rows: start when the code is 300, end otherwise.
            if (code == 300) {
                mBinding.ivStOrend.setBackgroundResource(R.mipmap.ic_start);
            } else {
                mBinding.ivStOrend.setBackgroundResource(R.mipmap.ic_end);
            }
        }
    }
}
