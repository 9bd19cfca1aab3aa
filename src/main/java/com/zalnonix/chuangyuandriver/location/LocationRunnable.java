/*
 * Filters one location fix and records it for every active order's fare calculation, and may also
 * upload it. The fix comes from LocationHelper, either the navigation fix or the current fix. It
 * must have error code 0, known speed and bearing, and accuracy within 200 m. uploadLocation turns
 * the cached fixes into LocParams. It combines each fix with trip totals held on the shared
 * LocParams instance, then re-sends stored GPS-error records when the network is up and the driver
 * preference's error flag is set. saveLocation measures the distance from each order's last stored
 * record and stores a new record through insertLocDis. That writes new totals back to LocParams,
 * and a failed server-time call sets the error flag for a later upload to consume.
 */
package com.zalnonix.chuangyuandriver.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.LogUtils;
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

import java.util.ArrayList;
import java.util.List;

public class LocationRunnable implements Runnable {
    /**
     * Reused between uploads and cleared before each batch is built, so it only ever holds the
     * fixes of the current batch.
     */
    private ArrayList<LocParams> mLocParamsList;
    private static final int UPLOAD_LOCATION_COUNT = 300;
    private int mUpLoadIndex = 0;
    /**
     * The constructor's value is replaced at the start of run by a fix read from LocationHelper.
     */
    private AMapLocation aMapLocation;
    private DistanceSearch mDistanceSearch;
    /**
     * When 0, dealDisDur discards implausible distances; any other value accepts every measured
     * distance.
     */
    private int recordStats;
    /**
     * GPS-error records gathered for re-upload; the success callback walks this same list to mark
     * them, so it has to hold exactly the records that were sent.
     */
    private List<CalFeeEntity> calFeeEntities;
    /**
     * Set when a fix passes the quality filter; setGpsData logs the time elapsed since then.
     */
    private long startTime;

    public LocationRunnable(AMapLocation aMapLocation, int recordStats) {
        this.aMapLocation = aMapLocation;
        this.recordStats = recordStats;
    }

    @Override
    public void run() {
        try {
            LogUtil.writerLog("LocationRunnable  run() " + LocationHelper.getInstance().isNaviLocation() + " , " + LocationHelper.getInstance().naviCount);
            // The navigation fix is preferred only while navigation is active and naviCount is at
            // most 50; otherwise the latest continuous fix is used.
            if (LocationHelper.getInstance().isNaviLocation() && LocationHelper.getInstance().naviCount <= 50) {
                aMapLocation = LocationHelper.getInstance().getmNaviLocation();
            } else {
                aMapLocation = LocationHelper.getInstance().getCurrentLocation();
            }

            if (aMapLocation != null) {
                // The chosen fix is passed as both of the first two arguments and compared with
                // the current location; nothing is recorded unless this returns true.
                boolean isLocation = LocationHelper.getInstance().isLocationChanged(
                        aMapLocation,
                        aMapLocation,
                        LocationHelper.getInstance().getCurrentLocation());

                if (isLocation) {
                    AMapLocation aMapLocation1 = aMapLocation;
                    // A speed or bearing of -1 marks the value as unavailable. Accuracy is in
                    // metres, so a fix reported at 250 m accuracy is dropped here while 200 m
                    // passes.
                    if (aMapLocation1.getErrorCode() == 0 && aMapLocation1.getSpeed() != -1 && aMapLocation1.getBearing() != -1 &&
                            aMapLocation1.getAccuracy() <= 200) {
                        startTime = System.currentTimeMillis();
                        LogUtil.writerLog("LocationRunnable Longitude = " + aMapLocation1.getLongitude() +
                                ",Latitude = " + aMapLocation1.getLatitude() +
                                ",Accuracy = " + aMapLocation1.getAccuracy() +
                                ",time = " + TimeUtils.millis2String(aMapLocation1.getTime()));

                        if (LocationHelper.getInstance().isNeedUpload()) { // 是否需要上传位置
                            if (LocationHelper.getInstance().getLocationCount()) { //上传位置
                                LocationHelper.getInstance().addLocationsCache(aMapLocation1);
                                uploadLocation();
                            }
                        }

                        // Runs for every fix that passes the filter, whether or not it was queued
                        // for upload.
                        saveLocation(aMapLocation1);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends this run after printing the stack trace, so it never reaches the
            // thread that started the runnable.
            e.printStackTrace();
        }
    }

    private void uploadLocation() {
        List<AMapLocation> locationsCache = LocationHelper.getInstance().getLocationsCache();
        // An empty cache sends nothing and resets mUpLoadIndex to 0 in the else branch.
        if (locationsCache.size() > 0) {
            LogUtils.d("-------------------------------------------------------------\n" +
                    "mUpLoadIndex = " + mUpLoadIndex + "   locationsCache.size() = " + locationsCache.size());
            if (mLocParamsList == null) {
                mLocParamsList = new ArrayList<>();
            } else {
                mLocParamsList.clear();
            }

            for (AMapLocation aMapLocation1 : locationsCache) {
                // Position, speed, bearing, accuracy, time and area code come from the cached fix.
                // Driver, car, status and trip totals come from the shared LocParams instance, so
                // every entry in one batch carries the same totals.
                LocParams params = new LocParams(LocParams.getInstance().getDriverId(),
                        LocParams.getInstance().getLoginId(),
                        LocParams.getInstance().getCompanyId(),
                        LocParams.getInstance().getCarId(),
                        LocParams.getInstance().getCarName(),
                        LocParams.getInstance().getStatus(),
                        LocParams.getInstance().getType(),
                        LocParams.getInstance().getServiceItem(),
                        aMapLocation1.getBearing(),
                        aMapLocation1.getLatitude(),
                        aMapLocation1.getLongitude(),
                        aMapLocation1.getSpeed(),
                        aMapLocation1.getAccuracy(),
                        aMapLocation1.getTime(),
                        aMapLocation1.getAdCode(),
                        LocParams.getInstance().getDistance(),
                        LocParams.getInstance().getDuration(),
                        LocParams.getInstance().getDistanceTraveled(),
                        LocParams.getInstance().getDurationTraveled());


                mLocParamsList.add(params);
            }

            // 服务器网络连接上，复传GPS失败的数据
            if (NetworkUtils.isConnected() && PreferenceImpl.getDriverPreference().getGpsError()) {
                if (calFeeEntities == null) {
                    calFeeEntities = new ArrayList<>();
                } else {
                    calFeeEntities.clear();
                }
                ArrayList<LocParams> gpsErrorParams = new ArrayList<>();
                List<Integer> orderIds = OrderHelper.getInstance().getmOrderIds();
                {
                    if (orderIds != null && orderIds.size() > 0) {
                        // Each order's error records are appended, and subList(start, size)
                        // converts only the ones just added. If order A adds 3 records, they are
                        // items 0 to 3; if order B then adds 2, start is 3 and items 3 to 5 are
                        // converted.
                        for (int orderId : orderIds) {
                            int start = calFeeEntities.size();
                            calFeeEntities.addAll(OrderHelper.getInstance().getCalFeeGpsErrorEntity(orderId));
                            //添加GPS 错误数据
                            for (CalFeeEntity entity : calFeeEntities.subList(start, calFeeEntities.size())) {
                                // Unlike the normal batch, the area code here comes from
                                // LocParams, not from the stored record.
                                gpsErrorParams.add(new LocParams(LocParams.getInstance().getDriverId(),
                                        LocParams.getInstance().getLoginId(),
                                        LocParams.getInstance().getCompanyId(),
                                        LocParams.getInstance().getCarId(),
                                        LocParams.getInstance().getCarName(),
                                        LocParams.getInstance().getStatus(),
                                        LocParams.getInstance().getType(),
                                        LocParams.getInstance().getServiceItem(),
                                        entity.getBearing(),
                                        entity.getLatitude(),
                                        entity.getLongitude(),
                                        entity.getSpeed(),
                                        entity.getAccuracy(),
                                        entity.getLocTime(),
                                        LocParams.getInstance().getAdcode(),
                                        LocParams.getInstance().getDistance(),
                                        LocParams.getInstance().getDuration(),
                                        LocParams.getInstance().getDistanceTraveled(),
                                        LocParams.getInstance().getDurationTraveled()));
                            }
                        }
                    }
                }
                //复传GPS错误数据
                RetrofitRequest.getInstance().saveLocList(gpsErrorParams, new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        // On success the flag is cleared and each re-sent record gets isPush 0 in
                        // the database. On error nothing changes, so the flag stays set and the
                        // records are retried on a later upload.
                        PreferenceImpl.getDriverPreference().setGpsError(false);

                        for (CalFeeEntity entity : calFeeEntities) {
                            entity.setIsPush(0);
                            DBHelper.getInstance().updateCalFee(entity);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
            //发送正常的数据
            RetrofitRequest.getInstance().saveLocList(mLocParamsList, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    // The cache is cleared only after the server accepts the batch. On error the
                    // cached fixes stay and go out again with the next upload.
                    LocationHelper.getInstance().removeLocList();
                    mUpLoadIndex++;
                }

                @Override
                public void onError(String msg) {

                }
            });
        } else {
            mUpLoadIndex = 0;
        }
    }


    /**
     * 计费开启或者装货点到卸货点处于等待时
     * 构建计费对象，保存本地数据库
     *
     * @param location
     */
    private void saveLocation(AMapLocation location) {
        LatLonPoint latLng = new LatLonPoint(location.getLatitude(), location.getLongitude());
        List<Integer> orderIds = OrderHelper.getInstance().getmOrderIds();
        CalFeeEntity lastCalFeeEntity;
        LatLonPoint lastLatLng;
        float oldDistance;
        // With no active orders, nothing is stored for this fix.
        if (orderIds != null && orderIds.size() > 0) {
            for (int orderId : orderIds) {
                // The order's latest stored record is the baseline; null latitude or longitude
                // becomes 0, and a null distance leaves the running total at 0.
                lastCalFeeEntity = OrderHelper.getInstance().getCalFeeEntity(orderId);
                lastLatLng = null;
                oldDistance = 0f;

                if (lastCalFeeEntity != null) {
                    LogUtil.writerLog("LocationRunnable  dbID:" + lastCalFeeEntity.getId());
                    lastLatLng = new LatLonPoint(lastCalFeeEntity.getLatitude() == null ? 0 : lastCalFeeEntity.getLatitude(),
                            lastCalFeeEntity.getLongitude() == null ? 0 : lastCalFeeEntity.getLongitude());

                    if (lastCalFeeEntity.getDistance() != null)
                        oldDistance = lastCalFeeEntity.getDistance();
                }

                LogUtil.writerLog("LocationRunnable needCar:" + OrderHelper.getInstance().isNeedCalDis() + " , carWait:" + OrderHelper.getInstance().isCalWait());
                // Distance is added only when a baseline exists, distance calculation is on and
                // waiting is off. Otherwise the fix is stored with the previous total unchanged.
                if (lastLatLng != null && OrderHelper.getInstance().isNeedCalDis() && !OrderHelper.getInstance().isCalWait()) {
                    //比上一条位置记录间隔多久
                    long duration = location.getTime() - (lastCalFeeEntity.getLocTime() == null ? 0 : lastCalFeeEntity.getLocTime());
                    float lineDis = AMapUtils.calculateLineDistance(MapUtils.convert2LatLng(lastLatLng), MapUtils.convert2LatLng(latLng));
                    //两点之间距离小于1km时不调用接口，直接拿两点之间的距离累加起来
                    if (lineDis > 1000) {
                        // Asynchronous: the record is stored only if the route search later
                        // succeeds.
                        distanceSearch(orderId, location, latLng, lastLatLng, oldDistance, duration);
                    } else {
                        dealDisDur(orderId, location, duration, oldDistance, lineDis);
                    }
                } else {
                    insertLocDis(orderId, location, oldDistance);
                }
            }
        }
    }

    private void distanceSearch(int orderId, AMapLocation location, LatLonPoint latLng, LatLonPoint lastLatLng, float oldDistance, long duration) {
        List<LatLonPoint> faryPointList = new ArrayList<>();
        // A single origin, the baseline point, so the result list is read at index 0.
        faryPointList.add(lastLatLng);
        mDistanceSearch = MapUtils.doDistanceSearch(Utils.getApp(), mDistanceSearch, faryPointList, latLng,
                (distanceResult, errorCode) -> {
                    // A failed search or an empty result stores nothing for this fix.
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (distanceResult != null && distanceResult.getDistanceResults() != null) {
                            dealDisDur(orderId, location, duration, oldDistance, distanceResult.getDistanceResults().get(0).getDistance());
                        }
                    }
                });
    }


    /**
     * recordStats为0时，如果距离超过按120km/h行驶的距离或小于10米，视为异常，记录上条定位点数据
     **/

    private void dealDisDur(int orderId, AMapLocation location, long duration, float oldDistance, float distance) {
        LogUtil.writerLog("LocationRunnable speed : " + location.getSpeed() + "   duration : " + duration + "    oldDis : " + oldDistance + "    dis : " + distance);

        // The limit is seconds × 120 / 3.6, that is 120 km/h in m/s. For duration 3000 ms it is 3
        // × 33.3 = 100 m, so 150 m or 8 m is rejected when recordStats is 0. Rejection stores no
        // new position and keeps the old total.
        if ((distance > (duration / 1000f) * 120 / 3.6f || distance < 10) && recordStats == 0) {
            insertLocDis(orderId, null, oldDistance);
        } else {
            insertLocDis(orderId, location, oldDistance + distance);
        }
    }


    private void insertLocDis(int orderId, AMapLocation location, float dis) {
        // Server time is used to compute the service duration, and records built on it are flagged
        // 0.
        RetrofitRequest.getInstance().getCurrentTime(new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                long locTime = result.getData();
                setGpsData(orderId, location, dis, locTime, 0);
            }

            @Override
            public void onError(String msg) {
                // Without server time, the record's time comes from the fix, or from the last
                // stored record when the fix was rejected. It is flagged 1 and the preference flag
                // is set so a later upload re-sends error records.
                CalFeeEntity calFeeEntity = OrderHelper.getInstance().getCalFeeEntity(orderId);
                if (location == null)
                    setGpsData(orderId, location, dis, calFeeEntity.getLocTime(), 1);//记录gps 错误数据
                else
                    setGpsData(orderId, location, dis, location.getTime(), 1);//记录gps 错误数据

                PreferenceImpl.getDriverPreference().setGpsError(true);
            }
        });
    }


    /**
     * @param orderId
     * @param location
     * @param dis
     * @param errorFlag 是否是 网络异常时没服务器校时，0 正常数据 1：异常数据
     */
    private void setGpsData(int orderId, AMapLocation location, float dis, long locTime, int errorFlag) {
        float startDuration = 0f;
        float serviceDuration = 0f;

        // Log times for codes 7 and 3; a value of 0 or less means no such time, and that duration
        // stays 0.
        long timeStart = OrderHelper.getInstance().getOrderLogTime(orderId, 7);
        long timeFinish = OrderHelper.getInstance().getOrderLogTime(orderId, 3);

        if (timeStart > 0 && timeFinish > 0) {
            //等待时间
            startDuration = (timeFinish - timeStart) / 1000 / 60f;
        }

        if (timeFinish > 0) {
            //行驶时长
            serviceDuration = (locTime - timeFinish) / 1000 / 60f;
        }

        // Stored as whole seconds (1.5 minutes gives 90) together with the total distance; the
        // next upload batch reads both values from this shared instance.
        LocParams.getInstance().setDurationTraveled((int) (serviceDuration * 60));
        LocParams.getInstance().setDistanceTraveled(dis);

        LogUtil.writerLog("LocationRunnable    dis : " + dis + "  duration: " + (int) (serviceDuration * 60));
        OrderBean orderBean = OrderHelper.getInstance().getOrderBeanById(orderId);
        int orderStatus = 0;

        if (orderBean != null && orderBean.getOrderStatus() != null) {
            orderStatus = Integer.parseInt(orderBean.getOrderStatus());
        }
        CalFeeEntity calFeeEntity;
        // With a fix, the record takes its position and time. Without one, it copies the last
        // stored record's position, time and type, but carries the newly computed totals.
        if (location != null)
            calFeeEntity = new CalFeeEntity(
                    (long) orderId,
                    startDuration,
                    serviceDuration,
                    dis,
                    location.getLatitude(),
                    location.getLongitude(),
                    location.getTime(),
                    location.getAccuracy(),
                    location.getBearing(),
                    location.getSpeed(),
                    location.getLocationType(),
                    errorFlag,
                    orderStatus);
        else {
            CalFeeEntity lastCalFeeEntity = OrderHelper.getInstance().getCalFeeEntity(orderId);
            // A rejected fix with no earlier record stores nothing.
            if (lastCalFeeEntity == null) {
                LogUtil.writerLog("LocationRunnable lastCalFeeEntity null");
                return;
            }

            calFeeEntity = new CalFeeEntity(
                    (long) orderId,
                    startDuration,
                    serviceDuration,
                    dis,
                    lastCalFeeEntity.getLatitude(),
                    lastCalFeeEntity.getLongitude(),
                    lastCalFeeEntity.getLocTime(),
                    lastCalFeeEntity.getAccuracy(),
                    lastCalFeeEntity.getBearing(),
                    lastCalFeeEntity.getSpeed(),
                    lastCalFeeEntity.getLocType(),
                    errorFlag,
                    orderStatus);
        }

        OrderHelper.getInstance().insertCalFeeEntity(calFeeEntity);
        LogUtil.writerLog("LocationRunnable  代码运行时间： " + (System.currentTimeMillis() - startTime) + "ms");
    }
}
