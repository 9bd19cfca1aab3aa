/*
 * Runs the address search behind the picker header. init resolves the starting city from the local
 * city table or the current location and searches once; after that, setCity and textChanged update
 * the shared ChooseAddressBean and search again. Each search builds a fresh PoiSearch.Query and
 * stores it in mQuery. The query is either a keyword search limited to the city, or, with no
 * keyword, a distance-sorted search within NEARBY_RADIUS of the current location. Results arrive
 * asynchronously in onPoiSearched, which ignores any result whose query is no longer mQuery, so
 * only the latest search fills the list. chooseAddress returns the tapped PoiItem and finishes the
 * activity.
 */
package com.zalnonix.chuangyuandriver.main.addrselector.address;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.database.entity.AMapCityEntity;
import com.zalnonix.chuangyuandriver.databinding.HeaderChooseAddressBinding;
import com.zalnonix.chuangyuandriver.main.addrselector.city.ChooseCityActivity;
import com.zalnonix.chuangyuandriver.main.bean.ChooseAddressBean;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

import java.util.ArrayList;

/**
 * 地址选择：城市 + 关键字搜索高德 POI（PoiSearch），关键字为空时搜索当前位置附近
 */
public class ChooseAddressViewModel extends BaseViewModel<HeaderChooseAddressBinding, ChooseAddressActivityView>
        implements PoiSearch.OnPoiSearchListener {

    /**
     * 附近地点的类别
     */
    private static final String NEARBY_TYPES = "商务住宅|交通设施服务|地名地址信息|购物服务|餐饮服务|生活服务|公司企业|科教文化服务|医疗保健服务";
    /**
     * 附近搜索半径（米）
     */
    private static final int NEARBY_RADIUS = 1000;
    /**
     * Only page 0 is requested, so each search asks for a single page of up to 30 items.
     */
    private static final int PAGE_SIZE = 30;

    /**
     * Shared with the header through setAddressBean; it holds the city, the area code and the last
     * searched keyword.
     */
    private ChooseAddressBean mAddressBean;
    /**
     * Holds the latest search's query, or null when the nearby search was skipped for lack of a
     * location fix.
     */
    private PoiSearch.Query mQuery;

    public ChooseAddressViewModel(HeaderChooseAddressBinding binding, ChooseAddressActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        String adCode = getmView().getAdCode();
        // 在显示的城市里搜索：区县编码换成本地行政区划表里所在城市的编码，表里没有时用定位的城市名
        AMapCityEntity entity = DBHelper.getInstance().getCityAMapCityEntity(adCode);
        if (entity != null) {
            mAddressBean = new ChooseAddressBean(entity.getName(), entity.getAdcode(), getmView().getQueryWord());
        } else {
            AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
            // When the table has no entry, the caller's adCode is kept, and the city name is null
            // if no location is known.
            mAddressBean = new ChooseAddressBean(location != null ? location.getCity() : null, adCode,
                    getmView().getQueryWord());
        }
        getmBinding().setAddressBean(mAddressBean);
        search();
    }

    /**
     * 城市选择返回
     */
    void setCity(String city, String adCode) {
        // An empty code leaves the current city and results as they are.
        if (TextUtils.isEmpty(adCode)) {
            return;
        }
        mAddressBean.setCity(city);
        mAddressBean.setAdCode(adCode);
        search();
    }

    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    public void cityClick() {
        ChooseCityActivity.startForResult(getmView().getmActivity(), ChooseAddressActivity.REQUEST_CITY);
    }

    /**
     * 输入框文字改变
     */
    public void textChanged() {
        // Null text counts as an empty string.
        String word = getmBinding().edtBankName.getText() == null ? "" : getmBinding().edtBankName.getText().toString();
        // Identical text is skipped, so a change event that leaves the keyword as it was starts no
        // new search.
        if (TextUtils.equals(word, mAddressBean.getQueryWord())) {
            return;
        }
        mAddressBean.setQueryWord(word);
        search();
    }

    private void search() {
        // A whitespace-only keyword counts as empty; for example, "  " trims to "" and takes the
        // nearby branch. The stored keyword itself stays untrimmed.
        String keyword = mAddressBean.getQueryWord() == null ? null : mAddressBean.getQueryWord().trim();
        PoiSearch.SearchBound bound = null;
        if (TextUtils.isEmpty(keyword)) {
            // 无关键字：当前位置附近，没有定位时清空列表
            AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
            // Error code 0 means a usable fix. Setting mQuery to null also makes onPoiSearched
            // drop any late result from an earlier search, since no query equals null.
            if (location == null || location.getErrorCode() != 0) {
                mQuery = null;
                getmView().setRecyclerData(new ArrayList<PoiItem>());
                return;
            }
            // Empty keyword plus the category list and city code; the bound set below limits it to
            // a circle around the fix.
            mQuery = new PoiSearch.Query("", NEARBY_TYPES, mAddressBean.getAdCode());
            mQuery.setDistanceSort(true);
            bound = new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), NEARBY_RADIUS);
        } else {
            mQuery = new PoiSearch.Query(keyword, "", mAddressBean.getAdCode());
            // Keeps keyword hits inside the chosen city.
            mQuery.setCityLimit(true);
        }
        mQuery.setPageSize(PAGE_SIZE);
        mQuery.setPageNum(0);
        try {
            // 搜索 SDK 要求先完成隐私合规
            ServiceSettings.updatePrivacyShow(getmView().getmActivity(), true, true);
            ServiceSettings.updatePrivacyAgree(getmView().getmActivity(), true);
            PoiSearch poiSearch = new PoiSearch(getmView().getmActivity(), mQuery);
            if (bound != null) {
                poiSearch.setBound(bound);
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // On a construction failure the message is shown as a tip and the list keeps its
            // previous contents.
            getmView().showTip(e.getErrorMessage());
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // 只显示最近一次搜索的结果
        if (poiResult != null && !poiResult.getQuery().equals(mQuery)) {
            return;
        }
        // A non-success code or a null result clears the list instead of leaving older items on
        // screen.
        getmView().setRecyclerData(code == AMapException.CODE_AMAP_SUCCESS && poiResult != null
                ? poiResult.getPois() : new ArrayList<PoiItem>());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    /**
     * 选中地址，以 PoiItem 类名为键返回给调用方
     */
    void chooseAddress(PoiItem item) {
        Intent intent = new Intent();
        // The key is PoiItem's fully qualified class name, and the caller must read the result
        // under that same key.
        intent.putExtra(PoiItem.class.getName(), item);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }
}
