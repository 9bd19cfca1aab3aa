package com.zalnonix.chuangyuandriver.main.cjzx;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.zalnonix.chuangyuandriver.AppHost;
import com.zalnonix.chuangyuandriver.Drivers;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.Views;
import com.zalnonix.common.amap.LocationHelper;

import standin.backend.Account;

/** Shared steps of the line tests: a certified driver online with a car of a register type; home's line list. */
public final class LineDriver {
    private LineDriver() {
    }

    /** A certified driver, logged in on an earlier start, online with a passed car of the register type. */
    public static Account online(AppHost host, String phone, int registerType) throws Exception {
        Account a = Drivers.online(host.backend.state(), host.loginAs(phone), registerType, registerType == 9 ? 10 : 6);
        // the phone's position fix, as the location SDK would give it (at the start of the lines)
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(36.0671);
        fix.setLongitude(120.3826);
        fix.setAdCode("370202");
        fix.setCityCode("0532");
        LocationHelper.getInstance().setCurrentLocation(fix);
        return a;
    }

    /**
     * Home's line list with a row that shows the text: the first load may run before the online car is known
     * (both answers race at the start), so the driver pulls the list down to refresh it, as on the phone.
     */
    public static RecyclerView homeList(AppHost host, String text) {
        RecyclerView list = host.current.findViewById(R.id.xrv_cjzx);
        if (Views.row(list, text) == null) {
            View srf = host.current.findViewById(R.id.srf_cjzx);
            srf.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
            srf.layout(0, 0, 1080, 1800);
            long t = SystemClock.uptimeMillis();
            srf.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
            for (int y = 60; y <= 1200; y += 60) {
                srf.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500, y, 0));
            }
            srf.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 500, 1200, 0));
            host.settle();
        }
        return list;
    }
}
