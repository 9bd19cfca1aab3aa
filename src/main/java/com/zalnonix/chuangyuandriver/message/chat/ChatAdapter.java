/*
 * Renders a chat history in two row styles and decides which rows carry a timestamp.
 * getItemViewType sorts each ChatBean into a driver or client holder. Both holders call showTime,
 * which compares the row with its older neighbour. formatTime then shortens the label against a
 * reference time stored by refreshLastTime; until that is called, the current clock is the
 * reference.
 */
package com.zalnonix.chuangyuandriver.message.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemChatClientBinding;
import com.zalnonix.chuangyuandriver.databinding.ItemChatDriverBinding;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天记录：type "1" 司机发出（右），"0" 乘客发来（左）。数据新消息在前（列表倒序显示）。
 * 一条消息比它前一条（更早的那条）晚 5 分钟以上、或是最早的一条时，上面显示时间。
 */
public class ChatAdapter extends BaseRecyclerViewAdapter<ChatBean> {

    private static final int TYPE_CLIENT = 0;
    private static final int TYPE_DRIVER = 1;
    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
     */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    private final Activity mActivity;
    /**
     * 显示时间的参照（上次加载记录的时间）：同一天只显示时分
     */
    private long mLastTime;

    public ChatAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 加载记录时调用，记下参照时间
     */
    public void refreshLastTime() {
        mLastTime = System.currentTimeMillis();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than "1", including null, is shown as a client row.
        return "1".equals(getData().get(position).getType()) ? TYPE_DRIVER : TYPE_CLIENT;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_DRIVER) {
            return new DriverHolder(parent, R.layout.item_chat_driver);
        }
        return new ClientHolder(parent, R.layout.item_chat_client);
    }

    private void showTime(TextView tvTime, int position, ChatBean data) {
        // 更早的一条在 position + 1
        boolean show = position == getItemCount() - 1
                || data.getCreateTime() - getData().get(position + 1).getCreateTime() > TIME_GAP;
        tvTime.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            tvTime.setText(formatTime(data.getCreateTime()));
        }
    }

    private String formatTime(long time) {
        Calendar ref = Calendar.getInstance();
        // Zero means refreshLastTime was never called, so the current clock is used as the
        // reference.
        ref.setTimeInMillis(mLastTime > 0 ? mLastTime : System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        String pattern;
        // Year is checked before day of year. A message from the same calendar day a year earlier
        // therefore still gets the full date; the same day shows only hour and minute, and another
        // day this year adds month and day.
        if (cal.get(Calendar.YEAR) != ref.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (cal.get(Calendar.DAY_OF_YEAR) != ref.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private class ClientHolder extends BaseRecylerViewHolder<ChatBean, ItemChatClientBinding> {

        ClientHolder(ViewGroup parent, int itemLayoutId) {
            super(parent, itemLayoutId);
        }

        @Override
        protected void onBindViewHolder(int position, ChatBean data) {
            showTime(mBinding.tvTime, position, data);
            mBinding.tvContent.setText(data.getContent());
        }
    }

    private class DriverHolder extends BaseRecylerViewHolder<ChatBean, ItemChatDriverBinding> {

        DriverHolder(ViewGroup parent, int itemLayoutId) {
            super(parent, itemLayoutId);
        }

        @Override
        protected void onBindViewHolder(int position, ChatBean data) {
            showTime(mBinding.tvTime, position, data);
            mBinding.tvContent.setText(data.getContent());
        }
    }
}
