/*
 * Lets the user pick a boarding or alighting point for an intercity dispatch by moving the map,
 * and returns it only if the point lies inside the dispatch fence. init draws the fence polygons
 * from the view's point string and then moves the camera to the dispatch start or end. Each time
 * the camera stops, the listener set in setUpMap reverse-geocodes the centre, stores the POI, sets
 * isInPolygon and redraws the centre marker. setResult reads that shared state. The lifecycle
 * methods forward to the map view, and setUpMap passes savedInstanceState to map.onCreate.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.fence;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseFenceBinding;
import com.zalnonix.chuangyuandriver.databinding.LayoutMapWindowBinding;
import com.zalnonix.chuangyuandriver.main.addrselector.address.ChooseAddressActivity;
import com.zalnonix.chuangyuandriver.main.bean.DispatchBean;
import com.zalnonix.common.amap.MapUtils;
import com.zalnonix.common.amap.MapWidget;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 城际专线选上/下车点：地图中心点逆地理编码，须落在班次围栏内（limitFence "0" 不限）才可确认；
 * 点上方地址可搜索地点（结果经 setStart 回到这里）。
 */
public class ChooseFenceActivityViewModel extends BaseViewModel<ActivityChooseFenceBinding, ChooseFenceActivityView> {
    /**
     * 搜索地点的请求码，ChooseFenceActivity.onActivityResult 按它回调 setStart
     */
    private static final int REQUEST_SEARCH = 100;

    private Marker mCenterMarker;//地图中心点
    private PoiItem mSelectPoi;//选中的位置
    /**
     * Only drawPolygon fills this list. It stays empty when the fence is "0" or no points were
     * given, and then only isNoFence can make a position count as inside.
     */
    private List<Polygon> mPolygons = new ArrayList<>();//围栏
    /**
     * Stays false until the first successful reverse geocode, so confirming before the map has
     * settled does nothing.
     */
    private boolean isInPolygon = false;//选中的位置在围栏内

    public ChooseFenceActivityViewModel(ActivityChooseFenceBinding binding, ChooseFenceActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        DispatchBean dispatch = getmView().getDispatchBean();
        int icon = getmView().isStart() ? R.mipmap.ic_index_bus_start : R.mipmap.ic_index_bus_end;
        getmBinding().ivLeft.setImageResource(icon);
        getmBinding().ivLeft2.setImageResource(icon);
        //线路站点
        getmBinding().tvTitle2.setText(getmView().isStart() ? dispatch.getStartAddress() : dispatch.getEndAddress());
        getmBinding().tvInfo2.setText("线路站点");
        getmBinding().btnCommit.setText(getmView().isStart() ? R.string.cjzx_commit_start : R.string.cjzx_commit_end);
        getmBinding().btnCommit.setOnClickListener(v -> setResult());
        getmBinding().imgLoc.setOnClickListener(v -> recoveryClick());

        // With limitFence "0" no polygon is drawn, because every position is accepted anyway;
        // getPoints supplies the fence as a point string.
        if (!isNoFence() && !TextUtils.isEmpty(getmView().getPoints())) {
            getmBinding().map.animateCamera(drawPolygon(getmView().getPoints()), 50, 50, 50, 300);
        }
        // The camera stop caused by this move triggers the first reverse geocode, through the
        // listener set in setUpMap.
        recoveryClick();
    }

    /**
     * 围栏 "0" 为不限制
     */
    private boolean isNoFence() {
        // TextUtils.equals is null-safe, so a null limitFence counts as a limit and positions must
        // fall inside a drawn polygon.
        return TextUtils.equals("0", getmView().getDispatchBean().getLimitFence());
    }

    /**
     * 回到班次的起点（上车）或终点（下车）
     */
    public void recoveryClick() {
        DispatchBean dispatch = getmView().getDispatchBean();
        if (getmView().isStart()) {
            getmBinding().map.animateCamera(new LatLng(dispatch.getStartLatitude(), dispatch.getStartLongitude()));
        } else {
            getmBinding().map.animateCamera(new LatLng(dispatch.getEndLatitude(), dispatch.getEndLongitude()));
        }
    }

    /**
     * 搜索地点
     */
    public void selectStartClick() {
        ChooseAddressActivity.startForResult(getmView().getmActivity(), getmView().getAdCode(), null, REQUEST_SEARCH);
    }

    /**
     * 搜索到的地点：移动地图到该点，镜头停下后按围栏判断
     */
    void setStart(PoiItem poiItem) {
        // Sets no state here, so a searched place outside the fence is shown with the warning text
        // and setResult still refuses it.
        getmBinding().map.animateCamera(MapUtils.convert2LatLng(poiItem.getLatLonPoint()));
    }

    void setUpMap(Bundle savedInstanceState) {
        getmBinding().map.onCreate(savedInstanceState);
        getmBinding().map.setMyLocationMark(BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1));
        getmBinding().map.setOnMapListener(new MapWidget.OnMapListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng target = cameraPosition.target;
                // The fence test below uses the camera target captured here, not the coordinates
                // of the POI returned by the lookup.
                MapUtils.doReGeoSearch(getmView().getmActivity(), target.latitude, target.longitude, (result, poiItem, code) -> {
                    // After a failed lookup, mSelectPoi, isInPolygon and the marker keep their
                    // values from the previous camera stop.
                    if (poiItem == null || code != AMapException.CODE_AMAP_SUCCESS) {
                        return;
                    }
                    mSelectPoi = poiItem;
                    // Starts from isNoFence so a "0" fence accepts any point without polygons;
                    // otherwise the first polygon that contains the target sets the flag true. For
                    // example, with one fence polygon that does not contain the target, the flag
                    // stays false.
                    isInPolygon = isNoFence();
                    for (Polygon polygon : mPolygons) {
                        if (polygon.contains(target)) {
                            isInPolygon = true;
                            break;
                        }
                    }
                    if (isInPolygon) {
                        getmBinding().tvTitle.setText(poiItem.getTitle());
                        getmBinding().tvInfo.setText(poiItem.getSnippet());
                    } else {
                        // Outside the fence the address lines are blanked while mSelectPoi still
                        // holds the POI; setResult uses isInPolygon to refuse it.
                        getmBinding().tvTitle.setText("");
                        getmBinding().tvInfo.setText("");
                    }
                    addCenterMarker(isInPolygon);
                });
            }

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
            }
        });
    }

    void onSaveInstanceState(Bundle outState) {
        getmBinding().map.onSaveInstanceState(outState);
    }

    void onResume() {
        getmBinding().map.onResume();
    }

    void onPause() {
        getmBinding().map.onPause();
    }

    void onDestroy() {
        getmBinding().map.onDestroy();
    }

    private void addCenterMarker(boolean inFence) {
        LayoutMapWindowBinding window = DataBindingUtil.inflate(LayoutInflater.from(getmView().getmActivity()),
                R.layout.layout_map_window, null, false);
        window.text.setVisibility(View.VISIBLE);
        if (inFence) {
            window.text.setText(getmView().isStart() ? "在这里上车" : "在这里下车");
        } else {
            window.text.setText("您所选位置已超过规定区域");
        }
        window.icon.setImageResource(getmView().isStart() ? R.mipmap.ic_index_bus_start : R.mipmap.ic_index_bus_end);
        // The previous marker is passed in and replaced by the returned one, so mCenterMarker
        // refers to the latest marker.
        mCenterMarker = getmBinding().map.addMarkerInScreenCenter(mCenterMarker, window.getRoot());
        getmBinding().map.startJumpAnimation(mCenterMarker);
    }

    /**
     * 围栏点串 "经度,纬度;经度,纬度;..."
     */
    private List<LatLng> drawPolygon(String points) {
        // Each ';'-separated entry is "longitude,latitude", so index 1 becomes the latitude. For
        // example, "120.1,30.2;120.3,30.4" gives points (30.2, 120.1) and (30.4, 120.3). An entry
        // without a comma or with non-numeric parts throws.
        List<LatLng> latLngs = new ArrayList<>();
        for (String point : points.split(";")) {
            String[] lngLat = point.split(",");
            latLngs.add(new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])));
        }
        // The polygon is kept in mPolygons for the containment test, and init fits the camera to
        // the returned point list.
        mPolygons.add(getmBinding().map.addPolygon(latLngs, 1,
                Color.argb(153, 19, 154, 255), Color.argb(50, 19, 154, 255)));
        return latLngs;
    }

    /**
     * 选中的位置在围栏内才返回（PoiItem 以类名为键）
     */
    private void setResult() {
        if (mSelectPoi == null || !isInPolygon) {
            return;
        }
        Intent intent = new Intent();
        // The extra key is the PoiItem class name, and the receiving screen must use that same key
        // to read it back.
        intent.putExtra(PoiItem.class.getName(), mSelectPoi);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }
}
