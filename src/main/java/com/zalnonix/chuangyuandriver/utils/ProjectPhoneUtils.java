/*
 * Returns device identifiers (IMEI, IMSI, MAC address) read through the utilcode library. Each one
 * is an empty string when READ_PHONE_STATE is not granted. When the library returns an empty
 * value, a randomly composed substitute is returned instead, and it differs on every call.
 */
package com.zalnonix.chuangyuandriver.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;

import java.util.Random;

public class ProjectPhoneUtils {

    public static String getIMEI(Context mContext) {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // The substitute is a fixed 4-digit prefix plus four random two-digit numbers, 12 digits
        // in all.
        return TextUtils.isEmpty(PhoneUtils.getIMEI()) ? ("1598" + getrandomNub() + getrandomNub() + getrandomNub() + getrandomNub()) :
                PhoneUtils.getIMEI();
    }

    public static String getIMSI(Context mContext) {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // The substitute is a fixed 6-digit prefix plus four random two-digit numbers, 14 digits
        // in all.
        return TextUtils.isEmpty(PhoneUtils.getIMSI()) ? ("460023" + getrandomNub() + getrandomNub() + getrandomNub() + getrandomNub()) :
                PhoneUtils.getIMSI();
    }

    public static String getMacAddress(Context mContext) {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // The substitute is six random decimal pairs joined by colons, for example
        // "23:57:10:99:41:68".
        return TextUtils.isEmpty(DeviceUtils.getMacAddress()) ? (getrandomNub() + ":" + getrandomNub() + ":" + getrandomNub() + ":" +
                getrandomNub() + ":" + getrandomNub() + ":" + getrandomNub()) : DeviceUtils.getMacAddress();
    }

    public static String getrandomNub() {
        // nextInt(90) gives 0–89, so the result is always two digits from 10 to 99.
        return "" + (10 + new Random().nextInt(90));
    }
}
