/*
 * Fills each notice row from its NoticeBean: the binding gets the bean, a time-group header
 * appears only where timeRegion changes from the row above, and the unread dot stays unless
 * readFlag is "1".
 */
package com.zalnonix.chuangyuandriver.message.notice;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemActivityNoticeBinding;
import com.zalnonix.chuangyuandriver.message.bean.NoticeBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

/**
 * 公告列表项：标题和内容由布局绑定；同一时间分组（timeRegion）只在第一条上显示分组标题；未读显示红点
 */
public class NoticeActivityAdapter extends BaseRecyclerViewAdapter<NoticeBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses item_activity_notice.
        return new Holder(parent, R.layout.item_activity_notice);
    }

    private class Holder extends BaseRecylerViewHolder<NoticeBean, ItemActivityNoticeBinding> {

        Holder(ViewGroup parent, int itemLayoutId) {
            super(parent, itemLayoutId);
        }

        @Override
        protected void onBindViewHolder(int position, NoticeBean data) {
            mBinding.setBean(data);
            // Compares with the previous item in the adapter's data; e.g. regions A, A, B give
            // headers at positions 0 and 2. TextUtils.equals treats two nulls as equal, so
            // consecutive null regions share one header.
            boolean newRegion = position == 0
                    || !TextUtils.equals(data.getTimeRegion(), getData().get(position - 1).getTimeRegion());
            mBinding.llTime.setVisibility(newRegion ? View.VISIBLE : View.GONE);
            mBinding.tvTime.setText(data.getTimeRegion());
            // Any readFlag other than "1", including null, keeps the dot visible.
            mBinding.ivRead.setVisibility("1".equals(data.getReadFlag()) ? View.GONE : View.VISIBLE);
        }
    }
}
