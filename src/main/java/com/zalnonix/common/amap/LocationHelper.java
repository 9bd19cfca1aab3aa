/*
 * Process-wide singleton holding the latest device, navigation and POI fixes, a buffer of fixes
 * waiting for upload, and counters that throttle uploads and price calculation. Single-value
 * fields are volatile for reads across threads, while the counters, the buffer and the
 * last-handled fix change only inside synchronized methods. startSingleLocation owns and destroys
 * its own client, whereas startContinueLocation returns a client that the caller later passes to
 * stopContinueLocation. Both call AMapPrivacy.agree before building a client.
 */
package com.zalnonix.common.amap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位状态的全局持有者：当前定位、导航定位、POI 定位、待上传的定位缓存，以及单次 / 连续定位的启动。
 */
public class LocationHelper {

    /**
     * 连续定位间隔（毫秒）
     */
    private static final long CONTINUE_INTERVAL = 3000;
    /**
     * 两次计价之间的最小间隔（毫秒）
     */
    private static final long CALC_PRICE_INTERVAL = 2500;
    /**
     * 每几个定位点上传一次
     */
    private static final int UPLOAD_EVERY = 3;

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile LocationHelper sInstance;

    /**
     * 导航定位连续不变的次数（由导航回调维护）
     */
    public int naviCount = 0;

    private volatile AMapLocation mCurrentLocation;
    private volatile AMapLocation mNaviLocation;
    private volatile AMapLocation mPoiLocation;
    private volatile boolean isNaviLocation = false;
    private volatile boolean isNeedUpload = false;
    /**
     * Guarded by the instance lock; getLocationsCache hands out copies, so callers never iterate
     * this list while another thread adds to it.
     */
    private final List<AMapLocation> mLocationsCache = new ArrayList<>();
    private AMapLocation mLastHandledLocation;
    private int mLocationCount = 0;
    private long mLastCalcTime = 0;

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        if (sInstance == null) {
            synchronized (LocationHelper.class) {
                if (sInstance == null) {
                    sInstance = new LocationHelper();
                }
            }
        }
        return sInstance;
    }

    public AMapLocation getCurrentLocation() {
        return mCurrentLocation;
    }

    public void setCurrentLocation(AMapLocation location) {
        mCurrentLocation = location;
    }

    public AMapLocation getmNaviLocation() {
        return mNaviLocation;
    }

    public void setmNaviLocation(AMapLocation location) {
        mNaviLocation = location;
    }

    public AMapLocation getmPoiLocation() {
        return mPoiLocation;
    }

    public void setmPoiLocation(AMapLocation location) {
        mPoiLocation = location;
    }

    /**
     * 是否用导航的定位点代替连续定位的点
     */
    public boolean isNaviLocation() {
        return isNaviLocation;
    }

    public void setIsNaviLocation(boolean naviLocation) {
        isNaviLocation = naviLocation;
    }

    /**
     * 是否需要上传位置（司机在线时）
     */
    public boolean isNeedUpload() {
        return isNeedUpload;
    }

    public void setIsNeedUpload(boolean needUpload) {
        isNeedUpload = needUpload;
    }

    /**
     * 定位计数：每 UPLOAD_EVERY 个点返回一次 true 并重新计数
     */
    public synchronized boolean getLocationCount() {
        // Starting from 0 with UPLOAD_EVERY at 3, successive calls return false, false, true, and
        // then the cycle restarts.
        mLocationCount++;
        if (mLocationCount >= UPLOAD_EVERY) {
            mLocationCount = 0;
            return true;
        }
        return false;
    }

    /**
     * 设定计数，设为 UPLOAD_EVERY 及以上时下一次 getLocationCount 必定为 true
     */
    public synchronized void setLocationCount(int count) {
        // setLocationCount(2) also makes the next call true, since 2 + 1 reaches 3, while 0
        // restarts a full cycle.
        mLocationCount = count;
    }

    /**
     * 是否到了再次计价的时间，返回 true 时记下本次时间
     */
    public synchronized boolean calcPrice() {
        long now = System.currentTimeMillis();
        // mLastCalcTime starts at 0, so the first call is always true. Calls made 2000 ms apart
        // give true, then false (2000 < 2500), then true (4000 ≥ 2500). The check uses wall-clock
        // time, so if the clock moves backwards the difference goes negative and the method
        // returns false until the clock catches up.
        if (now - mLastCalcTime >= CALC_PRICE_INTERVAL) {
            mLastCalcTime = now;
            return true;
        }
        return false;
    }

    public synchronized void addLocationsCache(AMapLocation location) {
        mLocationsCache.add(location);
    }

    /**
     * 待上传定位缓存的副本
     */
    public synchronized List<AMapLocation> getLocationsCache() {
        // Shallow copy: the list is new, but the AMapLocation objects are the same ones held in
        // the buffer.
        return new ArrayList<>(mLocationsCache);
    }

    /**
     * 上传成功后清空缓存
     */
    public synchronized void removeLocList() {
        // Empties the buffer in place.
        mLocationsCache.clear();
    }

    /**
     * 要处理的定位点是否是新的点：与上一次处理过的点时间或坐标不同才算新点，同一个点只处理一次。
     *
     * @param location     将要处理的定位点
     * @param newLocation  本次收到的定位点
     * @param lastLocation 之前保存的当前定位
     */
    public synchronized boolean isLocationChanged(AMapLocation location, AMapLocation newLocation, AMapLocation lastLocation) {
        if (location == null || newLocation == null) {
            return false;
        }
        // lastLocation and newLocation are only tested for null; the comparison uses location
        // against the last handled fix, matching time and coordinates exactly. With no handled fix
        // yet, the result is true. A repeat of the same time, latitude and longitude gives false,
        // and a fix that differs in any one of them gives true.
        if (lastLocation == null || mLastHandledLocation == null
                || location.getTime() != mLastHandledLocation.getTime()
                || location.getLatitude() != mLastHandledLocation.getLatitude()
                || location.getLongitude() != mLastHandledLocation.getLongitude()) {
            mLastHandledLocation = location;
            return true;
        }
        return false;
    }

    /**
     * 单次定位，option 为 null 时用高精度、带地址的单次定位；结果在主线程回调，失败时回调带错误码的定位
     */
    public void startSingleLocation(Context context, AMapLocationClientOption option, AMapLocationListener listener) {
        AMapPrivacy.agree(context);
        final AMapLocationClient client;
        try {
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            // Builds a location that carries ERROR_CODE_FAILURE_INIT and the exception message, so
            // the listener learns of the failure through its usual callback.
            AMapLocation error = new AMapLocation("");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_INIT);
            error.setErrorInfo(e.getMessage());
            // Here the listener runs synchronously on the caller's thread, before the method
            // returns.
            listener.onLocationChanged(error);
            return;
        }
        // An option supplied by the caller is used as it is, but the client is still stopped and
        // destroyed after the first callback it delivers.
        if (option == null) {
            option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setOnceLocationLatest(true);
            option.setNeedAddress(true);
        }
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            listener.onLocationChanged(location);
            // 回调里不直接销毁客户端
            new Handler(Looper.getMainLooper()).post(() -> {
                client.stopLocation();
                client.onDestroy();
            });
        });
        client.startLocation();
    }

    /**
     * 开始连续定位，client 为 null 时新建；创建失败返回 null
     */
    public AMapLocationClient startContinueLocation(Context context, AMapLocationClient client, AMapLocationListener listener) {
        AMapPrivacy.agree(context);
        // An existing client is reused, with its option and listener replaced by the ones set
        // below.
        if (client == null) {
            try {
                client = new AMapLocationClient(context.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(CONTINUE_INTERVAL);
        option.setNeedAddress(true);
        option.setSensorEnable(true);
        // With the location cache disabled, the client does not return cached fixes.
        option.setLocationCacheEnable(false);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        client.startLocation();
        // Returns null only when creating the client fails; the caller must keep this client and
        // pass it to stopContinueLocation.
        return client;
    }

    /**
     * 停止并销毁连续定位
     */
    public void stopContinueLocation(AMapLocationClient client) {
        // A null client is ignored; after onDestroy the client cannot be reused, so restarting
        // needs startContinueLocation with null.
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
    }
}
