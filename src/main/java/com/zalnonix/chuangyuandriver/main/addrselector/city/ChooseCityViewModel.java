/*
 * Builds the city picker. init shows the located city, loads every row of level "city" from the
 * local AMap city table into mCities, wraps each row in a CityItem indexed by its name, and gives
 * the list to an IndexableAdapter. Each change in the keyword box filters mCities by substring,
 * and tapping a row returns that city's name and adcode as the activity result. mCities is only
 * added to in init, so every filter starts from the full list.
 */
package com.zalnonix.chuangyuandriver.main.addrselector.city;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ConvertUtils;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.database.entity.AMapCityEntity;
import com.zalnonix.chuangyuandriver.database.greendao.AMapCityEntityDao;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseCityBinding;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 城市选择：城市来自本地高德行政区划表（级别 city），输入框按名称筛选
 */
public class ChooseCityViewModel extends BaseViewModel<ActivityChooseCityBinding, ChooseCityActivityView> {

    /**
     * 当前定位城市
     */
    public ObservableField<String> mLoc = new ObservableField<>();

    private final List<CityItem> mCities = new ArrayList<>();
    private CityAdapter mAdapter;

    public ChooseCityViewModel(ActivityChooseCityBinding binding, ChooseCityActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        if (location != null && !TextUtils.isEmpty(location.getCity())) {
            mLoc.set("当前定位：" + location.getCity());
        }

        // Called before the query so that any rows it creates are included in the list.
        DBHelper.getInstance().initAMapCityEntityIfNeeded();
        // Only rows whose level equals "city" are listed; rows of other levels in the same table
        // are left out.
        List<AMapCityEntity> list = DBHelper.getInstance().getDaoSession().getAMapCityEntityDao().queryBuilder()
                .where(AMapCityEntityDao.Properties.Level.eq("city")).list();
        for (AMapCityEntity entity : list) {
            mCities.add(new CityItem(entity));
        }

        mAdapter = new CityAdapter();
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout.setAdapter(mAdapter);
        // filter passes this same list instance again whenever the keyword is cleared.
        mAdapter.setDatas(mCities);
        // entity.entity unwraps the CityItem to its table row before the result is built.
        mAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> chooseCity(entity.entity));

        getmBinding().edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a keyword of only spaces shows the full list.
                filter(s.toString().trim());
            }
        });
    }

    /**
     * 按名称筛选，空文字显示全部
     */
    private void filter(String word) {
        if (TextUtils.isEmpty(word)) {
            mAdapter.setDatas(mCities);
            return;
        }
        List<CityItem> result = new ArrayList<>();
        for (CityItem item : mCities) {
            // A plain, case-sensitive substring match anywhere in the name; a row with a null name
            // never matches.
            if (item.entity.getName() != null && item.entity.getName().contains(word)) {
                result.add(item);
            }
        }
        // Always a new list, so filtering never changes mCities; when nothing matches, the adapter
        // gets an empty list.
        mAdapter.setDatas(result);
    }

    private void chooseCity(AMapCityEntity entity) {
        Intent intent = new Intent();
        intent.putExtra(ChooseCityActivity.KEY_CITY, entity.getName());
        // Both values come straight from the table row; ChooseAddressViewModel.setCity ignores a
        // result whose adcode is empty.
        intent.putExtra(ChooseCityActivity.KEY_AD_CODE, entity.getAdcode());
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    /**
     * 按城市名索引
     */
    static class CityItem implements IndexableEntity {
        final AMapCityEntity entity;

        CityItem(AMapCityEntity entity) {
            this.entity = entity;
        }

        @Override
        public String getFieldIndexBy() {
            // The same name drives both the index grouping and the text shown in the content row.
            return entity.getName();
        }
    }

    static class CityAdapter extends IndexableAdapter<CityItem> {

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            // Title rows use 12sp text on a light background, and content rows use 15sp.
            TextView tv = newTextView(parent, 12);
            tv.setBackgroundColor(0xFFF2F2F2);
            tv.setTextColor(0xFF999999);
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

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityItem item) {
            ((TextView) holder.itemView).setText(item.entity.getName());
        }

        private static TextView newTextView(ViewGroup parent, int textSize) {
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // 12dp of horizontal padding and half that, 6dp, of vertical padding, converted to
            // pixels for the current screen.
            int padding = ConvertUtils.dp2px(12);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            return tv;
        }
    }
}
