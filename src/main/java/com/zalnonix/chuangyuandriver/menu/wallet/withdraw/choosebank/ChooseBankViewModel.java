/*
 * Loads every bank card type once, shows them in an indexed list and narrows the list as the user
 * types. init wires the list, the click handler and the text watcher before it starts the request.
 * On success the request fills mBanks and then reapplies whatever text is in the search box, so
 * typing done before the reply still counts. filter always starts from the full mBanks and pushes
 * either that list or a filtered copy into mAdapter.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseBankBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank.bean.ChooseBankBean;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 选择银行：全部银行卡类型按银行名称索引，输入框按银行名称筛选
 */
public class ChooseBankViewModel extends BaseViewModel<ActivityChooseBankBinding, ChooseBankActivityView> {

    /**
     * Full, unfiltered result of the last successful request. It is empty until the reply arrives,
     * so filtering before then shows no rows.
     */
    private final List<ChooseBankBean> mBanks = new ArrayList<>();
    private BankAdapter mAdapter;

    public ChooseBankViewModel(ActivityChooseBankBinding binding, ChooseBankActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // 筛选也在索引列表里做
        getmBinding().recyclerView.setVisibility(View.GONE);
        mAdapter = new BankAdapter();
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout.setAdapter(mAdapter);
        // The tapped bean itself is the message payload. The screen finishes right after sending,
        // so a receiver has to be registered already to get it.
        mAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            Messenger.getDefault().send(entity, Constant.MessengerConstants.CHOOSE_BANK);
            getmView().getmActivity().finish();
        });
        getmBinding().edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs on every edit, so each keystroke rebuilds the shown list from the full data.
            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });

        RetrofitRequest.getInstance().getAllBankCardType(this, new RetrofitRequest.ResultListener<List<ChooseBankBean>>() {
            @Override
            public void onSuccess(Result<List<ChooseBankBean>> result) {
                // Clearing first means a repeated success replaces the list instead of duplicating
                // it.
                mBanks.clear();
                mBanks.addAll(result.getData());
                filter(getmBinding().edtKeyword.getText().toString().trim());
            }
        });
    }

    /**
     * 按银行名称筛选，空文字显示全部
     */
    private void filter(String word) {
        // Whitespace-only input is already empty after the callers' trim, so it also shows
        // everything.
        if (TextUtils.isEmpty(word)) {
            mAdapter.setDatas(mBanks);
            return;
        }
        List<ChooseBankBean> result = new ArrayList<>();
        for (ChooseBankBean bean : mBanks) {
            // Match is a case-sensitive substring test. With names "AB" and "BC", the word "B"
            // keeps both and "C" keeps only "BC"; beans without a name are never kept.
            if (bean.getBankName() != null && bean.getBankName().contains(word)) {
                result.add(bean);
            }
        }
        mAdapter.setDatas(result);
    }

    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    /**
     * Rows are plain TextViews built in code; the library groups content rows under title rows
     * using each bean's index field.
     */
    static class BankAdapter extends IndexableAdapter<ChooseBankBean> {

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            TextView tv = newTextView(parent, 12);
            tv.setBackgroundColor(0xFFF2F2F2);
            tv.setTextColor(0xFF999999);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to
            // create one.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            TextView tv = newTextView(parent, 15);
            tv.setTextColor(0xFF333333);
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            ((TextView) holder.itemView).setText(indexTitle);
        }

        /**
         * Row text is the bank name and the card type name joined by one space.
         */
        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ChooseBankBean bean) {
            ((TextView) holder.itemView).setText(bean.getBankName() + " " + bean.getCardTypeName());
        }

        /**
         * Width fills the row and height wraps the text. Padding is 12dp left and right and half
         * of that top and bottom; if dp2px(12) returns 36 px, the vertical padding is 18 px.
         */
        private static TextView newTextView(ViewGroup parent, int textSize) {
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            int padding = ConvertUtils.dp2px(12);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            return tv;
        }
    }
}
