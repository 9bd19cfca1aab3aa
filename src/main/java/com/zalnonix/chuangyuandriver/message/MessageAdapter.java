/*
 * Binds each MessageBean into an item_message row. The bean goes to the data-bound layout, its
 * stored icon id fills the head image, its creation time becomes relative text, and an unread
 * marker shows while the item is unread.
 */
package com.zalnonix.chuangyuandriver.message;

import android.app.Activity;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemMessageBinding;
import com.zalnonix.chuangyuandriver.message.bean.MessageBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

public class MessageAdapter extends BaseRecyclerViewAdapter<MessageBean> {

    Activity mActivity;

    public MessageAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseAddressHolder(parent, R.layout.item_message);
    }


    private class ChooseAddressHolder extends BaseRecylerViewHolder<MessageBean, ItemMessageBinding> {

        ChooseAddressHolder(ViewGroup parent, int itemLayoutId) {
            super(parent, itemLayoutId);
        }

        @Override
        protected void onBindViewHolder(int position, MessageBean data) {
            mBinding.setBean(data);
            mBinding.ivHead.setImageResource(data.getResIcon());

            long curTime = System.currentTimeMillis();
            // With a minimum resolution of one day, recent times are given in days rather than
            // hours or minutes, and FORMAT_SHOW_DATE lets older times appear as dates.
            String curTimeStr = DateUtils.getRelativeTimeSpanString(data.getCreateTime(), curTime, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE).toString();
            mBinding.tvTime.setText(curTimeStr);
            // The marker is visible only while the bean is unread.
            mBinding.ivRead.setVisibility(data.isRead() ? View.GONE : View.VISIBLE);
        }
    }
}
