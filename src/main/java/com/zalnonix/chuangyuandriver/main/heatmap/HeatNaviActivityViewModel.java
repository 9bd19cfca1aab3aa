/*
 * Drives navigation to a single destination on the embedded map widget. setUpMap prepares the map,
 * markers and listeners; init binds a NaviEntity and requests a driving route from the current
 * location to the bean's end point. A successful route or a recalculation fills the entity's
 * totals through saveRoute, which immediately starts GPS navigation. Live NaviInfo updates then
 * refresh the turn, remaining distance and time shown in the layout. Most navigation callbacks end
 * in calcPriceRun, and the shared LocationHelper singleton holds the current location and navi
 * flag these steps read and write.
 */
package com.zalnonix.chuangyuandriver.main.heatmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceLocation;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.blankj.utilcode.util.SnackbarUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityHeatNaviBinding;
import com.zalnonix.chuangyuandriver.location.LocParams;
import com.zalnonix.chuangyuandriver.location.LocationRunnable;
import com.zalnonix.chuangyuandriver.order.bean.NaviEntity;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapNaviWidgt;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

@SuppressWarnings("unused")
public class HeatNaviActivityViewModel extends BaseViewModel<ActivityHeatNaviBinding, HeatNaviActivityView> {
	private LBSTraceClient lbsTraceClient;
	private List<TraceLocation> traceLocations;
	/**
	 * Marker bitmaps decoded in setUpMap and handed to the navi view; they are recycled in
	 * onDestroy.
	 */
	private Bitmap car;
	private Bitmap start;
	private Bitmap end;
	/**
	 * Display model bound to the layout; it is created in init and then updated by the navi
	 * callbacks and by saveRoute.
	 */
	private NaviEntity mNaviEntity;
	private ExecutorService executorService;

	/**
	 * Map callbacks: each location fix becomes the shared current location, and the camera follows
	 * it.
	 */
	private MapNaviWidgt.OnMapListener mapListener = new MapNaviWidgt.OnMapListener() {
		/**
		 * 位置改变
		 */
		@Override
		public void onLocationChanged(AMapLocation location) {
			LocationHelper.getInstance().setCurrentLocation(location);
			getmBinding().singleMap.animateCamera(new LatLng(location.getLatitude(), location.getLongitude()));
		}

		@Override
		public void onCameraChangeFinish(CameraPosition cameraPosition) {

		}
	};

	/**
	 * Navigation callbacks; most of them end in calcPriceRun, so pricing is checked on nearly
	 * every navigation event.
	 */
	private MapNaviWidgt.NaviListener naviListener = new MapNaviWidgt.NaviListener() {

		/**
		 * 导航初始化成功
		 */
		@Override
		public void onInitNaviSuccess() {
			//初始化成功之后的回调
			calcPriceRun();
		}

		/**
		 * 规划路线失败
		 */
		@Override
		public void onCalculateRouteFailure(AMapCalcRouteResult result) {
			// The snackbar has indefinite duration, so it stays until the driver taps retry, which
			// dismisses it and requests the route again from the latest current location.
			SnackbarUtils.with(getmBinding().getRoot()).setMessage("导航规划失败").setMessageColor(Color.WHITE)
					.setDuration(SnackbarUtils.LENGTH_INDEFINITE)
					.setAction("重试", ResUtils.getColor(getmView().getmActivity(), R.color.color_main_page), v -> {
						SnackbarUtils.dismiss();
						calculateRoute();
					})
					.show();
		}


		/**
		 * GPS开关状态回调
		 */
		@Override
		public void onGpsOpenStatus(boolean status) {
			// Called on every GPS status change; openGps shows its dialog only when the GPS
			// provider is off.
			getmView().openGps();
			calcPriceRun();
		}


		/**
		 * 导航过程中的信息更新，请看NaviInfo的具体说明
		 */
		@Override
		public void onNaviInfoUpdate(NaviInfo naviInfo) {
			//curStepRetainDistance 距离下个路口距离
			getmBinding().naviNextTurn.setIconType(naviInfo.getIconType());
			// Distances up to 1000 keep the metre suffix; larger ones become kilometres rounded
			// half-up to one decimal, e.g. 1250 → 1.25 → "1.3公里".
			String distance = naviInfo.getCurStepRetainDistance() + ResUtils.getString(R.string.order_navi_mi);
			if (naviInfo.getCurStepRetainDistance() > 1000) {
				BigDecimal b = new BigDecimal(String.valueOf(naviInfo.getCurStepRetainDistance() / 1000f));
				distance = b.setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "公里";
			}
			mNaviEntity.setCurStepDistance(distance);
			mNaviEntity.setNextRoad(naviInfo.getNextRoadName());
			// Cast before dividing, so this is float division: 2500 gives 2.5 for the
			// remaining-distance format.
			float distance2 = (float) naviInfo.getPathRetainDistance() / 1000;
			mNaviEntity.setPathDistance(String.format(ResUtils.getString(R.string.order_navi_remaining_distance), distance2));

			mNaviEntity.setPathTime(String.format(ResUtils.getString(R.string.order_navi_time), naviInfo.getPathRetainTime() / 60));
			//设置公里数，时间
			LocParams.getInstance().setDuration(naviInfo.getPathRetainTime());
			LocParams.getInstance().setDistance(naviInfo.getPathRetainDistance());
			calcPriceRun();
		}

		/**
		 * 路线计算成功
		 */
		@Override
		public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
			// saveRoute also starts navigation, so a computed route goes straight into guidance.
			saveRoute();
			calcPriceRun();
		}

		/**
		 * 收到导航播报文字
		 */
		@Override
		public void onGetNavigationText(String s) {
			calcPriceRun();
		}

		/**
		 * 偏航或者走错路需要重新规划路线的回调
		 */
		@Override
		public void onReCalculateRouteForYaw() {
			// A recalculated route replaces the totals and restarts navigation through
			// naviBtnClick.
			saveRoute();
			calcPriceRun();
		}

		/**
		 * 交通状态缓慢需要重新规划路线的回调
		 */
		@Override
		public void onReCalculateRouteForTrafficJam() {
			saveRoute();
			calcPriceRun();
		}

		/**
		 * 导航到达目的地
		 */
		@Override
		public void onArriveDestination() {
			// The navi flag is cleared here and in onDestroy; only saveRoute sets it again.
			LocationHelper.getInstance().setIsNaviLocation(false);
			getmBinding().singleMap.getAMapNavi().stopNavi();
		}

		@Override
		public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
			// Converts the navigation fix into an AMapLocation marked as a GPS fix. The ad code is
			// copied from the previously stored current location.
			NaviLatLng naviLatLng = aMapNaviLocation.getCoord();
			AMapLocation aMapLocation = new AMapLocation("lbs");
			aMapLocation.setLatitude(naviLatLng.getLatitude());
			aMapLocation.setLongitude(naviLatLng.getLongitude());
			aMapLocation.setSpeed(aMapNaviLocation.getSpeed());
			aMapLocation.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
			aMapLocation.setAccuracy(aMapNaviLocation.getAccuracy());
			aMapLocation.setTime(aMapNaviLocation.getTime());
			aMapLocation.setBearing(aMapNaviLocation.getBearing());
			aMapLocation.setAdCode(LocationHelper.getInstance().getCurrentLocation().getAdCode());
			LocationHelper.getInstance().setCurrentLocation(aMapLocation);
			calcPriceRun();
		}

		@Override
		public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

		}

		@Override
		public void hideLaneInfo() {

		}

		@Override
		public void onUpdateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
			calcPriceRun();
		}

		@Override
		public void onUpdateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
			calcPriceRun();
		}

		/**
		 * 交通设施信息更新
		 */
		@Override
		public void onOnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
			calcPriceRun();
		}

		@Override
		public void onOnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
			calcPriceRun();
		}

		/**
		 * 交通设施信息更新
		 */
		@Override
		public void onOnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
			calcPriceRun();
		}
	};
	private HeatNaviBean heatNaviBean;

	public HeatNaviActivityViewModel(ActivityHeatNaviBinding mDataBinding, HeatNaviActivityView mView) {
		super(mDataBinding, mView);
	}

	@Override
	protected void init() {
		getmBinding().setViewModel(this);

		// The destination comes from the launching intent, read through the view.
		heatNaviBean = getmView().getHeatNaviBean();

		// The entity is created only if absent, so a later init call reuses the entity that is
		// already bound.
		if (mNaviEntity == null) {
			mNaviEntity = new NaviEntity();
		}
		getmBinding().setNaviEntity(mNaviEntity);
		mNaviEntity.setDestination(heatNaviBean.getEndAddress());

		// The route request goes out immediately; its result arrives in naviListener, which
		// setUpMap has already registered.
		calculateRoute();

		// 收到关闭消息时结束界面
		Messenger.getDefault().register(getmView().getmActivity(), "25", () -> {
			getmView().getmActivity().finish();
		});
	}

	/**
	 * 设置地图
	 */
	void setUpMap(Bundle savedInstanceState) {
		// Must come before any other map call, and restores the map from the saved state when
		// there is one.
		getmBinding().singleMap.onCreate(savedInstanceState);
		car = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_location2);
		start = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_start);
		end = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_end);
		// The three bitmaps are decoded first because initNaviView takes them as the car, start
		// and end markers.
		getmBinding().singleMap.initNaviView(car, start, end);
		// Listeners are attached before the single location request starts, so its fix reaches
		// mapListener.
		getmBinding().singleMap.setOnMapListener(mapListener);
		getmBinding().singleMap.setNaviListener(naviListener);
		//开始单次定位
		getmBinding().singleMap.startSingleLocation();

		// The served AMap SDK declares that getInstance throws (privacy not yet agreed).
		try {
			lbsTraceClient = LBSTraceClient.getInstance(getmView().getmActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
		traceLocations = new ArrayList<>();
	}

	protected void onSaveInstanceState(Bundle outState) {
		getmBinding().singleMap.onSaveInstanceState(outState);
	}


	/**
	 * 当activity恢复时
	 */
	protected void onResume() {
		LogUtil.writerLog("OrderActivityViewModel : onResume()");
		getmBinding().singleMap.onResume();
	}

	/**
	 * 当activity暂停时
	 */
	protected void onPause() {
		getmBinding().singleMap.onPause();
	}


	/**
	 * 当activity被销毁时
	 */
	protected void onDestroy() {
		// Navigation is destroyed before the map view, and the marker bitmaps are recycled only
		// after both, since they were handed to the navi view.
		LocationHelper.getInstance().setIsNaviLocation(false);
		getmBinding().singleMap.destroyAmapNavi();
		getmBinding().singleMap.onDestroy();
		if (lbsTraceClient != null) {
			// lbsTraceClient stays null when getInstance threw in setUpMap, hence the check.
			lbsTraceClient.stopTrace();
			lbsTraceClient.destroy();
		}
		if (car != null && !car.isRecycled()) {
			car.recycle();
		}
		if (start != null && !start.isRecycled()) {
			start.recycle();
		}
		if (end != null && !end.isRecycled()) {
			end.recycle();
		}
		// Removes the close-message registration made in init, keyed on the same activity.
		Messenger.getDefault().unregister(getmView().getmActivity());
	}

	/**
	 * 保存路线
	 */
	private void saveRoute() {
		// Reads the route just computed; the total distance is shown in kilometres (12300 → 12.3),
		// and the total time is divided by 60.
		AMapNaviPath naviPath = getmBinding().singleMap.getAMapNavi().getNaviPath();
		float distance = (float) naviPath.getAllLength() / 1000;
		mNaviEntity.setTotalDistance(String.format(ResUtils.getString(R.string.order_navi_total_distance), distance));
		String time = String.format(ResUtils.getString(R.string.order_navi_time), naviPath.getAllTime() / 60);
		mNaviEntity.setTotalTime(time);
		// The reservation limit is the formatted time string without its first two characters.
		mNaviEntity.setReservationTimeLimit(time.substring(2));
		// Set just before navigation starts; onArriveDestination and onDestroy clear it again.
		LocationHelper.getInstance().setIsNaviLocation(true);
		naviBtnClick();
	}

	/**
	 * 开始导航
	 */
	public void naviBtnClick() {
		// Hides the toolbar and shows the turn panel before GPS navigation starts.
		getmView().showToolbar(false);
		getmBinding().layoutNavi.setVisibility(View.VISIBLE);
		getmBinding().singleMap.startNaviGps();
	}

	/**
	 * 取消导航
	 */
	public void naviCloseBtnClick() {
		getmView().showToolbar(true);
		getmBinding().layoutTop.setVisibility(View.VISIBLE);
		getmBinding().layoutNavi.setVisibility(View.GONE);

		// The path is captured before stopNavi so the delayed overview still has the route's
		// points.
		final AMapNaviPath naviPath = getmBinding().singleMap.getAMapNavi().getNaviPath();
		getmBinding().singleMap.getAMapNavi().stopNavi();
		// After one second, fits the camera to every route coordinate with padding. Nothing moves
		// when the path is null or its coordinate list is empty.
		new Handler().postDelayed(() -> {
			if (naviPath != null) {
				List<NaviLatLng> list = naviPath.getCoordList();
				List<LatLng> list2 = new ArrayList<>();
				if (list != null && list.size() > 0) {
					for (NaviLatLng n : list) {
						list2.add(new LatLng(n.getLatitude(), n.getLongitude()));
					}
					//移动到全览
					getmBinding().singleMap.animateCamera(list2, 50, 50, 300, 300);
				}

			}
		}, 1000);
	}

	/**
	 * 计算路径
	 */
	private void calculateRoute() {
		AMapLocation aMapLocation = LocationHelper.getInstance().getCurrentLocation();
		NaviLatLng start = null;
		// Either endpoint stays null when there is no current location or no destination bean;
		// both are passed to the widget as they are.
		if (aMapLocation != null) {
			start = new NaviLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
		}
		NaviLatLng end = null;
		if (heatNaviBean != null) {
			end = new NaviLatLng(heatNaviBean.getEndLatitude(), heatNaviBean.getEndLongitude());
		}

		getmBinding().singleMap.calculateDriveRoute(start, end, null);
	}

	void calcPriceRun() {
		// A new thread running LocationRunnable with the current location starts on every call for
		// which calcPrice() returns true.
		if (LocationHelper.getInstance().calcPrice()) {
			new Thread(new LocationRunnable(LocationHelper.getInstance().getCurrentLocation(), 0)).start();

		}
	}
}
