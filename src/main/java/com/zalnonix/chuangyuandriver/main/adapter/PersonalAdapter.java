/*
 * Lists added passengers with name, type and ID number, plus an icon chosen by type. A cancel icon
 * reports the bound position to the RemoveClass callback set through removeClick. setShow stores a
 * flag and redraws all items, but the binder here does not read that flag.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemPersonInfomationBinding;
import com.zalnonix.chuangyuandriver.main.bean.PassengerBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

public class PersonalAdapter extends BaseRecyclerViewAdapter<PassengerBean> {
    /**
     * Written only by setShow, and not read anywhere in this class.
     */
    private boolean isShow;
    public void setShow(boolean isShow){
        this.isShow = isShow;
        notifyDataSetChanged();
    }
    /**
     * Must be registered through removeClick before any cancel icon is tapped. Only the position
     * is passed, so the callback finds the passenger itself.
     */
    RemoveClass removeClass;
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_person_infomation);
    }
    public void removeClick(RemoveClass removeClass){
        this.removeClass = removeClass;
    }
    public interface RemoveClass{
        void remove(int position);
    }

    private class Holder extends BaseRecylerViewHolder<PassengerBean, ItemPersonInfomationBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, PassengerBean bean) {
            mBinding.tvAddName.setText(bean.getName());
            mBinding.tvAddType.setText(bean.getType());
            mBinding.tvAddIdcard.setText(bean.getIdcard());
            mBinding.ivCancle.setOnClickListener(v->{
                removeClass.remove(position);
            });
            // Only the exact type "成人" gets the adult icon, and every other type gets the other
            // icon. A null type throws here.
            if (bean.getType().equals("成人")){
                mBinding.ivType.setImageResource(R.mipmap.ic_passenger_chengren);
            }else{
                mBinding.ivType.setImageResource(R.mipmap.ic_passenger_ertong);
            }
        }

    }
}
