package com.zalnonix.chuangyuandriver.message;

import android.app.Activity;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemNoticeBinding;
import com.zalnonix.chuangyuandriver.message.bean.MessageBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

/**
 * Shows the fixed exercise and notice rows above the chat list.
 */
public class NoticeAdapter extends BaseRecyclerViewAdapter<MessageBean> {

    Activity mActivity;

    public NoticeAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseAddressHolder(parent, R.layout.item_notice);
    }


    private class ChooseAddressHolder extends BaseRecylerViewHolder<MessageBean, ItemNoticeBinding> {

        ChooseAddressHolder(ViewGroup parent, int itemLayoutId) {
            super(parent, itemLayoutId);
        }

        @Override
        protected void onBindViewHolder(int position, MessageBean data) {
            mBinding.setBean(data);
            // The icon comes from the bean's resource id, which the view model sets per row type.
            mBinding.ivHead.setImageResource(data.getResIcon());

            long curTime = System.currentTimeMillis();
            // One-day minimum resolution: no minute or hour text, and older times show as a date.
            String curTimeStr = DateUtils.getRelativeTimeSpanString(data.getCreateTime(), curTime, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE).toString();
            mBinding.tvTime.setText(curTimeStr);
            mBinding.ivRead.setVisibility(data.isRead() ? View.GONE : View.VISIBLE);

            // Rows after the first hide the divider line.
            if (position > 0) {
                mBinding.divideLine.setVisibility(View.GONE);
            }
        }
    }
}
