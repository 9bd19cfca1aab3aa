/*
 * Hosts the address picker. The caller's area code and starting keyword arrive in a nested Bundle.
 * setViewModel inflates the view model's search header, onActivityStart inserts it under the
 * custom action view, and search results fill a list of PoiItem rows. Tapping a row passes the
 * item to the view model, which returns it as the result. A city picked in ChooseCityActivity
 * comes back through onActivityResult and goes to the view model, which then searches again.
 * onActivityStart relies on the header binding and mPoiAdapter that setViewModel and
 * setRecyclerViewAdapter create, so both must have run before it.
 */
package com.zalnonix.chuangyuandriver.main.addrselector.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.HeaderChooseAddressBinding;
import com.zalnonix.chuangyuandriver.databinding.ItemChooseAddressBinding;
import com.zalnonix.chuangyuandriver.main.addrselector.city.ChooseCityActivity;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.common.ui.baseactivity.BaseListActivity;

/**
 * 地址选择：按城市和关键字搜索高德 POI，无关键字时列出当前位置附近的地点。
 * 选中的 PoiItem 以类名为键作为结果返回。
 */
public class ChooseAddressActivity extends BaseListActivity<ChooseAddressViewModel> implements ChooseAddressActivityView {

    /**
     * Both parameter keys sit inside this nested Bundle rather than as top-level Intent extras.
     */
    private static final String KEY_EXTRA_BUNDLE = "bundle";
    private static final String KEY_AD_CODE = "adCode";
    private static final String KEY_QUERY_WORD = "queryWord";
    /**
     * 选择城市
     */
    static final int REQUEST_CITY = 200;

    /**
     * Null when the activity was started without the nested bundle; getAdCode and getQueryWord
     * then both return null.
     */
    private Bundle mBundle;
    private HeaderChooseAddressBinding mHeaderBinding;
    private PoiAdapter mPoiAdapter;

    /**
     * @param adCode    搜索的区域编码
     * @param queryWord 初始关键字，可为 null
     */
    public static void startForResult(Activity activity, String adCode, String queryWord, int requestCode) {
        Intent intent = new Intent(activity, ChooseAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_AD_CODE, adCode);
        bundle.putString(KEY_QUERY_WORD, queryWord);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ChooseAddressViewModel setViewModel() {
        // Inflated here rather than in onActivityStart because the view model is constructed with
        // it.
        mHeaderBinding = HeaderChooseAddressBinding.inflate(getLayoutInflater());
        return new ChooseAddressViewModel(mHeaderBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        // 搜索栏代替标题栏，放在状态栏占位下面
        mActionbarBaseBinding.tbBase.setVisibility(View.GONE);
        // Requires the custom action view's parent to be a LinearLayout; otherwise this cast
        // throws.
        LinearLayout parent = (LinearLayout) getCustomActionView().getParent();
        // Index + 1 puts the header right after the custom action view; for example, if that view
        // is child 0, the header becomes child 1.
        parent.addView(mHeaderBinding.getRoot(), parent.indexOfChild(getCustomActionView()) + 1,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Uses mPoiAdapter, which setRecyclerViewAdapter assigns, so that call must already have
        // happened.
        mPoiAdapter.setOnItemClickListener((position, item) -> getmViewModel().chooseAddress(item));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        mPoiAdapter = new PoiAdapter();
        return mPoiAdapter;
    }

    /**
     * Load-more and pull-to-refresh are both off, because each search only asks for page 0.
     */
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public String getAdCode() {
        return mBundle != null ? mBundle.getString(KEY_AD_CODE) : null;
    }

    @Override
    public String getQueryWord() {
        return mBundle != null ? mBundle.getString(KEY_QUERY_WORD) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, non-OK results and a null Intent; the view model check
        // guards against a result arriving before the view model exists.
        if (requestCode == REQUEST_CITY && resultCode == RESULT_OK && data != null && getmViewModel() != null) {
            getmViewModel().setCity(data.getStringExtra(ChooseCityActivity.KEY_CITY),
                    data.getStringExtra(ChooseCityActivity.KEY_AD_CODE));
        }
    }

    /**
     * 搜索结果：名称 + 地址
     */
    static class PoiAdapter extends BaseRecyclerViewAdapter<PoiItem> {

        @Override
        public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A single view type, so every row is a PoiHolder.
            return new PoiHolder(parent);
        }
    }

    static class PoiHolder extends BaseRecylerViewHolder<PoiItem, ItemChooseAddressBinding> {

        PoiHolder(ViewGroup parent) {
            super(parent, R.layout.item_choose_address);
        }

        @Override
        protected void onBindViewHolder(int position, PoiItem item) {
            mBinding.tvName.setText(item.getTitle());
            // 地址为空时显示所在城市和区县
            mBinding.tvAddress.setText(TextUtils.isEmpty(item.getSnippet())
                    ? item.getCityName() + item.getAdName() : item.getSnippet());
        }
    }
}
