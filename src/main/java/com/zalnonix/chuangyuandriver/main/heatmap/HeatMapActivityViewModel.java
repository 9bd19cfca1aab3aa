/*
 * Runs the heat-map screen. setUpMap starts the map widget, registers mapListener and schedules a
 * location fix. init keeps the AMap and marks it loaded once it finishes loading. Each location
 * fix or finished camera move asks the server for heat data near that point, using the current
 * heat cell when the layer has one. getHeatMapData fills in the order and car counts and, once the
 * map has loaded, redraws the single heat layer. A camera move also reverse-geocodes the center
 * into the address text and a HeatNaviBean, and measures the driving distance to it from the
 * cached location. navigationClick hands that bean to the navigation screen.
 */
package com.zalnonix.chuangyuandriver.main.heatmap;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Gradient;
import com.amap.api.maps.model.HeatMapItem;
import com.amap.api.maps.model.HeatMapLayer;
import com.amap.api.maps.model.HeatMapLayerOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.WeightedLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityHeatMapBinding;
import com.zalnonix.chuangyuandriver.databinding.LayoutMapWindowBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.bean.HeatMapBean;
import com.zalnonix.chuangyuandriver.main.bean.SpotBean;
import com.zalnonix.chuangyuandriver.main.params.HeatMapParams;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapUtils;
import com.zalnonix.common.amap.MapWidget;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 热力地图
 *
 */
public class HeatMapActivityViewModel extends BaseViewModel<ActivityHeatMapBinding, HeatMapActivityView> {

    /**
     * Taken from the map widget in initView. heatMapOverlay adds each layer to it, so init must
     * run before any heat data is drawn.
     */
    private AMap mMap;                                          // 地图
    /**
     * Bound to the layout. It holds the POI name of the location fix or the reverse-geocoded title
     * of the camera center, whichever came last.
     */
    public ObservableField<String> mHeatAddress = new ObservableField<>(); // 热力点地址
    /**
     * Formatted driving distance from the cached location to the camera center, set when a route
     * search succeeds.
     */
    public ObservableField<String> heatKilo = new ObservableField<>();

    /**
     * The marker pinned to the screen center. It is handed back to the widget on every camera
     * move, which returns the marker to keep.
     */
    private Marker mCenterMarker; // 屏幕中间 marker
    /**
     * Navigation target built from the last successful reverse geocode. It stays null until one
     * succeeds, and navigationClick does nothing until then.
     */
    private HeatNaviBean heatNaviBean;
    /**
     * Set by the map-loaded callback. Until then, fetched spot lists are not drawn.
     */
    boolean isMapLoad;
    private boolean isInit = true;

    /**
     * The one heat layer currently on the map. It is destroyed and replaced on each redraw.
     */
    private HeatMapLayer heatMapLayer;

    public HeatMapActivityViewModel(ActivityHeatMapBinding mBinding, HeatMapActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        initView();
    }

    private void initView() {
        // The widget's AMap is kept for adding layers. The loaded flag gates heatMapOverlay.
        mMap = getmBinding().heatMainMap.getMap();
        mMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                isMapLoad = true;
            }
        });
    }

    // 根据热力点数据绘制热力图层
    private void heatMapOverlay(ArrayList<SpotBean> spotBeans) {
        // j advances for every entry, so each array slot keeps the list position of its spot.
        WeightedLatLng[] mWeightedList = new WeightedLatLng[spotBeans.size()];
        int j = 0;
        for (SpotBean latlng : spotBeans) {
            if (latlng != null) {
                WeightedLatLng weightedLatLng = new WeightedLatLng(
                        new LatLng(latlng.getLatitude(), latlng.getLongitude()), latlng.getWeight());
                mWeightedList[j] = weightedLatLng;
            } else {
                Log.e("mapcore", "read file failed");
            }
            j++;
        }

        //构建 Gradient 对象


        int colors[] = {
                Color.parseColor("#ecda9a"),
                Color.parseColor("#efc47e"),
                Color.parseColor("#f3ad6a"),
                Color.parseColor("#f7945d"),
                Color.parseColor("#f97b57"),
                Color.parseColor("#f66356"),
                Color.parseColor("#ee4d5a")
        };


        // Spreads the gradient's start points evenly over [0,1). With 7 colors the points are 0,
        // 1/7≈0.143, 2/7≈0.286 and so on up to 6/7≈0.857. The float cast keeps the division from
        // truncating to 0.
        float startPoints[] = new float[colors.length];
        for (int i = 0; i < colors.length; i++) {
            startPoints[i] = ((float) i) * 1 / colors.length;
        }
        //构建热力图层参数
        HeatMapLayerOptions options = new HeatMapLayerOptions();
        options.weightedData(Arrays.asList(mWeightedList));
        options.gradient(new Gradient(colors, startPoints));
        // Size, gap, zoom range 5 to 20, 0.8 opacity and type are fixed values passed straight to
        // the AMap heat layer.
        options.size(2000);
        options.gap(0.0f);
        options.minZoom(5);
        options.maxZoom(20);
        options.opacity(.8f);
        options.type(2);
        // Drops the previous layer so repeated fetches do not stack layers. The new one replaces
        // heatMapLayer, which later getHeatMapItem lookups use.
        if (heatMapLayer != null) {
            heatMapLayer.destroy();
        }
        heatMapLayer = mMap.addHeatMapLayer(options);
    }


    // 获取定位数据
    public void locaHeatClick() {
        // Asks the map widget for one location fix. The widget carries the mapListener registered
        // in setUpMap.
        getmBinding().heatMainMap.startSingleLocation();
    }

    // 导航点击事件
    public void navigationClick() {
        // Nothing opens until a reverse geocode has produced heatNaviBean, or while isClicked()
        // reports true.
        if (heatNaviBean == null || isClicked()) {
            return;
        }
        // 启动页面
        HeatNaviActivity.start(getmView().getmActivity(), heatNaviBean);
    }

    /**
     * 初始化地图
     */
    void setUpMap(Bundle savedInstanceState) {
        // Forwards the saved state to the widget's onCreate. It must come before getMap in
        // initView and before the lifecycle calls that follow.
        getmBinding().heatMainMap.onCreate(savedInstanceState);
        // 设置我的定位图标
        getmBinding().heatMainMap.setMyLocationMark(BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1));
        getmBinding().heatMainMap.setOnMapListener(mapListener);
        // The first location request is posted to this thread's looper 500 ms later, not started
        // straight away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 开始定位
                getmBinding().heatMainMap.startSingleLocation();
            }
        }, 500);


    }

    /**
     * Passes the previous center marker to the widget and stores the one returned, then plays the
     * jump animation on it.
     */
    private void addCenterMarker() {
        View view = getMarkAndInfoView(R.mipmap.ic_index_location3, null);
        mCenterMarker = getmBinding().heatMainMap.addMarkerInScreenCenter(mCenterMarker, view);
        getmBinding().heatMainMap.startJumpAnimation(mCenterMarker);
    }

    /**
     * Inflates the marker layout with no parent. An empty or null info, as in addCenterMarker,
     * hides the text line and leaves only the icon.
     */
    private View getMarkAndInfoView(int drawableId, SpannableStringBuilder info) {
        LayoutMapWindowBinding windowBinding = DataBindingUtil.inflate(LayoutInflater.from(getmView().getmActivity()), R.layout.layout_map_window, null, false);
        if (TextUtils.isEmpty(info)) {
            windowBinding.text.setVisibility(View.GONE);
        } else {
            windowBinding.text.setVisibility(View.VISIBLE);
            windowBinding.text.setText(info);
        }
        windowBinding.icon.setImageResource(drawableId);
        return windowBinding.getRoot();
    }

    /**
     * Reacts to map events. A finished camera move re-pins the center marker and starts a reverse
     * geocode and a route search for the new center. A location fix recenters the map and fetches
     * heat data for that point.
     */
    private MapWidget.OnMapListener mapListener = new MapWidget.OnMapListener() {
        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            addCenterMarker();
            MapUtils.doReGeoSearch(getmView().getmActivity(), cameraPosition.target.latitude, cameraPosition.target.longitude, (regeocodeResult, reGeocodeAddress, i) -> {
                LogUtil.writerLog("reGeoCodeResult  " + i);
                // Only a successful geocode updates the address, rebuilds the navigation target
                // and fetches heat data. A failed one leaves the last values in place.
                if (reGeocodeAddress != null && i == AMapException.CODE_AMAP_SUCCESS) {
                    mHeatAddress.set(reGeocodeAddress.getTitle());
                    heatNaviBean = new HeatNaviBean();
                    heatNaviBean.setEndAddress(reGeocodeAddress.getTitle());
                    heatNaviBean.setEndLatitude(cameraPosition.target.latitude);
                    heatNaviBean.setEndLongitude(cameraPosition.target.longitude);
                    HeatMapParams heatMapParams = new HeatMapParams();
                    HeatMapItem heatMapItem = heatMapLayer != null
                            ? heatMapLayer.getHeatMapItem(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude))
                            : null;
                    // When the camera center falls inside a heat cell, the request uses the cell's
                    // center and its count of indexes. Otherwise it sends the raw center with a
                    // count of 0.
                    if (heatMapItem != null) {
                        LatLng latLng = heatMapItem.getCenter();
                        heatMapParams.setLatitude(latLng.latitude);

                        int indexes[] = heatMapItem.getIndexes();
                        LogUtil.writerLog("indexes.length:" + indexes.length + "indexes:" + indexes);
                        heatMapParams.setLongitude(latLng.longitude);
                        heatMapParams.setIndexes(indexes.length);
                        getHeatMapData(heatMapParams);
                    } else {
                        heatMapParams.setLatitude(cameraPosition.target.latitude);
                        heatMapParams.setLongitude(cameraPosition.target.longitude);
                        heatMapParams.setIndexes(0);
                        getHeatMapData(heatMapParams);
                    }
                }
            });
            // Without a cached location there is no start point, so the distance text keeps its
            // last value. The geocode above has already been started either way.
            AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
            if (currentLocation == null) {
                return;
            }
            LatLonPoint start = new LatLonPoint(currentLocation.getLatitude(),
                    currentLocation.getLongitude());
            LatLng latLng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
            MapUtils.doRouteSearch(getmView().getmActivity(), null, start, MapUtils.convert2LatLonPoint(latLng), null,
                    (driveRouteResult, i) -> {
                        if (i == AMapException.CODE_AMAP_SUCCESS && driveRouteResult != null && driveRouteResult.getPaths() != null
                                && !driveRouteResult.getPaths().isEmpty()) {
                            // The first returned path is used. Its distance is divided by 1000
                            // before formatting, so 2350 becomes 2.35.
                            DrivePath path = driveRouteResult.getPaths().get(0);
                            LogUtil.writerLog("path" + path.getDistance() / 1000);
                            String kilo = String.format(ResUtils.getString(R.string.main_heat_map_distance), path.getDistance() / 1000);
                            heatKilo.set(kilo);
                        }
                    });


        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null fix or a nonzero error code falls back to the last cached location.
            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                aMapLocation = LocationHelper.getInstance().getCurrentLocation();
            }
            // If the fallback is missing or failed too, the map is left unmoved and no heat data
            // is requested.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                // 地图移动到具体的位置，设置中心点为定位位置
                getmBinding().heatMainMap.animateHeatCamera(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                // Caching the fix here gives onCameraChangeFinish the start point it needs for
                // route searches.
                LocationHelper.getInstance().setCurrentLocation(aMapLocation);
                // 本地缓存城市
                PreferenceImpl.getClientPreference().setCityCode(aMapLocation.getCityCode());
                // 更新定位地址数据
                mHeatAddress.set(aMapLocation.getPoiName());

                HeatMapParams heatMapParams = new HeatMapParams();
                // With no heat layer yet, or no cell at the fix, the fix's own coordinates go out
                // with an index count of 0. With a cell, its center and its count of indexes are
                // sent.
                if (heatMapLayer != null) {
                    HeatMapItem heatMapItem = heatMapLayer.getHeatMapItem(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                    if (heatMapItem != null) {
                        LatLng latLng = heatMapItem.getCenter();
                        int indexes[] = heatMapItem.getIndexes();
                        LogUtil.writerLog("indexes.length:" + indexes.length + "indexes:" + indexes);

                        heatMapParams.setLatitude(latLng.latitude);
                        heatMapParams.setLongitude(latLng.longitude);
                        heatMapParams.setIndexes(indexes.length);
                        getHeatMapData(heatMapParams);
                    } else {
                        heatMapParams.setLatitude(aMapLocation.getLatitude());
                        heatMapParams.setLongitude(aMapLocation.getLongitude());
                        heatMapParams.setIndexes(0);
                        getHeatMapData(heatMapParams);
                    }
                } else {
                    heatMapParams.setLatitude(aMapLocation.getLatitude());
                    heatMapParams.setLongitude(aMapLocation.getLongitude());
                    heatMapParams.setIndexes(0);
                    getHeatMapData(heatMapParams);
                }

            }
        }
    };

    /**
     * A null result or null data leaves the screen unchanged. The spot list is drawn only after
     * the map has loaded; before that it is dropped until the next fetch.
     */
    public void getHeatMapData(HeatMapParams params) {
        RetrofitRequest.getInstance().getHeatMapData(this, params, new RetrofitRequest.ResultListener<HeatMapBean>() {
            @Override
            public void onSuccess(Result<HeatMapBean> result) {
                if (result != null && result.getData() != null) {
                    HeatMapBean heatMapBean = result.getData();
                    String order = String.format(ResUtils.getString(R.string.main_heat_map_order), heatMapBean.getOrderCount());
                    SpannableString spannableString = setSpannableText(order);
                    getmBinding().tvHeatOrder.setText(spannableString);

                    String car = String.format(ResUtils.getString(R.string.main_heat_map_car), heatMapBean.getFreeCars());
                    spannableString = setSpannableText(car);
                    getmBinding().tvHeatCar.setText(spannableString);
                    ArrayList<SpotBean> spotBeans = heatMapBean.getSpotList();

                    if (isMapLoad) {
                        heatMapOverlay(spotBeans);
                    }
                }
            }
        });
    }

    /**
     * Colors the text from character 5 to the end and sets it to 15 dp. The formatted string must
     * be at least 5 characters long, or setSpan throws. For example, in "abcde12" only "12" is
     * styled.
     */
    public SpannableString setSpannableText(String text) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page_blue));
        spannableString.setSpan(colorSpan, 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(sizeSpan, 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    protected void onResume() {
        // Each lifecycle call is passed to the map widget only when the binding holds it.
        if (getmBinding().heatMainMap != null) {
            getmBinding().heatMainMap.onResume();
        }
    }

    protected void onPause() {
        if (getmBinding().heatMainMap != null) {
            getmBinding().heatMainMap.onPause();
        }
    }

    protected void onDestroy() {
        if (getmBinding().heatMainMap != null) {
            getmBinding().heatMainMap.onDestroy();
        }
    }

}
