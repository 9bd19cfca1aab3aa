/*
 * Turns a list of check results into RecyclerView rows, each showing a title, content text and an
 * optional action label.
 */
package com.zalnonix.chuangyuandriver.menu.setting.usercheck.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemUserCheckBinding;
import com.zalnonix.chuangyuandriver.menu.setting.usercheck.bean.UserCheckBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

public class UserCheckAdapter extends BaseRecyclerViewAdapter<UserCheckBean> {

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same layout, so viewType is not used.
        return new Holder(parent, R.layout.item_user_check);
    }

    private class Holder extends BaseRecylerViewHolder<UserCheckBean, ItemUserCheckBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, UserCheckBean item) {

            mBinding.tvTitle.setText(item.getTitle());
            mBinding.tvContent.setText(item.getContent());
            // A null or empty button text hides the label with GONE, so it takes no space. Rows
            // are recycled, so both branches have to set visibility.
            if (TextUtils.isEmpty(item.getBtnText())) {
                mBinding.tvClick.setVisibility(View.GONE);
            } else {
                mBinding.tvClick.setVisibility(View.VISIBLE);
                mBinding.tvClick.setText(item.getBtnText());
            }
        }
    }
}
