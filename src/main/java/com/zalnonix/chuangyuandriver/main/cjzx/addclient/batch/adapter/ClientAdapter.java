/*
 * Recycler adapter for client rows that records what is typed into each row's phone and number
 * fields. Each bound row gets a TextSwitcher per field, which writes that field's text into
 * mPhoneMap or mNumMap keyed by the row's adapter position. The owner reads the maps back through
 * the getters.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxClientBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

import java.util.HashMap;

public class ClientAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    /**
     * Maps row position to the latest phone text. A cleared field is stored as an empty string,
     * not removed.
     */
    private HashMap<Integer, String> mPhoneMap = new HashMap<>();
    private HashMap<Integer, String> mNumMap = new HashMap<>();

    public ClientAdapter(Context context) {
        mContext = context;
    }


    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClientHolder(parent, R.layout.item_cjzx_client);
    }

    private class ClientHolder extends BaseRecylerViewHolder<Object, ItemCjzxClientBinding> {

        public ClientHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, Object o) {

            mBinding.edtPhone.addTextChangedListener(new TextSwitcher(ClientHolder.this, R.id.edt_phone));
            mBinding.edtNum.addTextChangedListener(new TextSwitcher(ClientHolder.this, R.id.edt_num));
        }
    }

    /**
     * Returns the live map, so later typing keeps changing what the caller holds.
     */
    public HashMap<Integer, String> getPhoneMap() {
        return mPhoneMap;
    }

    public HashMap<Integer, String> getNumMap() {
        return mNumMap;
    }

    /**
     * mType is the field's view id, and it chooses which map afterTextChanged writes to.
     */
    class TextSwitcher implements TextWatcher {

        private ClientHolder mHolder;
        private int mType;

        public TextSwitcher(ClientHolder holder, int type) {
            mHolder = holder;
            mType = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mHolder == null) {
                return;
            }
            switch (mType) {
                case R.id.edt_num:
                    // Keyed by the holder's adapter position at edit time, so each edit replaces
                    // that row's entry with the field's full text.
                    mNumMap.put(mHolder.getAdapterPosition(), s.toString());
                    break;
                case R.id.edt_phone:
                    mPhoneMap.put(mHolder.getAdapterPosition(), s.toString());
                    break;
            }
        }
    }
}
