/*
 * Asks the system LocationManager whether its GPS provider and its network provider are enabled,
 * and combines the two answers into one flag.
 */
package com.zalnonix.common.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * GPS 开关状态
 */
public class GpsUtil {

    private GpsUtil() {
    }

    /**
     * GPS 或网络定位任一打开即认为已开启
     */
    public static boolean isOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
