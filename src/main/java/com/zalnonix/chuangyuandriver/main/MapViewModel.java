/*
 * Shows the driver's map, keeps the camera on the latest successful location fix and, for service
 * type 4 only, draws nearby drivers as fading car markers. Lifecycle calls from the hosting view
 * are forwarded to the map widget, whose listener receives location fixes. A fix may start one
 * nearby-driver query at a time. Each answer clears every marker and redraws from the returned
 * list. mNearDriverMarkers and mDriverLastLocTime are kept in step, both keyed by the driver's
 * loginId, which is stored as the marker's object.
 */
package com.zalnonix.chuangyuandriver.main;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.hjq.permissions.XXPermissions;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.databinding.ActivityMapBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.bean.NearDriverBean;
import com.zalnonix.chuangyuandriver.main.create.params.OrderParams;
import com.zalnonix.chuangyuandriver.main.params.NearDriverParams;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.utils.CommonUtils;
import com.zalnonix.chuangyuandriver.utils.PhotoPickerUtils;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapWidget;
import com.zalnonix.common.constant.PermissionCode;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.StringUtils;
import com.zalnonix.common.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Passes the binding and view to the base class; every map call below goes through
 * getmBinding().fragMainMap.
 */
public class MapViewModel extends BaseViewModel<ActivityMapBinding, MapFragView> {

    /**
     * Logged-in driver loaded in init; may be null, in which case queries are sent without driver
     * and company ids.
     */
    private PersonBean mPersonBean;

    /**
     * Set while a nearby-driver request is in flight so that further fixes do not start
     * overlapping requests; both callbacks reset it.
     */
    private boolean mIsFindingNear = false;

    public MapViewModel(ActivityMapBinding mBinding, MapFragView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {

        //让当前ViewModel具备视图操作状态
        getmBinding().setViewModel(this);
        // The driver record is looked up by the user name saved in preferences.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
    }

    public void locatingClick() {
        // Without location permission the permission flow is started and no fix is requested; the
        // user has to tap again once it is granted.
        if (!XXPermissions.isHasPermission(getmView().getmActivity(), PermissionCode.LOCATION)) {
            PhotoPickerUtils.locPermission(getmView().getmActivity());
            return;
        }
        getmBinding().fragMainMap.startSingleLocation();
    }

    /**
     * 启动高德地图
     */
    protected void setUpMap(Bundle savedInstanceState) {
        // onCreate must reach the map before any other call on it, so that saved map state is
        // restored first.
        getmBinding().fragMainMap.onCreate(savedInstanceState);
        getmBinding().fragMainMap.setMyLocationMark(BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1));
        // The listener is attached before startSingleLocation so the first fix reaches
        // onLocationChanged.
        getmBinding().fragMainMap.setOnMapListener(mapListener);
        getmBinding().fragMainMap.startSingleLocation();
    }

    protected void onResume() {
        getmBinding().fragMainMap.onResume();
        // A new single fix is requested on every resume, so returning to the screen recenters the
        // map and may refresh nearby drivers.
        getmBinding().fragMainMap.startSingleLocation();
    }

    protected void onPause() {
        getmBinding().fragMainMap.onPause();
    }

    protected void onDestroy() {
        getmBinding().fragMainMap.onDestroy();
    }

    protected void onSaveInstanceState(Bundle bundle) {
        getmBinding().fragMainMap.onSaveInstanceState(bundle);
    }

    /**
     * Last list returned by the nearby-driver query; null after an error.
     */
    private List<NearDriverBean> mNearDriverList;

    /**
     * Markers currently on the map, each tagged with its driver's loginId through
     * Marker.setObject.
     */
    private List<SmoothMoveMarker> mNearDriverMarkers = new ArrayList<>();

    /**
     * loginId to the bean time recorded when that driver's marker was created; used as the start
     * time for smooth moves.
     */
    private HashMap<Integer, Long> mDriverLastLocTime = new HashMap<>();

    /**
     * 高德地图回调
     */
    private MapWidget.OnMapListener mapListener = new MapWidget.OnMapListener() {

        @Override
        public void onLocationChanged(AMapLocation mapLocation) {
            LogUtil.writerLog("onLocationChanged..........." + StringUtils.getLocationStr(mapLocation));
            // Only a successful fix moves the camera, is stored and may start a query.
            if (mapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                getmBinding().fragMainMap.animateCamera(new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude()));
                LocationHelper.getInstance().setCurrentLocation(mapLocation);
                // Nearby drivers are fetched only for service type 4, and only when LocationHelper
                // reports that an upload is due.
                if (OrderParams.getInstance().getServiceType() == 4) {
                    //定制客运
                    if (LocationHelper.getInstance().isNeedUpload()) {
                        findNear(mapLocation.getLatitude(), mapLocation.getLongitude(), mapLocation.getCityCode());
                    }
                }
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }
    };

    private void findNear(double lat, double lng, String cityCode) {
        // Coordinates must both be positive, so a zero fix is skipped, and so is any fix south of
        // the equator or west of Greenwich.
        if (lat > 0 && lng > 0 && !mIsFindingNear) {
            mIsFindingNear = true;
            NearDriverParams mNearDriverParams = new NearDriverParams();
            mNearDriverParams.setLatitude(lat);
            mNearDriverParams.setLongitude(lng);
            // Query: drivers within radius 5.0 in status 2 and of the current service type, at
            // most 20 results.
            mNearDriverParams.setRadius(5.0f);
            mNearDriverParams.setDistance(true);
            mNearDriverParams.setStatus(new int[]{2});
            mNearDriverParams.setType(OrderParams.getInstance().getServiceType());
            //只查找最近10分钟内有定位的司机
            mNearDriverParams.setAfterTime(System.currentTimeMillis() - 10 * 60 * 1000);
            mNearDriverParams.setLimit(20);
            mNearDriverParams.setCityCode(cityCode);
            mNearDriverParams.setFlag(false);
            if (mPersonBean != null) {
                mNearDriverParams.setDriverId(mPersonBean.getId());
                mNearDriverParams.setCompanyId(mPersonBean.getCompanyId());
            }
            RetrofitRequest.getInstance().findNear(this, mNearDriverParams, new RetrofitRequest.ResultListener<List<NearDriverBean>>() {
                @Override
                public void onSuccess(Result<List<NearDriverBean>> result) {
                    mNearDriverList = result.getData();
                    // Markers are cleared before the new list is drawn, so drivers missing from
                    // the answer disappear.
                    removeNearDrivers();
                    addNearDrivers();
                    mIsFindingNear = false;
                }

                @Override
                public void onError(String message) {
                    // On failure the list is dropped and all markers are cleared rather than left
                    // stale.
                    mNearDriverList = null;
                    removeNearDrivers();
                    mIsFindingNear = false;
                }
            });
        }
    }

    private void removeNearDrivers() {
        // Iterates a copy because markers are removed from mNearDriverMarkers inside the loop,
        // which would otherwise throw ConcurrentModificationException.
        List<SmoothMoveMarker> oldMarkers = new ArrayList<>(mNearDriverMarkers);
        for (SmoothMoveMarker m : oldMarkers) {
            Object object = m.getMarker().getObject();
            // A marker with no tag is treated as loginId 0.
            int loginId = 0;
            if (object != null) {
                loginId = (int) object;
            }
            mDriverLastLocTime.remove(loginId);

            mNearDriverMarkers.remove(m);
            // Hidden before destroy so it leaves the map at once.
            m.setVisible(false);
            m.destroy();
        }
    }

    private void addNearDrivers() {
        if (mNearDriverList != null && mNearDriverList.size() > 0) {
            for (NearDriverBean bean : mNearDriverList) {
                LatLng endPoint = new LatLng(bean.getLatitude(), bean.getLongitude());
                //是否存在相同司机标识
                boolean isExist = false;
                // Each bean is matched against the current markers by loginId; a copy is iterated
                // so the list can change safely.
                List<SmoothMoveMarker> oldMarkers = new ArrayList<>(mNearDriverMarkers);

                for (SmoothMoveMarker m : oldMarkers) {
                    Object object = m.getMarker().getObject();
                    int loginId;
                    if (object != null) {
                        loginId = (int) object;
                        if (bean.getLoginId() == loginId) {
                            isExist = true;
                            List<LatLng> moreLatLngs = new ArrayList<>();
                            moreLatLngs.add(endPoint);
                            long lastTime = mDriverLastLocTime.get(loginId);
                            if (OrderParams.getInstance().getServiceType() != 4) {
                                long currentTime = bean.getTime();
                                // Move time in seconds is the gap between the new and the recorded
                                // time, e.g. 95,000 ms minus 65,000 ms gives 30.
                                int moveDuration = (int) ((currentTime - lastTime) / 1000);
                                getmBinding().fragMainMap.smoothMove(m, moreLatLngs, moveDuration);
                            } else {
                                // For service type 4 the matched marker is placed at the new point
                                // with rotation 0 and no animation.
                                getmBinding().fragMainMap.addDriverMarker(m, CommonUtils.getCarIcon(OrderParams.getInstance().getServiceType()), endPoint, 0, false);
                            }
                        }
                    }
                }

                if (!isExist) {
                    float rotation = 0.0f;
                    float bearing = bean.getOrientation();
                    if (OrderParams.getInstance().getServiceType() != 4) {
                        //定制客运不设置偏移
                        rotation = bearing;
                    }

                    // Passing null makes the widget create a new marker; the tag set next is what
                    // later matching and removal rely on.
                    SmoothMoveMarker smoothMarker = getmBinding().fragMainMap.addDriverMarker(null, CommonUtils.getCarIcon(OrderParams.getInstance().getServiceType()), endPoint, rotation, false);
                    smoothMarker.getMarker().setObject(bean.getLoginId());
                    smoothMarker.getMarker().setInfoWindowEnable(false);


                    // Each new marker fades in from transparent to opaque over 1500 ms.
                    Animation startAnimation = new AlphaAnimation(0, 1);
                    startAnimation.setDuration(1500);
                    smoothMarker.getMarker().setAnimation(startAnimation);
                    smoothMarker.getMarker().startAnimation();

                    mNearDriverMarkers.add(smoothMarker);

                    // Records the start time that a later smooth move of this driver measures
                    // from.
                    mDriverLastLocTime.put(bean.getLoginId(), bean.getTime());
                }
            }
        }
    }

}
