/*
 * Renders a bus seat grid. Each seat's visibility comes from its bean's isShow flag, and its label
 * and artwork come from a shared map of seat states keyed by position. Position 0 is always drawn
 * as the driver seat. Every other position looks up its own number as a string in the map:
 * "select" marks a chosen seat, "sell" a sold one, and any other value, a missing key or a missing
 * map shows the seat as empty. Callers replace the whole map through setSelectSeat, which redraws
 * every item.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemChooseSeatBinding;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

import java.util.HashMap;

public class ChooseSeatAdapter extends BaseRecyclerViewAdapter<BusLineDispatchBean> {
    /**
     * Keys are adapter positions as decimal strings, e.g. "3", and the values checked are "select"
     * and "sell". Until setSelectSeat is called it is null, and every non-driver seat shows as
     * empty.
     */
    private HashMap<String, String> seatList;
    public void setSelectSeat(HashMap<String, String> seatList){
        this.seatList = seatList;
        notifyDataSetChanged();
    }
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_choose_seat);
    }

    private class Holder extends BaseRecylerViewHolder<BusLineDispatchBean, ItemChooseSeatBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, BusLineDispatchBean bean) {
            // INVISIBLE rather than GONE keeps the cell's space, so a hidden seat still holds its
            // slot in the grid.
            if (bean.isShow()){
                mBinding.llSeat.setVisibility(View.VISIBLE);
            }else{
                mBinding.llSeat.setVisibility(View.INVISIBLE);
            }

            if (position ==0){
                mBinding.message.setText("司机");
                mBinding.message.setTextColor(ResUtils.getColor(R.color.c959));
                mBinding.message.setBackground(ResUtils.getDrawable(R.mipmap.seat_bus_driver));
            }else{
                if (position!=0&&seatList!=null){
                    // Example: with key "5" mapped to "select", position 5 shows "已选" with the
                    // selected artwork. containsKey runs first, so a position with no entry skips
                    // to the empty branch.
                    if(seatList.containsKey(String.valueOf(position))&&seatList.get(String.valueOf(position)).equals("select")){
                        mBinding.message.setText("已选");
                        mBinding.message.setTextColor(ResUtils.getColor(R.color.color_title));
                        mBinding.message.setBackgroundResource(R.mipmap.seat_bus_selected);
                    }else if(seatList.containsKey(String.valueOf(position))&&seatList.get(String.valueOf(position)).equals("sell")){
                        mBinding.message.setBackgroundResource(R.mipmap.seat_bus_driver);
                        mBinding.message.setTextColor(ResUtils.getColor(R.color.c959));
                        mBinding.message.setText("已售");
                    } else{
                        mBinding.message.setText("空");
                        mBinding.message.setTextColor(ResUtils.getColor(R.color.b8c3));
                        mBinding.message.setBackground(ResUtils.getDrawable(R.mipmap.seat_bus_unselected));
                    }
                }else{
                    // Reached only when seatList is null, and gives the same empty-seat look as a
                    // position with no matching entry.
                    mBinding.message.setText("空");
                    mBinding.message.setTextColor(ResUtils.getColor(R.color.b8c3));
                    mBinding.message.setBackground(ResUtils.getDrawable(R.mipmap.seat_bus_unselected));
                }
            }
        }

    }
}
