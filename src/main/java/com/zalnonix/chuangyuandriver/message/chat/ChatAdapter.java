package com.zalnonix.chuangyuandriver.message.chat;

import android.app.Activity;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

/**
 * 聊天记录：type "1" 司机发出（右），其他为乘客发来（左）。列表新消息在前。
 */
public class ChatAdapter extends BaseRecyclerViewAdapter<ChatBean> {
    private final Activity mActivity;
    private long mLastTime;

    public ChatAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 重新加载时记下时间，消息时间按此显示
     */
    public void refreshLastTime() {
        mLastTime = System.currentTimeMillis();
    }

    @Override
    public int getItemViewType(int position) {
        return "1".equals(getData().get(position).getType()) ? 1 : 0;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, viewType == 1 ? R.layout.item_chat_driver : R.layout.item_chat_client);
    }

    private class Holder extends BaseRecylerViewHolder<ChatBean, androidx.databinding.ViewDataBinding> {

        Holder(ViewGroup parent, int itemLayoutId) {
            super(parent, itemLayoutId);
        }

        @Override
        protected void onBindViewHolder(int position, ChatBean data) {
            long now = mLastTime > 0 ? Math.max(mLastTime, System.currentTimeMillis()) : System.currentTimeMillis();
            ((TextView) itemView.findViewById(R.id.tv_time)).setText(
                    DateUtils.getRelativeTimeSpanString(data.getCreateTime(), now, DateUtils.MINUTE_IN_MILLIS));
            ((TextView) itemView.findViewById(R.id.tv_content)).setText(data.getContent());
        }
    }
}
