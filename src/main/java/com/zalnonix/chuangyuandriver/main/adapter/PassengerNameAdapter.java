/*
 * Shows previously used passenger names, each with a cancel icon. A tap on the icon passes the
 * bound position and bean to the DeleteHistoryName callback set through deleteHistoryNameClick.
 * The adapter itself does not change its data on that tap.
 */
package com.zalnonix.chuangyuandriver.main.adapter;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemPassengerHistoryNameBinding;
import com.zalnonix.chuangyuandriver.main.bean.HistoryNameBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

public class PassengerNameAdapter extends BaseRecyclerViewAdapter<HistoryNameBean> {

    /**
     * Must be set through deleteHistoryNameClick before any cancel icon is tapped, because the
     * click calls it directly.
     */
    DeleteHistoryName mDeleteHistoryName;
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_passenger_history_name);
    }
    public void deleteHistoryNameClick(DeleteHistoryName deleteHistoryName){
        this.mDeleteHistoryName = deleteHistoryName;
    }
    public interface DeleteHistoryName{
        void deleteHistoryName(int position,HistoryNameBean bean);
    }

    private class Holder extends BaseRecylerViewHolder<HistoryNameBean, ItemPassengerHistoryNameBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, HistoryNameBean bean) {
            mBinding.tvHistoryName.setText(bean.getName());
            // Passes the position captured at bind time. If items are removed without a refresh,
            // that position can differ from the item's current index.
            mBinding.ivCancel.setOnClickListener(v->{
                mDeleteHistoryName.deleteHistoryName(position,bean);
            });
        }
    }
}
