/*
 * Wraps one AMapNaviView that fills this FrameLayout and drives the navigation engine from
 * AMapNavi.getInstance. The host forwards its lifecycle calls, which go straight to the view;
 * onCreate also creates the engine lazily and registers the private adapter mAMapNaviListener,
 * which passes part of the engine's events on to the NaviListener set by setNaviListener. Route
 * calculation, GPS navigation and aimless cruising all go through getAMapNavi, so they do nothing
 * when the engine could not be created. Map helpers return early or return null when the navi view
 * has no map. The engine is released only by destroyAmapNavi, not by onDestroy.
 */
package com.zalnonix.common.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.AimLessMode;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.zalnonix.common.Preference.PreferenceImpl;

import java.util.Collections;
import java.util.List;

/**
 * 导航地图控件：包一层高德 AMapNaviView 并持有 AMapNavi，导航事件转给 NaviListener。
 * 导航界面上的默认面板隐藏，由页面自己显示导航信息。
 * 宿主需要转发 onCreate / onResume / onPause / onDestroy / onSaveInstanceState，退出时调用 destroyAmapNavi。
 */
public class MapNaviWidgt extends FrameLayout {

    /**
     * 导航回调
     */
    public interface NaviListener {
        /**
         * Only the methods the adapter below forwards are ever called. Every call comes from an
         * engine callback, after the listener is read at that moment, so a listener set late still
         * receives later events.
         */
        void onInitNaviSuccess();

        void onLocationChange(AMapNaviLocation location);

        void onGetNavigationText(String text);

        void onArriveDestination();

        void onCalculateRouteSuccess(AMapCalcRouteResult result);

        void onCalculateRouteFailure(AMapCalcRouteResult result);

        void onReCalculateRouteForYaw();

        void onReCalculateRouteForTrafficJam();

        void onGpsOpenStatus(boolean enabled);

        void onNaviInfoUpdate(NaviInfo naviInfo);

        void showLaneInfo(AMapLaneInfo laneInfo);

        void hideLaneInfo();

        /**
         * The array overload and the single-item overload are fed from the engine's two
         * OnUpdateTrafficFacility callbacks of the same shape.
         */
        void onOnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info);

        void onOnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos);

        void onOnUpdateTrafficFacility(TrafficFacilityInfo info);

        void onUpdateAimlessModeStatistics(AimLessModeStat stat);

        void onUpdateAimlessModeCongestionInfo(AimLessModeCongestionInfo info);
    }

    /**
     * onLocationChanged only receives fixes whose error code is LOCATION_SUCCESS.
     * onCameraChangeFinish fires only if onCreate found a map to attach the camera listener to.
     */
    public interface OnMapListener {
        void onLocationChanged(AMapLocation location);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    /**
     * This is the zoom level used when animateCamera centres on one point.
     */
    private static final float DEFAULT_ZOOM = 16f;

    private final AMapNaviView mNaviView;
    /**
     * This is null until getAMapNavi succeeds, and null again after destroyAmapNavi. Every engine
     * call reads it through getAMapNavi so that it gets created on demand.
     */
    private AMapNavi mAMapNavi;
    /**
     * Both listeners may be null. Each forward checks for null first, so events that arrive before
     * a listener is set are dropped.
     */
    private NaviListener mNaviListener;
    private OnMapListener mOnMapListener;

    public MapNaviWidgt(Context context) {
        this(context, null);
    }

    public MapNaviWidgt(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapNaviWidgt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs before the navi view is built, so it comes ahead of every AMap SDK object this
        // widget creates.
        AMapPrivacy.agree(context);
        mNaviView = new AMapNaviView(context);
        // The navi view is the only child and takes the whole widget area.
        addView(mNaviView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onCreate(Bundle savedInstanceState) {
        mNaviView.onCreate(savedInstanceState);
        AMap map = mNaviView.getMap();
        // 导航引擎加载失败时导航视图没有地图
        if (map == null) {
            // The engine is still created here, so navigation calls that do not touch the map keep
            // working.
            getAMapNavi();
            return;
        }
        map.getUiSettings().setZoomControlsEnabled(false);
        // Only the end of a camera move is forwarded. The intermediate onCameraChange is left
        // empty.
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (mOnMapListener != null) {
                    mOnMapListener.onCameraChangeFinish(cameraPosition);
                }
            }
        });
        getAMapNavi();
    }

    public void onResume() {
        mNaviView.onResume();
    }

    public void onPause() {
        mNaviView.onPause();
    }

    /**
     * This tears down only the view. The shared AMapNavi stays alive until destroyAmapNavi is
     * called.
     */
    public void onDestroy() {
        mNaviView.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        mNaviView.onSaveInstanceState(outState);
    }

    /**
     * 导航实例，首次调用时创建并注册回调；创建失败返回 null
     */
    public AMapNavi getAMapNavi() {
        // The engine is created lazily. If getInstance throws, the field stays null and the next
        // call tries again.
        if (mAMapNavi == null) {
            try {
                // The application context is used so the shared engine does not keep this view's
                // context alive.
                mAMapNavi = AMapNavi.getInstance(getContext().getApplicationContext());
                mAMapNavi.addAMapNaviListener(mAMapNaviListener);
                // This turns on the SDK's built-in voice. The second flag also asks for the spoken
                // text to be called back, which reaches onGetNavigationText.
                mAMapNavi.setUseInnerVoice(true, true);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
        return mAMapNavi;
    }

    /**
     * 停止导航并销毁导航实例
     */
    public void destroyAmapNavi() {
        if (mAMapNavi != null) {
            // Navigation is stopped and the adapter is removed before the instance is destroyed,
            // so no engine event reaches NaviListener after this point. The field is cleared so
            // that a later getAMapNavi builds a new engine.
            mAMapNavi.stopNavi();
            mAMapNavi.removeAMapNaviListener(mAMapNaviListener);
            mAMapNavi = null;
            AMapNavi.destroy();
        }
    }

    /**
     * 导航图标：车、起点、终点
     */
    public void initNaviView(Bitmap car, Bitmap start, Bitmap end) {
        // The options are read, changed and then written back with setViewOptions. Changes to the
        // object take effect only after that write.
        AMapNaviViewOptions options = mNaviView.getViewOptions();
        options.setCarBitmap(car);
        options.setStartPointBitmap(start);
        options.setEndPointBitmap(end);
        // This hides the view's built-in navigation panels, leaving the page to show NaviListener
        // data itself. setAutoDrawRoute lets the view draw the calculated route.
        options.setLayoutVisible(false);
        options.setAutoDrawRoute(true);
        // 实时路况开关（设置页，Constant.DriverPreference.KEY_LUKUANG_ENABLE），默认开
        options.setTrafficLayerEnabled(PreferenceImpl.getClientPreference().getBoolean("LUK_ENABLE", true));
        mNaviView.setViewOptions(options);
    }

    /**
     * 同上，并设置锁车时车在屏幕上的位置（宽、高的比例）
     */
    public void initNaviView(Bitmap car, Bitmap start, Bitmap end, double x, double y) {
        // The first overload applies the icons first. The options are then read again so that its
        // settings are kept. For example, x = 0.5 and y = 0.7 puts the locked car at the
        // horizontal centre and 70% of the way down the view.
        initNaviView(car, start, end);
        AMapNaviViewOptions options = mNaviView.getViewOptions();
        options.setPointToCenter(x, y);
        mNaviView.setViewOptions(options);
    }

    public void setNaviListener(NaviListener listener) {
        mNaviListener = listener;
    }

    public void setOnMapListener(OnMapListener listener) {
        mOnMapListener = listener;
    }

    /**
     * 驾车算路（躲避拥堵），结果在 NaviListener.onCalculateRouteSuccess / Failure
     */
    public void calculateDriveRoute(NaviLatLng from, NaviLatLng to, List<NaviLatLng> wayPoints) {
        AMapNavi navi = getAMapNavi();
        // Without an engine the call returns quietly, and neither success nor failure is reported.
        if (navi == null) {
            return;
        }
        // Only the first flag, avoid congestion, is set. The others stay false, including the one
        // for multiple routes.
        int strategy = navi.strategyConvert(true, false, false, false, false);
        // The start and end points are wrapped as one-element lists. The waypoints list is passed
        // through unchanged.
        navi.calculateDriveRoute(Collections.singletonList(from), Collections.singletonList(to), wayPoints, strategy);
    }

    /**
     * 开始 GPS 导航
     */
    public void startNaviGps() {
        AMapNavi navi = getAMapNavi();
        if (navi != null) {
            // NaviType.GPS follows real positioning rather than an emulated run. The engine needs
            // a calculated route before this.
            navi.startNavi(NaviType.GPS);
        }
    }

    /**
     * 巡航模式（电子眼和特殊道路播报）
     */
    public void startAimless() {
        AMapNavi navi = getAMapNavi();
        if (navi != null) {
            // Cruising has no route. Its statistics and congestion data come back through
            // updateAimlessModeStatistics and updateAimlessModeCongestionInfo.
            navi.startAimlessMode(AimLessMode.CAMERA_AND_SPECIALROAD_DETECTED);
        }
    }

    /**
     * 单次定位，成功时交给 OnMapListener
     */
    public void startSingleLocation() {
        // Null, failed or error-coded fixes are dropped here, so OnMapListener never sees a
        // failure.
        LocationHelper.getInstance().startSingleLocation(getContext(), null, location -> {
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS && mOnMapListener != null) {
                mOnMapListener.onLocationChanged(location);
            }
        });
    }

    public void animateCamera(LatLng latLng) {
        // This does nothing when the engine failed to load and the view has no map.
        if (mNaviView.getMap() == null) {
            return;
        }
        mNaviView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
    }

    /**
     * 让所有点都显示在可视区域内，四周留出给定的像素
     */
    public void animateCamera(List<LatLng> latLngs, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        // With no points there are no bounds to fit, so the camera is left alone. The same holds
        // when there is no map.
        if (latLngs == null || latLngs.isEmpty() || mNaviView.getMap() == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngs) {
            builder.include(latLng);
        }
        // The builder grows one bounding box over all the points. The camera then fits that box
        // inside the view minus the four pixel paddings.
        mNaviView.getMap().animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                paddingLeft, paddingRight, paddingTop, paddingBottom));
    }

    /**
     * 添加图标标记（底部中点对准坐标），marker 不为 null 时先移除
     */
    public Marker addMarker(Marker marker, int iconRes, LatLng latLng) {
        // The old marker is removed before the map check. If the map is missing, the caller
        // therefore gets null back and the old marker is gone.
        if (marker != null) {
            marker.remove();
        }
        if (mNaviView.getMap() == null) {
            return null;
        }
        // The anchor (0.5, 1) puts the bottom-centre of the icon on the coordinate, as for a pin.
        return mNaviView.getMap().addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(iconRes))
                .anchor(0.5f, 1f)
                .position(latLng));
    }

    /**
     * 画路线，textureRes 为路线纹理图片
     */
    public Polyline addDriverRoute(List<LatLng> latLngs, int textureRes) {
        if (mNaviView.getMap() == null) {
            return null;
        }
        // The width is 8dp converted to pixels. For example, at a display density of 3 that is 24
        // pixels.
        return mNaviView.getMap().addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .width(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()))
                .setUseTexture(true)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(textureRes)));
    }

    /**
     * 高德导航回调，转给 NaviListener
     */
    private final AMapNaviListener mAMapNaviListener = new AMapNaviListener() {
        // The anonymous adapter is a field initializer, which Java runs right after super() and
        // before the constructor body. It is therefore non-null whenever getAMapNavi registers it.
        // Init failure is not forwarded, so NaviListener gets no signal for it.
        @Override
        public void onInitNaviFailure() {
        }

        @Override
        public void onInitNaviSuccess() {
            if (mNaviListener != null) {
                mNaviListener.onInitNaviSuccess();
            }
        }

        @Override
        public void onStartNavi(int type) {
        }

        @Override
        public void onTrafficStatusUpdate() {
        }

        @Override
        public void onLocationChange(AMapNaviLocation location) {
            if (mNaviListener != null) {
                mNaviListener.onLocationChange(location);
            }
        }

        // The typed text variant is ignored. Only the plain String variant below is forwarded.
        @Override
        public void onGetNavigationText(int type, String text) {
        }

        @Override
        public void onGetNavigationText(String text) {
            if (mNaviListener != null) {
                mNaviListener.onGetNavigationText(text);
            }
        }

        @Override
        public void onEndEmulatorNavi() {
        }

        @Override
        public void onArriveDestination() {
            if (mNaviListener != null) {
                mNaviListener.onArriveDestination();
            }
        }

        // The error-code variant is ignored. Failures reach NaviListener through the
        // AMapCalcRouteResult variant further down.
        @Override
        public void onCalculateRouteFailure(int errorCode) {
        }

        @Override
        public void onReCalculateRouteForYaw() {
            if (mNaviListener != null) {
                mNaviListener.onReCalculateRouteForYaw();
            }
        }

        @Override
        public void onReCalculateRouteForTrafficJam() {
            if (mNaviListener != null) {
                mNaviListener.onReCalculateRouteForTrafficJam();
            }
        }

        @Override
        public void onArrivedWayPoint(int index) {
        }

        @Override
        public void onGpsOpenStatus(boolean enabled) {
            if (mNaviListener != null) {
                mNaviListener.onGpsOpenStatus(enabled);
            }
        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            if (mNaviListener != null) {
                mNaviListener.onNaviInfoUpdate(naviInfo);
            }
        }

        @Override
        public void updateCameraInfo(AMapNaviCameraInfo[] infos) {
        }

        @Override
        public void updateIntervalCameraInfo(AMapNaviCameraInfo start, AMapNaviCameraInfo end, int status) {
        }

        @Override
        public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
        }

        @Override
        public void showCross(AMapNaviCross cross) {
        }

        @Override
        public void hideCross() {
        }

        @Override
        public void showModeCross(AMapModelCross cross) {
        }

        @Override
        public void hideModeCross() {
        }

        // The array-and-bitmap lane variant is ignored. Only the single AMapLaneInfo variant is
        // forwarded.
        @Override
        public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] background, byte[] recommend) {
        }

        @Override
        public void showLaneInfo(AMapLaneInfo laneInfo) {
            if (mNaviListener != null) {
                mNaviListener.showLaneInfo(laneInfo);
            }
        }

        @Override
        public void hideLaneInfo() {
            if (mNaviListener != null) {
                mNaviListener.hideLaneInfo();
            }
        }

        // The route-id array variant is ignored. Success is forwarded through the
        // AMapCalcRouteResult variant, which also carries the result details.
        @Override
        public void onCalculateRouteSuccess(int[] routeIds) {
        }

        @Override
        public void notifyParallelRoad(int type) {
        }

        // The engine's callbacks are capitalised OnUpdateTrafficFacility. They map onto
        // NaviListener's onOnUpdateTrafficFacility overloads of the same argument type.
        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
            if (mNaviListener != null) {
                mNaviListener.onOnUpdateTrafficFacility(infos);
            }
        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
            if (mNaviListener != null) {
                mNaviListener.onOnUpdateTrafficFacility(info);
            }
        }

        @Override
        public void updateAimlessModeStatistics(AimLessModeStat stat) {
            if (mNaviListener != null) {
                mNaviListener.onUpdateAimlessModeStatistics(stat);
            }
        }

        @Override
        public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
            if (mNaviListener != null) {
                mNaviListener.onUpdateAimlessModeCongestionInfo(info);
            }
        }

        @Override
        public void onPlayRing(int type) {
        }

        // This is the result for calculateDriveRoute and for the engine's own recalculations.
        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
            if (mNaviListener != null) {
                mNaviListener.onCalculateRouteSuccess(result);
            }
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult result) {
            if (mNaviListener != null) {
                mNaviListener.onCalculateRouteFailure(result);
            }
        }

        @Override
        public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
        }

        @Override
        public void onGpsSignalWeak(boolean weak) {
        }
    };
}
