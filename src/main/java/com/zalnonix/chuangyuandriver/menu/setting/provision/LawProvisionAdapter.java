/*
 * Binds LawProvisionBean rows into the item_law_provision layout. Every view type gets the same
 * holder, and the holder only hands the bean to the layout's data binding, so the layout's
 * bindings decide which fields are shown.
 */
package com.zalnonix.chuangyuandriver.menu.setting.provision;

import android.view.ViewGroup;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ItemLawProvisionBinding;
import com.zalnonix.chuangyuandriver.menu.setting.provision.bean.LawProvisionBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;

public class LawProvisionAdapter extends BaseRecyclerViewAdapter<LawProvisionBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses one layout.
        return new LawProvisionHolder(parent, R.layout.item_law_provision);
    }

    public class LawProvisionHolder extends BaseRecylerViewHolder<LawProvisionBean, ItemLawProvisionBinding> {

        public LawProvisionHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        protected void onBindViewHolder(int position, LawProvisionBean data) {
            mBinding.setBean(data);
        }
    }
}
