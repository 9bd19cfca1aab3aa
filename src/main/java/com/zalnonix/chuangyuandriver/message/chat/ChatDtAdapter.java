/*
 * Lists quick-reply phrases with one row layout, each row showing only the phrase text from
 * commonContent.
 */
package com.zalnonix.chuangyuandriver.message.chat;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemChatLayoutBinding;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatDtBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

/**
 * 快捷回复（常用语）列表，点一条即发送
 */
public class ChatDtAdapter extends BaseRecyclerViewAdapter<ChatDtBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_chat_layout);
    }

    private class Holder extends BaseRecylerViewHolder<ChatDtBean, ItemChatLayoutBinding> {

        Holder(ViewGroup parent, int itemLayoutId) {
            super(parent, itemLayoutId);
        }

        /**
         * Only the phrase text is bound; the id is not shown.
         */
        @Override
        protected void onBindViewHolder(int position, ChatDtBean data) {
            mBinding.tvContent.setText(data.getCommonContent());
        }
    }
}
