/*
 * Drives the fence map screen: it draws the allowed area, tracks the point under the map centre
 * and returns that point to the caller. setUpMap must run before init, because it creates the map
 * and registers the listener. init then either centres on the dispatch start or end point or draws
 * the fence from getPoints. Each camera stop triggers a reverse geocode, whose callback updates
 * mSelectPoi and isInPolygon, refreshes the address text and redraws the centre marker. setResult
 * checks those two fields before it returns the PoiItem.
 */
package com.zalnonix.chuangyuandriver.main.bus.choose.fence;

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
import com.blankj.utilcode.util.LogUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseFenceBusBinding;
import com.zalnonix.chuangyuandriver.databinding.LayoutMapWindowBinding;
import com.zalnonix.common.amap.MapUtils;
import com.zalnonix.common.amap.MapWidget;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseFenceViewModel extends BaseViewModel<ActivityChooseFenceBusBinding, ChooseFenceActivityView> {
    private Marker mCenterMarker;//地图中心点
    /**
     * Last successfully geocoded centre point; it is kept even when the point lies outside the
     * fence, so setResult also checks isInPolygon.
     */
    private PoiItem mSelectPoi;//选中的位置

    /**
     * Created lazily by drawPolygon, which appends one polygon per call; it stays null when no
     * fence was drawn.
     */
    private ArrayList<Polygon> mPolygons;//多边形数据
    /**
     * Recomputed on every successful geocode, and forced true when limitFence is "0".
     */
    private boolean isInPolygon = false;//是不是在围栏里面

    public ChooseFenceViewModel(ActivityChooseFenceBusBinding mBinding, ChooseFenceActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getmBinding().ivLeft.setImageResource(getmView().isStart() ? R.mipmap.ic_index_bus_start : R.mipmap.ic_index_bus_end);
        getmBinding().btnCommit.setText(getmView().isStart() ? R.string.cjzx_commit_start : R.string.cjzx_commit_end);
        // A click does nothing until a geocode has set mSelectPoi and placed the centre inside the
        // fence.
        getmBinding().btnCommit.setOnClickListener(v -> setResult());

        if (getmView().getDispatchBean().getLimitFence().equals("0")) {//忽略围栏
            if (getmView().isStart()) {//上车
                LatLng latLng = new LatLng(getmView().getDispatchBean().getStartLatitude(), getmView().getDispatchBean().getStartLongitude());
                getmBinding().map.animateCamera(latLng);
            } else {//下车
                LatLng latLng = new LatLng(getmView().getDispatchBean().getEndLatitude(), getmView().getDispatchBean().getEndLongitude());
                getmBinding().map.animateCamera(latLng);
            }

        } else {
            //设置围栏点
            LogUtils.i("haha:" + getmView().getPoints());
            // With the fence on but no points, no polygon is drawn, so mPolygons stays null, every
            // geocode leaves isInPolygon false and the commit button has no effect.
            if (!TextUtils.isEmpty(getmView().getPoints())) {
                List<LatLng> polygonPoints = drawPolygon(getmView().getPoints());
                // Fits the camera to the fence; recoveryClick right after issues a second camera
                // move to the dispatch point.
                getmBinding().map.animateCamera(polygonPoints, 50, 50, 50, 300);

                recoveryClick();

            } else {
                if (getmView().isStart()) {//上车
                    LatLng latLng = new LatLng(getmView().getDispatchBean().getStartLatitude(), getmView().getDispatchBean().getStartLongitude());
                    getmBinding().map.animateCamera(latLng);
                } else {//下车
                    LatLng latLng = new LatLng(getmView().getDispatchBean().getEndLatitude(), getmView().getDispatchBean().getEndLongitude());
                    getmBinding().map.animateCamera(latLng);
                }
            }
        }
    }

    /**
     * Moves the camera to the dispatch start point in start mode and to its end point otherwise;
     * used as the fallback when geocoding fails and on location updates.
     */
    public void recoveryClick() {

        if (getmView().isStart()) {//上车
            LatLng latLng = new LatLng(getmView().getDispatchBean().getStartLatitude(), getmView().getDispatchBean().getStartLongitude());
            getmBinding().map.animateCamera(latLng);
        } else {//下车
            LatLng latLng = new LatLng(getmView().getDispatchBean().getEndLatitude(), getmView().getDispatchBean().getEndLongitude());
            getmBinding().map.animateCamera(latLng);
        }
    }

    void setUpMap(Bundle savedInstanceState) {
        getmBinding().map.onCreate(savedInstanceState);
        getmBinding().map.setMyLocationMark(BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1));
        getmBinding().map.setOnMapListener(new MapWidget.OnMapListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Reverse geocodes the new centre each time the camera stops; the callback decides
                // whether that point can be chosen.
                MapUtils.doReGeoSearch(getmView().getmActivity(), cameraPosition.target.latitude, cameraPosition.target.longitude, (result, poiItem, code) -> {
                    if (poiItem != null && code == AMapException.CODE_AMAP_SUCCESS) {
                        mSelectPoi = poiItem;
                        // Reset before the polygon test, so an earlier inside result does not
                        // carry over to the new point.
                        isInPolygon = false;

                        if (mPolygons != null && mPolygons.size() > 0) {
                            for (Polygon polygon : mPolygons) {
                                // Tests the camera target, not the geocoded POI position; one
                                // matching polygon is enough.
                                if (polygon.contains(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude))) {
                                    isInPolygon = true;
                                    break;
                                }
                            }
                        }

                        if (getmView().getDispatchBean().getLimitFence().equals("0")) {//忽略围栏
                            isInPolygon = true;
                        }

                        // Outside the fence the old address stays here until addCenterMarker
                        // clears it.
                        if (isInPolygon) {
                            //在多边形中，则显示点信息
                            getmBinding().tvTitle.setText(poiItem.getTitle());
                            getmBinding().tvContent.setText(poiItem.getSnippet());
                        }

                        addCenterMarker(isInPolygon);
                    } else {
                        // On a failed or empty geocode, mSelectPoi and isInPolygon keep their
                        // previous values and the camera returns to the dispatch point.
                        recoveryClick();
                    }
                });
            }

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                // Each branch below ends in recoveryClick, so any location update recentres the
                // camera on the dispatch point.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    ChooseFenceViewModel.this.recoveryClick();
                }
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {

                    ChooseFenceViewModel.this.recoveryClick();

                } else {

                    ChooseFenceViewModel.this.recoveryClick();
                }
            }
        });
    }

    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().map.onSaveInstanceState(outState);
    }

    protected void onResume() {
        getmBinding().map.onResume();
    }

    protected void onPause() {
        getmBinding().map.onPause();
    }

    protected void onDestroy() {
        getmBinding().map.onDestroy();
    }

    /**
     * Builds a fresh marker view on each call; true shows the get-on or get-off hint, and false
     * shows the out-of-area warning and clears the address lines.
     */
    private void addCenterMarker(boolean hasText) {
        LayoutMapWindowBinding window = DataBindingUtil.inflate(LayoutInflater.from(getmView().getmActivity()), R.layout.layout_map_window, null, false);
        if (hasText) {
            window.text.setVisibility(View.VISIBLE);
            window.text.setText(getmView().isStart() ? "在这里上车" : "在这里下车");
        } else {
            window.text.setVisibility(View.VISIBLE);
            window.text.setText("您所选位置已超过规定区域");
            getmBinding().tvTitle.setText("");
            getmBinding().tvContent.setText("");
        }
        window.icon.setImageResource(getmView().isStart() ? R.mipmap.ic_index_bus_start : R.mipmap.ic_index_bus_end);

        View markerHouse = window.getRoot();
        // The previous marker is passed in and the returned one is stored, so the next call hands
        // this marker back.
        mCenterMarker = getmBinding().map.addMarkerInScreenCenter(mCenterMarker, markerHouse);
        getmBinding().map.startJumpAnimation(mCenterMarker);
    }

    private List<LatLng> drawPolygon(String polygonString) {
        //绘制地图多边形，格式为 "经度,纬度;经度,纬度;..."
        final String[] pointStringArray = polygonString.split(";");
        ArrayList<String> pointStrings = new ArrayList<>(pointStringArray.length);
        Collections.addAll(pointStrings, pointStringArray);

        List<LatLng> polygonPoints = new ArrayList<>();

        for (String s : pointStrings) {
            String[] pointString = s.split(",");
            // Latitude is index 1 and longitude index 0, so "120.1,30.2;120.3,30.4" gives
            // LatLng(30.2, 120.1) and then LatLng(30.4, 120.3). A segment without a comma throws
            // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
            polygonPoints.add(new LatLng(Double.valueOf(pointString[1]), Double.valueOf(pointString[0])));
        }

        if (mPolygons == null) {
            mPolygons = new ArrayList<>();
        }
        // Each call appends, so polygons drawn earlier stay in the containment test.
        mPolygons.add(getmBinding().map.addPolygon(polygonPoints, 1,
                Color.argb(153, 19, 154, 255), Color.argb(50, 19, 154, 255)));

        return polygonPoints;
    }

    void setResult() {
        // Nothing happens when no point has been geocoded yet or the centre lies outside the
        // fence; otherwise the caller gets the PoiItem under its class name with RESULT_OK.
        if (mSelectPoi != null && isInPolygon) {
            Intent intent = new Intent();
            intent.putExtra(PoiItem.class.getName(), mSelectPoi);
            getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
            getmView().getmActivity().finish();
        }
    }
}
