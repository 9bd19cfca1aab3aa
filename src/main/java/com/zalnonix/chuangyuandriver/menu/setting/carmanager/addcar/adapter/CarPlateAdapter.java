/*
 * Shows plate strings in a list where one row is marked with the pressed background, starting at
 * the index given to the constructor. Binding restores the mark from lastposition. A click moves
 * the mark to the tapped row and reports the row to the listener.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemCarPlateBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.utils.ResUtils;

/**
 * Single-choice list of plate strings. lastposition is the row currently highlighted.
 * lastview tracks the highlighted view so that it can be reset on the next click.
 */
public class CarPlateAdapter extends BaseRecyclerViewAdapter<String> {
    private OnItemClickListener itemClickListener;
    private View lastview;
    private int lastposition;

    /**
     * Index of the row marked at first. A value that matches no position, such as -1, leaves every
     * row normal until a click.
     */
    public CarPlateAdapter(int lastposition) {
        this.lastposition = lastposition;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OwnerRegisterHolder(parent, R.layout.item_car_plate);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }


    private class OwnerRegisterHolder extends BaseRecylerViewHolder<String, ItemCarPlateBinding> {
        public OwnerRegisterHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(final int position, String bean) {
            // Only the row at lastposition gets the pressed background on binding. Other rows get
            // the normal background.
            if(position==lastposition){
                mBinding.edtCarPlate.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gray_pressed));
                // Saved during binding so that the next click can reset this row's background even
                // if it was never clicked.
                lastview = mBinding.edtCarPlate;
            } else {
                mBinding.edtCarPlate.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gray_nomal));
            }
            mBinding.edtCarPlate.setText(bean);
            // The listener is attached on the row container, but the background change is made on
            // the plate view inside it.
            mBinding.llItemPlate.setOnClickListener(v -> {
                if(lastview!=null){
                    // Clears the previously marked view before marking this one, so the old and
                    // new rows swap backgrounds.
                    lastview.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gray_nomal));
                }
                mBinding.edtCarPlate.setBackground(ResUtils.getDrawable(R.drawable.bg_board_gray_pressed));
                lastview = mBinding.edtCarPlate;
                // Stored so that a later rebind of this position keeps the pressed background, and
                // other positions get the normal one.
                lastposition = position;
                // Runs after the mark and lastposition are updated, so the listener sees the new
                // selection.
                itemClickListener.ItemClick(mBinding.edtCarPlate,position);
            });
        }
    }
    /**
     * Receives the plate view that was marked and its adapter position.
     */
    public interface OnItemClickListener{
        void ItemClick(View itemview,int position);
    }
}
