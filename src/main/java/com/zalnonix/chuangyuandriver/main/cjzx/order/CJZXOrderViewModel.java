/*
 * Runs the in-trip screen for a driver, with map navigation and order ending. init fills
 * mNaviEntity, which is bound to the layout, from either a line dispatch bean or a single order
 * bean. It then asks for a drive route, either to the pickup start or to a destination. When a
 * route is calculated, saveRoute fills the totals and starts GPS navigation. Navigation callbacks
 * keep the entity's remaining distance and time current. For shuttle types other than "0" and "1",
 * a distance search picks the nearest remaining order destination; each slide to end closes one
 * order and searches again until one order is left. State shared across these steps is
 * mNaviEntity, the order list, endPostion and endMinFlg.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.order;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceSearch;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxOrderBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.iflytek.TTSController;
import com.zalnonix.chuangyuandriver.location.LocParams;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.params.CJZXEndParms;
import com.zalnonix.chuangyuandriver.order.bean.NaviEntity;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapNaviWidgt;
import com.zalnonix.common.amap.MapUtils;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Has no fields for listeners of its own; the map and navigation listeners are plain fields that
 * reach the map widget only through setUpMap.
 */
public class CJZXOrderViewModel extends BaseViewModel<ActivityCjzxOrderBinding, CJZXOrderView> {
    /**
     * Created once and reused if init runs again. calculateRoute and the distance-search callback
     * overwrite its destination and address fields, so what it shows always follows the most
     * recent route request.
     */
    private NaviEntity mNaviEntity;
    /**
     * Comes from the view in both init branches. In multi-destination mode, entries are removed as
     * each order is ended, and endPostion indexes into it. The distance search builds its points
     * by walking this list in order.
     */
    private ArrayList<CJZXOrderBean> cjzxOrderListBean;

    /**
     * Passed into MapUtils.doDistanceSearch and replaced by the value it returns, so one search
     * object can serve repeated searches.
     */
    private DistanceSearch mDistanceSearch;
    //距离最小的点的下标
    private int endPostion;
    //计算路程回调成功标识
    private boolean endMinFlg;

    public CJZXOrderViewModel(ActivityCjzxOrderBinding mBinding, CJZXOrderView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        if (mNaviEntity == null) {
            mNaviEntity = new NaviEntity();
        }
        getmBinding().setNaviEntity(mNaviEntity);
        // With no single order bean, the route comes from the line dispatch bean and its
        // coordinates are used directly. Otherwise it comes from the order bean, whose coordinates
        // are unboxed with doubleValue(), so a null coordinate there throws.
        if (getmView().getCJZXOrderBean() == null) {
            getmView().setActionBarTitle("行程中");
            cjzxOrderListBean = getmView().getCJZXOrderListBean();

            mNaviEntity.setStartAddress(getmView().getLineDispatchBean().getStartAddress());
            mNaviEntity.setStartLatitude(getmView().getLineDispatchBean().getStartLatitude());
            mNaviEntity.setStartLongitude(getmView().getLineDispatchBean().getStartLongitude());
            mNaviEntity.setEndAddress(getmView().getLineDispatchBean().getEndAddress());
            mNaviEntity.setEndLatitude(getmView().getLineDispatchBean().getEndLatitude());
            mNaviEntity.setEndLongitude(getmView().getLineDispatchBean().getEndLongitude());
            // Destination starts as the end address. calculateRoute(false) later replaces it with
            // the start address.
            mNaviEntity.setDestination(getmView().getLineDispatchBean().getEndAddress());
            mNaviEntity.setShuttleType(getmView().getLineDispatchBean().getShuttleType());
        } else {
            getmView().setActionBarTitle("行程中");
            cjzxOrderListBean = getmView().getCJZXOrderListBean();

            mNaviEntity.setStartAddress(getmView().getCJZXOrderBean().getReservationAddress());
            mNaviEntity.setStartLatitude(getmView().getCJZXOrderBean().getStartLatitude().doubleValue());
            mNaviEntity.setStartLongitude(getmView().getCJZXOrderBean().getStartLongitude().doubleValue());
            mNaviEntity.setEndAddress(getmView().getCJZXOrderBean().getDestinationAddress());
            mNaviEntity.setEndLatitude(getmView().getCJZXOrderBean().getEndLatitude().doubleValue());
            mNaviEntity.setEndLongitude(getmView().getCJZXOrderBean().getEndLongitude().doubleValue());
            mNaviEntity.setDestination(getmView().getCJZXOrderBean().getDestinationAddress());
            mNaviEntity.setShuttleType(getmView().getCJZXOrderBean().getShuttleType());
        }
        // The log call dereferences the list, so both branches need getCJZXOrderListBean() to
        // return a non-null list.
        LogUtil.writerLog("订单列表====" + cjzxOrderListBean.size());
        //开始算路
        calculateRoute(getmView().getIsFlg());
        //滑到底结束按钮监听
        getmBinding().singleSlideSure.addSlideListener(this::slideViewClick);
    }

    /**
     * Call this for the route callbacks to have any effect: naviListener, whose
     * onCalculateRouteSuccess leads to saveRoute and navigation, is attached to the map widget
     * only here.
     */
    void setUpMap(Bundle savedInstanceState) {
        //地图生命周期
        getmBinding().singleMap.onCreate(savedInstanceState);
        //准备各项资源
        Bitmap stick = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_location1);
        Bitmap startPoint = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_start);
        Bitmap endPoint = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_end);
        // Three decoded marker bitmaps and two fixed fractional values are handed to the widget as
        // they are.
        getmBinding().singleMap.initNaviView(stick, startPoint, endPoint, 0.5, 0.55);

        //设置地图监听
        getmBinding().singleMap.setOnMapListener(mapListener);

        //设置导航监听
        getmBinding().singleMap.setNaviListener(naviListener);

        //单次定位
        getmBinding().singleMap.startSingleLocation();
    }

    /**
     * Forwards the Activity lifecycle to the map widget, which needs these calls to keep and
     * restore its own state.
     */
    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().singleMap.onSaveInstanceState(outState);
    }

    protected void onResume() {
        getmBinding().singleMap.onResume();
    }

    protected void onPause() {
        getmBinding().singleMap.onPause();
    }

    /**
     * Clears the navigation-location flag that saveRoute set, then releases the map view and the
     * navigator, and unregisters the Activity from Messenger.
     */
    protected void onDestroy() {
        LocationHelper.getInstance().setIsNaviLocation(false);
        getmBinding().singleMap.onDestroy();
        getmBinding().singleMap.destroyAmapNavi();

        Messenger.getDefault().unregister(getmView().getmActivity());
    }

    /**
     * 地图回调监听
     */
    private MapNaviWidgt.OnMapListener mapListener = new MapNaviWidgt.OnMapListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            //地图定位
            LocationHelper.getInstance().setCurrentLocation(aMapLocation);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }
    };
    /**
     * 导航器回调监听
     */
    private MapNaviWidgt.NaviListener naviListener = new MapNaviWidgt.NaviListener() {
        @Override
        public void onInitNaviSuccess() {

        }

        @Override
        public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
            //导航定位转为当前位置
            NaviLatLng coord = aMapNaviLocation.getCoord();
            // Turns each navigation fix into an AMapLocation, so LocationHelper's current location
            // keeps following the car while navigation runs.
            AMapLocation location = new AMapLocation("lbs");
            location.setLatitude(coord.getLatitude());
            location.setLongitude(coord.getLongitude());
            location.setSpeed(aMapNaviLocation.getSpeed());
            location.setLocationType(1);
            location.setAccuracy(aMapNaviLocation.getAccuracy());
            location.setTime(aMapNaviLocation.getTime());
            location.setBearing(aMapNaviLocation.getBearing());
            // Carries the district code over from the previous current location. This dereferences
            // that location, so one must already exist.
            location.setAdCode(LocationHelper.getInstance().getCurrentLocation().getAdCode());
            LocationHelper.getInstance().setCurrentLocation(location);
        }

        // Arrival only stops navigation. The order is not ended until the driver uses the slider,
        // which runs slideViewClick.
        @Override
        public void onArriveDestination() {
            //到达终点
            getmBinding().singleMap.getAMapNavi().stopNavi();
        }

        @Override
        public void onGetNavigationText(String s) {
            //播放广播
            TTSController.getInstance().startNaviSpeaking(s, null);
        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            //导航数据更新
            getmBinding().naviNextTurn.setIconType(naviInfo.getIconType());
            // Example: 800 m remaining gives "800" plus the metre suffix string. 1500 m gives 1.5
            // km. Exactly 1000 stays in metres because the test is strict.
            String distance;
            String s = naviInfo.getCurStepRetainDistance() + ResUtils.getString(R.string.order_navi_mi);
            if (naviInfo.getCurStepRetainDistance() > 1000) {
                float d = naviInfo.getCurStepRetainDistance() / 1000.0F;
                // Passing the float through String.valueOf keeps 1234/1000 as 1.234 rather than
                // its exact binary expansion. HALF_UP at scale 1 then yields "1.2", shown as
                // "1.2公里".
                BigDecimal bg = new BigDecimal(String.valueOf(d));
                s = bg.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                distance = s + "公里";
            } else {
                distance = s;
            }
            mNaviEntity.setCurStepDistance(distance);
            mNaviEntity.setNextRoad(naviInfo.getNextRoadName());
            // The remaining path is shown in kilometres through a format resource. Time is divided
            // by 60, which turns seconds into whole minutes, e.g. 125 s gives 2.
            float kiloMeter = naviInfo.getPathRetainDistance() / 1000f;
            mNaviEntity.setPathDistance(String.format(ResUtils.getString(R.string.order_navi_remaining_distance), kiloMeter));
            mNaviEntity.setPathTime(String.format(ResUtils.getString(R.string.order_navi_time), naviInfo.getPathRetainTime() / 60));
            // LocParams gets the raw values, seconds and metres, not the formatted strings.
            LocParams.getInstance().setDuration(naviInfo.getPathRetainTime());
            LocParams.getInstance().setDistance(naviInfo.getPathRetainDistance());
        }

        @Override
        public void onReCalculateRouteForYaw() {

        }

        @Override
        public void onReCalculateRouteForTrafficJam() {

        }

        @Override
        public void onOnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

        }

        @Override
        public void onOnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

        }

        @Override
        public void onOnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

        }

        @Override
        public void hideLaneInfo() {
            //隐藏动态车道线
        }

        @Override
        public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
            //展示动态车道线
        }

        // The flag is not checked, so the view's openGps runs on every GPS status report.
        @Override
        public void onGpsOpenStatus(boolean b) {
            //Gps状态
            getmView().openGps();
        }

        // Every successful calculation, including retries and next-destination routes, goes
        // through saveRoute and so starts navigation by itself.
        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
            //导航规划成功
            saveRoute();
        }

        // The snackbar stays until the driver taps retry, which repeats the request that failed.
        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
            //导航规划失败
            SnackbarUtils.with(getmBinding().getRoot())
                    .setMessage("导航规划失败")
                    .setMessageColor(Color.WHITE)
                    .setDuration(SnackbarUtils.LENGTH_INDEFINITE)
                    .setAction("重试", ResUtils.getColor(getmView().getmActivity(), R.color.color_main_page), v -> {
                        SnackbarUtils.dismiss();
                        // The retry target follows getIsFlg(), the same route first requested in
                        // init.
                        if (getmView().getIsFlg()) {
                            calculateRoute(true);
                        } else {
                            calculateRoute(false);
                        }

                    })
                    .show();
        }

        @Override
        public void onUpdateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

        }

        @Override
        public void onUpdateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

        }
    };

    /**
     * 保存路线
     */
    private void saveRoute() {
        // Example: 12345 m is formatted as 12.345 km by the resource. A total of 5400 s is above
        // 3600, so it uses the hour format with 1.5. A total of 1800 s uses the minute format with
        // 30.
        AMapNaviPath aMapNaviPath = getmBinding().singleMap.getAMapNavi().getNaviPath();
        float kiloMeter = (float) (aMapNaviPath.getAllLength() / 1000f);
        mNaviEntity.setTotalDistance(String.format(ResUtils.getString(R.string.order_navi_total_distance), kiloMeter));
        String navi_time;
        if (aMapNaviPath.getAllTime() > 3600) {
            navi_time = String.format((ResUtils.getString(R.string.cjzx_navi_time_hour)), (float) (aMapNaviPath.getAllTime() / 3600f));
        } else {
            navi_time = String.format(ResUtils.getString(R.string.order_navi_time), aMapNaviPath.getAllTime() / 60);
        }
        mNaviEntity.setTotalTime(navi_time);
        // Drops the first two characters of whatever the format resource produced; a string
        // shorter than two characters would throw here.
        mNaviEntity.setReservationTimeLimit(navi_time.substring(2));

        // Set just before navigation starts; onDestroy resets it to false.
        LocationHelper.getInstance().setIsNaviLocation(true);
        //开始导航
        naviBtnClick();
    }

    /**
     * 开始导航
     */
    public void naviBtnClick() {
        // Swaps the top panel for the navigation panel and starts real GPS navigation.
        // naviCloseBtnClick reverses these view changes.
        getmView().showToolbar(false);
        getmBinding().layoutTop.setVisibility(View.GONE);
        getmBinding().layoutNavi.setVisibility(View.VISIBLE);
        getmBinding().singleMap.startNaviGps();
    }

    /**
     * 关闭导航
     */
    public void naviCloseBtnClick() {
        getmView().showToolbar(true);
        getmBinding().layoutTop.setVisibility(View.VISIBLE);
        getmBinding().layoutNavi.setVisibility(View.GONE);
        // The path is read before navigation stops. If it is null or has no points, the panels are
        // swapped back but the camera is not moved.
        AMapNaviPath path = getmBinding().singleMap.getAMapNavi().getNaviPath();
        getmBinding().singleMap.getAMapNavi().stopNavi();
        if (path != null) {
            List<NaviLatLng> points = path.getCoordList();
            List<LatLng> latLngs = new ArrayList<>();
            if (points != null && points.size() > 0) {
                for (NaviLatLng point : points) {
                    latLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
                Handler handler = new Handler();
                // After one second, the camera fits all path points using the four fixed values
                // given.
                handler.postDelayed(() -> getmBinding().singleMap.animateCamera(latLngs, 50, 50, 300, 300), 1000);
            }
        }
    }

    /**
     * 定位到当前点
     */
    public void locatingClick() {
        // Asks for one fresh fix. The map listener stores the result as the current location.
        getmBinding().singleMap.startSingleLocation();
    }

    /**
     * 到达终点点击事件
     */
    private void slideViewClick() {
        // When getIsFlg() is false, the screen is heading to the pickup start, so sliding only
        // closes the Activity. When it is true, sliding ends an order, and the id depends on where
        // the trip came from.
        if (getmView().getIsFlg()) {
            //终点
            int id;
            //派单id
            if (getmView().getCJZXOrderBean() == null) {
                //派单
                if (getmView().getLineDispatchBean().getCityTownFlag() == 1) {
                    id = getmView().getLineDispatchBean().getId();
                } else {
                    id = getmView().getLineDispatchBean().getPushId();
                }
            } else {
                //接单
                id = getmView().getCJZXOrderBean().getTripId();
            }
            //直接接口结单
            if (mNaviEntity.getShuttleType().equals("0") || mNaviEntity.getShuttleType().equals("1")) {
                getmView().showProgress(true, 0);
                RetrofitRequest.getInstance().endOrderById(this, id, new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        // After success, the progress is hidden at once. Two seconds later,
                        // message "23" is sent and MainActivity opens.
                        getmView().showProgress(false, 0);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Messenger.getDefault().sendNoMsg("23");
                                MainActivity.start(getmView().getmActivity(), false);
                            }
                        }, 2000);
                    }
                });
            } else {
                // endMinFlg only becomes true after a distance result has chosen endPostion, and
                // it is set back to false once an order is ended. Until the next result arrives,
                // sliding on a multi-destination trip only resets the slider.
                if (endMinFlg) {
                    //有多个目的地判空处理
                    if (cjzxOrderListBean != null && cjzxOrderListBean.size() > 0) {
                        //专线城际有多个目的地
                        //调用结单（如果多个订单，先结单一单，然后跳转下一单，最后消失）
                        CJZXEndParms params1 = new CJZXEndParms();
                        // endPostion comes from the latest distance result. The order at that
                        // index is the one ended.
                        params1.setId(cjzxOrderListBean.get(endPostion).getId());
                        params1.setTripId(id);
                        getmView().showProgress(true, 0);
                        RetrofitRequest.getInstance().endListOrderById(this, params1, new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                // A size of 1 means the last order was just ended. The progress
                                // then stays visible until the delayed jump to MainActivity two
                                // seconds later.
                                if (cjzxOrderListBean.size() == 1) {
                                    //结单
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getmView().showProgress(false, 0);
                                            Messenger.getDefault().sendNoMsg("23");
                                            MainActivity.start(getmView().getmActivity(), false);
                                        }
                                    }, 2000);
                                } else {
                                    // Example: three orders at distances [5200, 1800, 3100] give
                                    // endPostion 1. That order is removed, the flag is cleared,
                                    // and calculateRoute(true) searches again over the two left.
                                    cjzxOrderListBean.remove(endPostion);
                                    endMinFlg = false;
                                    getmView().showTip("开往下一个目的地");
                                    //自动跳转下一个结束点
                                    calculateRoute(true);
                                }
                            }
                        });
                    }
                }
            }
        } else {
            getmView().getmActivity().finish();
        }
        // Runs as soon as any request has been sent, not when it completes, so the slider always
        // springs back at once, also after finish().
        getmBinding().singleSlideSure.reset();
    }

    /**
     * 算路
     *
     * @param isFlg true:导航 终点 false:自己位置 起点
     */
    private void calculateRoute(boolean isFlg) {
        // startPoint stays null when there is no current location, and it is passed on to
        // calculateDriveRoute as it is.
        AMapLocation aMapLocation = LocationHelper.getInstance().getCurrentLocation();
        NaviLatLng startPoint = null;
        if (aMapLocation != null) {
            startPoint = new NaviLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        }
        // Heading to pickup: the route ends at the start coordinates. The start address is shown
        // as the destination, and the start address field then takes the driver's place name.
        if (!isFlg) {
            //起点
            NaviLatLng endPoint = new NaviLatLng(mNaviEntity.getStartLatitude(), mNaviEntity.getStartLongitude());
            mNaviEntity.setDestination(mNaviEntity.getStartAddress());
            mNaviEntity.setEndAddress(mNaviEntity.getStartAddress());
            if (LocationHelper.getInstance().getmPoiLocation() != null
                    && !TextUtils.isEmpty(LocationHelper.getInstance().getmPoiLocation().getPoiName())) {
                mNaviEntity.setStartAddress(LocationHelper.getInstance().getmPoiLocation().getPoiName());
            } else {
                // With no cached place name, a single fix is requested. Its callback may land
                // after the route request below has already gone out.
                LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null,
                        aMapLocation1 -> {
                            // Error code 0 is a successful fix. On failure, the start address
                            // keeps its earlier value.
                            if (aMapLocation1.getErrorCode() == 0) {
                                LocationHelper.getInstance().setmPoiLocation(aMapLocation1);
                                mNaviEntity.setStartAddress(LocationHelper.getInstance().getmPoiLocation().getPoiName());
                            }
                        });
            }

            //开始算路
            getmBinding().singleMap.calculateDriveRoute(startPoint, endPoint, null);
        } else {
            //终点
            if (mNaviEntity.getShuttleType().equals("0") || mNaviEntity.getShuttleType().equals("1")) {
                //专线城际单个目的地
                NaviLatLng endPoint = new NaviLatLng(mNaviEntity.getEndLatitude(), mNaviEntity.getEndLongitude());
                //开始算路
                getmBinding().singleMap.calculateDriveRoute(startPoint, endPoint, null);
            } else {
                //专线城际有多个目的地(计算那个目的地距离最短)
                LogUtils.d("专线城际列表====" + cjzxOrderListBean.size());
                // Other types wait for the nearest destination; the route is requested from inside
                // the search callback.
                mDistanceSearch(startPoint, cjzxOrderListBean);
            }
        }
    }

    /**
     * 根据当前位置计算最短距离的终点
     *
     * @param cjzxOrderListBean List
     */
    private void mDistanceSearch(NaviLatLng latLng, ArrayList<CJZXOrderBean> cjzxOrderListBean) {
        // The search origin is read from the current location, which must not be null. The latLng
        // argument is used only as the route start.
        AMapLocation aMapLocation = LocationHelper.getInstance().getCurrentLocation();
        LatLonPoint tag = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        ArrayList<LatLonPoint> list = new ArrayList<>();
        for (CJZXOrderBean cjzxOrderBean : cjzxOrderListBean) {
            list.add(new LatLonPoint(cjzxOrderBean.getEndLatitude().doubleValue(), cjzxOrderBean.getEndLongitude().doubleValue()));
        }
        // An empty list starts no search, shows no route and leaves endMinFlg and endPostion as
        // they were.
        if (list.size() > 0) {
            mDistanceSearch = MapUtils.doDistanceSearch(getmView().getmActivity(), mDistanceSearch, list, tag,
                    (distanceResult, errorCode) -> {
                        // Success needs the success code and a non-empty list of results. Anything
                        // else, including a null result, falls to the retry snackbar.
                        if (errorCode == AMapException.CODE_AMAP_SUCCESS && distanceResult != null && distanceResult.getDistanceResults() != null &&
                                distanceResult.getDistanceResults().size() > 0) {
                            List<DistanceItem> distanceItems = distanceResult.getDistanceResults();
                            ArrayList<Float> distances = new ArrayList<>();
                            for (DistanceItem distanceItem : distanceItems) {
                                distances.add(distanceItem.getDistance());
                            }
                            LogUtils.d("距离集合======" + distances.toString());
                            // Float.equals compares values, so the first index holding the minimum
                            // wins. Ties go to the earlier order, e.g. [900, 400, 400] picks 1.
                            Float minValue = Collections.min(distances);
                            for (int i = 0; i < distances.size(); i++) {
                                if (distances.get(i).equals(minValue)) {
                                    endPostion = i;
                                    endMinFlg = true;
                                    LogUtils.d("距离最短的终点的下标===" + endPostion);
                                    break;
                                }
                            }
                            // The index is used directly in cjzxOrderListBean, so this relies on
                            // results coming back in the same order the points were added.
                            mNaviEntity.setEndAddress(cjzxOrderListBean.get(endPostion).getDestinationAddress());
                            mNaviEntity.setDestination(cjzxOrderListBean.get(endPostion).getDestinationAddress());
                            NaviLatLng endPoint = new NaviLatLng(cjzxOrderListBean.get(endPostion).getEndLatitude().doubleValue(), cjzxOrderListBean.get(endPostion).getEndLongitude().doubleValue());
                            //算路
                            getmBinding().singleMap.calculateDriveRoute(latLng, endPoint, null);
                        } else {
                            // Retry calls calculateRoute(true), which runs the whole
                            // nearest-destination search again from the current location.
                            SnackbarUtils.with(getmBinding().getRoot())
                                    .setMessage("路线规划失败")
                                    .setMessageColor(Color.WHITE)
                                    .setDuration(SnackbarUtils.LENGTH_INDEFINITE)
                                    .setAction("重试", ResUtils.getColor(getmView().getmActivity(), R.color.color_main_page), v -> {
                                        SnackbarUtils.dismiss();
                                        calculateRoute(true);
                                    })
                                    .show();
                        }
                    });
        }
    }
}
