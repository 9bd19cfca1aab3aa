/*
 * Handles location broadcasts. Each accepted fix is published, becomes the helper's current
 * location, may be batched to the server, and then feeds per-order CalFeeEntity records. onReceive
 * filters the fixes and uploadLocation sends the cached fixes; after a recorded network failure it
 * also resends the fee records flagged as GPS errors. For each active order saveLocation,
 * distanceSearch, dealDisDur, insertLocDis and setGpsData together compute the traveled distance
 * and duration and store a record. The LocParams shared instance supplies the driver and car
 * fields for uploads and receives the latest totals from setGpsData. Most steps finish in
 * asynchronous callbacks, so a record is stored only after the server time request returns.
 */
package com.zalnonix.chuangyuandriver.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.database.entity.CalFeeEntity;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.order.OrderHelper;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.amap.MapUtils;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

public class LocationReceiver extends BroadcastReceiver {

    /**
     * 接收定位广播的唯一标识
     */
    public static final String RECEIVER_ACTION_LOCATION = LocationReceiver.class.getName();

    /**
     * 定位数据在Bundle中的键
     */
    public static final String KEY_AMAPLOCATION = "AMAPLOCATION";
    /**
     * Key of the Bundle extra that holds the location; onReceive ignores an intent without it.
     */
    public static final String KEY_BUNDLE = "BUNDLE";
    /**
     * Incremented after each successful upload and reset to 0 when uploadLocation finds the cache
     * empty.
     */
    private int mUpLoadIndex = 0;
    private static final int UPLOAD_LOCATION_COUNT = 300;
    /**
     * Reused across uploads: it is created once and then cleared at the start of each upload that
     * has cached fixes.
     */
    private ArrayList<LocParams> mLocParamsList;

    /**
     * Kept so that MapUtils.doDistanceSearch gets back the instance it returned last time.
     */
    private DistanceSearch mDistanceSearch;

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.writerLog("LocationReceiver   onReceive:" + intent.getAction());
        // Other actions are only logged.
        if (TextUtils.equals(intent.getAction(), RECEIVER_ACTION_LOCATION)) {
            Bundle bundle = intent.getBundleExtra(KEY_BUNDLE);
            if (bundle != null) {
                AMapLocation aMapLocation = bundle.getParcelable(KEY_AMAPLOCATION);
                // In navigation location mode the helper's current location replaces the fix
                // carried in the broadcast.
                if (LocationHelper.getInstance().isNaviLocation()) {
                    aMapLocation = LocationHelper.getInstance().getCurrentLocation();
                    LogUtil.writerLog("LocationReceiver   isNaviLocation");
                }
                if (aMapLocation != null) {
                    // The comparison passes the chosen fix, the raw broadcast fix and the current
                    // location; it has to run before setCurrentLocation below, which overwrites
                    // the current location.
                    if (LocationHelper.getInstance().isLocationChanged(aMapLocation, (AMapLocation) bundle.getParcelable(KEY_AMAPLOCATION), LocationHelper.getInstance().getCurrentLocation())) {
                        // A fix is dropped if it has an error code, a speed or bearing of -1, or
                        // an accuracy worse than 200; accuracy 200 itself passes.
                        if (aMapLocation.getErrorCode() == 0 && aMapLocation.getSpeed() != -1f && aMapLocation.getBearing() != -1f && aMapLocation.getAccuracy() <= 200) {//质量为差的定位不用
                            LogUtil.writerLog("LocationReceiver Longitude=" + aMapLocation.getLongitude() + ",Latitude=" + aMapLocation.getLatitude() + ",Accuracy=" + aMapLocation.getAccuracy() + ",time=" + TimeUtils.millis2String(aMapLocation.getTime()));
                            // Sent under token "8" before the fix becomes current, so subscribers
                            // get every accepted fix.
                            Messenger.getDefault().send(aMapLocation, "8");//回传定位回来的,避免回来的时候转换屏幕不是最新坐标
                            LocationHelper.getInstance().setCurrentLocation(aMapLocation);
                            // The fix is cached first so that uploadLocation sends it together
                            // with any fixes left from earlier failed uploads.
                            if (LocationHelper.getInstance().isNeedUpload()) {//需要上传坐标
                                LocationHelper.getInstance().addLocationsCache(aMapLocation);
                                uploadLocation();//上传坐标
                            }
                            // Runs whether or not an upload happened, so fee records keep updating
                            // while uploads are off.
                            saveLocation(aMapLocation);
                        }
                    }
                }
            }

        }
    }

    /**
     * Holds the GPS error records from the last resend; the resend's success callback marks each
     * of them as pushed.
     */
    private List<CalFeeEntity> calFeeEntities;

    /**
     * Sends every cached fix as a LocParams list. The cache is cleared only after the server
     * accepts the list, so a failed upload leaves the fixes to go out with the next accepted fix.
     */
    private void uploadLocation() {//上传坐标

        List<AMapLocation> list = LocationHelper.getInstance().getLocationsCache();
        if (list.size() > 0) {

            //正常位置的
            if (mLocParamsList == null) {
                mLocParamsList = new ArrayList<>();
            } else {
                mLocParamsList.clear();
            }
            // Each copy takes its context and traveled totals from the shared LocParams at this
            // moment, and its position, bearing, speed, accuracy, time and ad code from the fix.
            for (AMapLocation aMapLocation : list) {
                LocParams locParams = new LocParams(LocParams.getInstance().getDriverId(),//司机id
                        LocParams.getInstance().getLoginId(),//登录账户Id
                        LocParams.getInstance().getCompanyId(),//公司Id
                        LocParams.getInstance().getCarId(),//车辆Id
                        LocParams.getInstance().getCarName(),//车牌号
                        LocParams.getInstance().getStatus(), //司机状态
                        LocParams.getInstance().getType(),//操作类型
                        LocParams.getInstance().getServiceItem(), aMapLocation.getBearing(), aMapLocation.getLatitude(),//纬度
                        aMapLocation.getLongitude(), aMapLocation.getSpeed(), aMapLocation.getAccuracy(), aMapLocation.getTime(),
                        aMapLocation.getAdCode(), LocParams.getInstance().getDistance(),//里程
                        LocParams.getInstance().getDuration(), LocParams.getInstance().getDistanceTraveled(), LocParams.getInstance().getDurationTraveled());//时长
                mLocParamsList.add(locParams);
            }

            //gps异常的
            if (NetworkUtils.isConnected() && PreferenceImpl.getDriverPreference().getGpsError()) {
                if (calFeeEntities == null) {
                    calFeeEntities = new ArrayList<>();
                } else {
                    calFeeEntities.clear();
                }
                ArrayList<LocParams> gpsErrList = new ArrayList<>();
                List<Integer> mOrderList = OrderHelper.getInstance().getmOrderIds();
                if (mOrderList != null && mOrderList.size() > 0) {
                    for (int orderId : mOrderList) {
                        // Every returned record is also kept in calFeeEntities so it can be marked
                        // after success.
                        List<CalFeeEntity> orderEntities = OrderHelper.getInstance().getCalFeeGpsErrorEntity(orderId);
                        calFeeEntities.addAll(orderEntities);
                        for (CalFeeEntity calFeeEntity : orderEntities) {
                            gpsErrList.add(new LocParams(LocParams.getInstance().getDriverId(),//司机id
                                    LocParams.getInstance().getLoginId(),//登录账户Id
                                    LocParams.getInstance().getCompanyId(),//公司Id
                                    LocParams.getInstance().getCarId(),//车辆Id
                                    LocParams.getInstance().getCarName(),//车牌号
                                    LocParams.getInstance().getStatus(), //司机状态
                                    LocParams.getInstance().getType(),//操作类型
                                    LocParams.getInstance().getServiceItem(), calFeeEntity.getBearing(), calFeeEntity.getLatitude(),//纬度
                                    calFeeEntity.getLongitude(), calFeeEntity.getSpeed(), calFeeEntity.getAccuracy(), (long) calFeeEntity.getLocTime(),
                                    LocParams.getInstance().getAdcode(), LocParams.getInstance().getDistance(),//里程
                                    LocParams.getInstance().getDuration(), LocParams.getInstance().getDistanceTraveled(), LocParams.getInstance().getDurationTraveled()));//时长
                        }
                    }
                }
                // On success the error flag is cleared and each record is updated with isPush 0;
                // on error nothing changes, so the next upload with network retries.
                RetrofitRequest.getInstance().saveLocList(gpsErrList, new RetrofitRequest.ResultListener<Object>() {
                    @Override
                    public void onSuccess(Result<Object> result) {
                        PreferenceImpl.getDriverPreference().setGpsError(false);
                        for (CalFeeEntity calFeeEntity : calFeeEntities) {
                            calFeeEntity.setIsPush(0);
                            DBHelper.getInstance().updateCalFee(calFeeEntity);
                        }

                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
            }


            // On error the cache keeps its fixes and mUpLoadIndex is unchanged.
            RetrofitRequest.getInstance().saveLocList(mLocParamsList, new RetrofitRequest.ResultListener<Object>() {
                @Override
                public void onSuccess(Result<Object> result) {
                    LocationHelper.getInstance().removeLocList();
                    mUpLoadIndex++;
                }

                @Override
                public void onError(String errorMsg) {
                }
            });
        } else {
            mUpLoadIndex = 0;
        }
    }

    /**
     * For each active order, works out how far the driver moved since that order's last stored
     * record. The first record, a disabled distance count, or waiting time keeps the old distance.
     * A straight line over 1000 m is measured along the route; a shorter one is used as is.
     */
    private void saveLocation(AMapLocation aMapLocation) {

        LatLonPoint currentLoc = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        List<Integer> mOrderList = OrderHelper.getInstance().getmOrderIds();
        if (mOrderList != null && mOrderList.size() > 0) {
            for (int orderId : mOrderList) {
                float traveledDis = 0;
                LatLonPoint oldLocPoint = null;
                CalFeeEntity calFeeEntity = OrderHelper.getInstance().getCalFeeEntity(orderId);
                if (calFeeEntity != null) {
                    // A missing latitude or longitude becomes 0, which turns a half-stored record
                    // into a point far from the fix.
                    oldLocPoint = new LatLonPoint(calFeeEntity.getLatitude() == null ? 0 : calFeeEntity.getLatitude(), calFeeEntity.getLongitude() == null ? 0 : calFeeEntity.getLongitude());
                    traveledDis = calFeeEntity.getDistance() == null ? 0 : calFeeEntity.getDistance();
                }

                // Here the record is stored with the current fix, so the position still advances
                // while the distance stays the same.
                if (oldLocPoint == null || !OrderHelper.getInstance().isNeedCalDis() || OrderHelper.getInstance().isCalWait()) {//上次定位空的，或者执行中不存行驶过程
                    insertLocDis(orderId, aMapLocation, traveledDis);//里程不变
                    continue;
                }
                // The time since the last stored record in milliseconds; a missing previous time
                // counts as 0, which makes the gap the fix's whole timestamp.
                long duration = aMapLocation.getTime() - (calFeeEntity.getLocTime() == null ? 0 : calFeeEntity.getLocTime());
                LatLng oldLatLng = MapUtils.convert2LatLng(oldLocPoint);
                LatLng currentLatLng = MapUtils.convert2LatLng(currentLoc);
                float dis = AMapUtils.calculateLineDistance(oldLatLng, currentLatLng);

                // For example, a 1500 m straight line goes to the route search and 800 m is passed
                // on unchanged.
                if (dis > 1000) {//直线距离超过1千米时改用距离搜索
                    distanceSearch(orderId, aMapLocation, currentLoc, oldLocPoint, traveledDis, duration);
                } else {
                    dealDisDur(orderId, aMapLocation, duration, traveledDis, dis);
                }
            }
        }
    }

    /**
     * Asks for the route distance from the previous point to the current one, with one origin. If
     * the search fails or returns no result, no record is stored for this fix and order.
     */
    private void distanceSearch(int orderId, AMapLocation aMapLocation, LatLonPoint currentLoc, LatLonPoint oldLocPoint, float traveledDis, long duration) {
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        latLonPoints.add(oldLocPoint);
        mDistanceSearch = MapUtils.doDistanceSearch(Utils.getApp(), mDistanceSearch, latLonPoints, currentLoc, new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (distanceResult != null && distanceResult.getDistanceResults() != null) {
                        List<DistanceItem> items = distanceResult.getDistanceResults();
                        // Only the first item is read, since exactly one origin was given.
                        dealDisDur(orderId, aMapLocation, duration, traveledDis, items.get(0).getDistance());
                    }
                }

            }
        });
    }

    /**
     * The existing distance condition is parsed as speed < 3 || (duration < 15000 && dis < 10). At
     * speed 5, 20 s and 8 m the second part is false, so 8 m is added; at speed 5, 10 s and 8 m it
     * is true, so nothing is added; below speed 3 nothing is ever added. A skipped fix is passed
     * on as null, so the stored record repeats the previous position.
     */
    private void dealDisDur(int orderId, AMapLocation aMapLocation, long duration, float traveledDis, float dis) {
        LogUtil.writerLog("speed : " + aMapLocation.getSpeed() + "   duration : " + duration + "    oldDis : " + traveledDis + "    dis : " + dis);
        if (aMapLocation.getSpeed() < 3f || duration < 15 * 1000L && dis < 10) {//速度不小于3，且超过15秒或不小于10米才算距离
            insertLocDis(orderId, null, traveledDis);//存上次的里程
        } else {
            insertLocDis(orderId, aMapLocation, traveledDis + dis);//直接存相加过后的值
        }
    }

    /**
     * Stores the record using server time; isPush is 0 on success and 1 on failure. On failure the
     * GPS error flag is set, which makes uploadLocation resend these records once the network is
     * back.
     */
    private void insertLocDis(int orderId, AMapLocation aMapLocation, float traveledDis) {
        RetrofitRequest.getInstance().getCurrentTime(new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                long time = result.getData();
                setGpsData(orderId, aMapLocation, traveledDis, time, 0);//使用服务器时间
            }

            @Override
            public void onError(String errorMsg) {//无网络，记录gps状态异常
                CalFeeEntity calFeeEntity = OrderHelper.getInstance().getCalFeeEntity(orderId);
                if (aMapLocation == null) {
                    // A null location only comes from dealDisDur, which runs only when this order
                    // already has a stored record, so calFeeEntity is present here.
                    setGpsData(orderId, aMapLocation, traveledDis, calFeeEntity.getLocTime(), 1);//时间拿上一次的
                } else {
                    setGpsData(orderId, aMapLocation, traveledDis, aMapLocation.getTime(), 1);//时间用定位时间
                }
                PreferenceImpl.getDriverPreference().setGpsError(true);
            }
        });
    }

    /**
     * The time argument only drives the traveled duration; a new record takes its own time from
     * the fix, or from the previous record when the location is null.
     */
    private void setGpsData(int orderId, AMapLocation aMapLocation, float traveledDis, long time, int isPush) {

        float totalDuration = 0;
        float traveledDuration = 0;
        long orderArriveTime = OrderHelper.getInstance().getOrderLogTime(orderId, Integer.valueOf("7"));
        long orderPickupTime = OrderHelper.getInstance().getOrderLogTime(orderId, Integer.valueOf("3"));
        if (orderArriveTime > 0 && orderPickupTime > 0) {
            // Milliseconds are divided by 1000 as whole numbers before dividing by 60f: a gap of
            // 90500 ms becomes 90 s and then 1.5 minutes. Both totals stay 0 until the needed log
            // times exist.
            totalDuration = (orderPickupTime - orderArriveTime) / 1000 / 60f;
        }
        if (orderPickupTime > 0) {
            traveledDuration = (time - orderPickupTime) / 1000 / 60f;
        }
        // These writes to the shared LocParams happen for every order, so with several active
        // orders the values from the last stored record win.
        LocParams.getInstance().setDurationTraveled((int) (traveledDuration * 60));
        LocParams.getInstance().setDistanceTraveled((int) traveledDis);
        LogUtil.writerLog("LocationReceiver    dis : " + traveledDis + "  duration: " + (int) (traveledDuration * 60));

        OrderBean orderBean = OrderHelper.getInstance().getOrderBeanById(orderId);
        int orderState = 0;
        if (orderBean != null && orderBean.getOrderStatus() != null) {
            // Stays 0 when the order or its status is missing.
            orderState = Integer.parseInt(orderBean.getOrderStatus());
        }

        CalFeeEntity calFeeEntity = null;
        // The record gets the updated totals with the fix's position, time, accuracy, bearing,
        // speed and location type.
        if (aMapLocation != null) {
            calFeeEntity = new CalFeeEntity((long) orderId, totalDuration, traveledDuration, traveledDis, aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                    aMapLocation.getTime(), aMapLocation.getAccuracy(), aMapLocation.getBearing(), aMapLocation.getSpeed(), aMapLocation.getLocationType(), isPush, orderState);
        } else {
            // The previous record's position and fix data are copied, so only the totals, isPush
            // and order state change.
            CalFeeEntity entity = OrderHelper.getInstance().getCalFeeEntity(orderId);
            calFeeEntity = new CalFeeEntity((long) orderId, totalDuration, traveledDuration, traveledDis, entity.getLatitude(), entity.getLongitude(),
                    entity.getLocTime(), entity.getAccuracy(), entity.getBearing(), entity.getSpeed(), entity.getLocType(), isPush, orderState);
        }
        OrderHelper.getInstance().insertCalFeeEntity(calFeeEntity);//存里程
    }

}
