/*
 * Draws a bus seat map: position 0 is always the driver's seat and each other position is marked
 * sold or empty by looking up its index in the map set through setSelectSeat.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemCarFlightBinding;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

import java.util.HashMap;

public class CarAdapter extends BaseRecyclerViewAdapter<BusLineDispatchBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All items share one layout, so viewType is not used.
        return new Holder(parent, R.layout.item_car_flight);
    }

    /**
     * Seat state keyed by the seat position as a string; a value of "sell" marks that seat sold.
     * Null until setSelectSeat is called.
     */
    private HashMap<String, String> seatList;

    public void setSelectSeat(HashMap<String, String> seatList) {
        this.seatList = seatList;
        // Redraws every seat so changed states show.
        notifyDataSetChanged();
    }

    private class Holder extends BaseRecylerViewHolder<BusLineDispatchBean, ItemCarFlightBinding> {

        public Holder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        protected void onBindViewHolder(int position, BusLineDispatchBean chooseCarBean) {
            // Hidden seats use INVISIBLE, not GONE, so they keep their place in the grid.
            if (chooseCarBean.isShow()) {
                mBinding.llSeat.setVisibility(View.VISIBLE);
            } else {
                mBinding.llSeat.setVisibility(View.INVISIBLE);
            }
            // Position 0 is the driver seat whatever the bean or seat map holds.
            if (position == 0) {
                mBinding.message.setText("司机");
                mBinding.message.setTextColor(ResUtils.getColor(R.color.c959));
                mBinding.message.setBackground(ResUtils.getDrawable(R.mipmap.seat_bus_driver));
            } else {
                if (position != 0 && seatList != null) {
                    // Example: seatList {"3": "sell"} shows seat 3 as sold; seat 4, with no key,
                    // and any value other than "sell" show empty.
                    if (seatList.containsKey(String.valueOf(position)) && seatList.get(String.valueOf(position)).equals("sell")) {
                        mBinding.message.setBackgroundResource(R.mipmap.seat_bus_selected);
                        mBinding.message.setTextColor(ResUtils.getColor(R.color.color_title));
                        mBinding.message.setText("已售");
                    } else {
                        mBinding.message.setText("空");
                        mBinding.message.setTextColor(ResUtils.getColor(R.color.b8c3));
                        mBinding.message.setBackground(ResUtils.getDrawable(R.mipmap.seat_bus_unselected));
                    }
                } else {
                    // With no seat map set, every passenger seat shows empty.
                    mBinding.message.setText("空");
                    mBinding.message.setTextColor(ResUtils.getColor(R.color.b8c3));
                    mBinding.message.setBackground(ResUtils.getDrawable(R.mipmap.seat_bus_unselected));
                }
            }
        }
    }
}
