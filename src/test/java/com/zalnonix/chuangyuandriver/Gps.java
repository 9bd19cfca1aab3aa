package com.zalnonix.chuangyuandriver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.zalnonix.common.constant.PermissionCode;

import org.robolectric.RuntimeEnvironment;

/** The device's GPS as AMap's location client reads it (through Robolectric's location shadow). */
public final class Gps {
    private Gps() {
    }

    /** The location permission granted and the GPS provider on; returns the location manager that gives the fixes. */
    public static LocationManager on() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionCode.LOCATION);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return gps;
    }

    /** The GPS gives a fix now (WGS-84, 5 m accuracy) at this speed (m/s) and bearing. */
    public static void fix(LocationManager gps, double lat, double lon, float speed, float bearing) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5);
        fix.setSpeed(speed);
        fix.setBearing(bearing);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps).simulateLocation(fix);
    }
}
