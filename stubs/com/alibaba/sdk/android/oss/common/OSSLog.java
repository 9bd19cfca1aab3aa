// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), not served: SDK logging switch.
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

/**
 * OSS 日志。
 */
public class OSSLog {

    private static final String TAG = "OSS";
    private static boolean sEnabled;

    public static void enableLog() {
        sEnabled = true;
    }

    public static void disableLog() {
        sEnabled = false;
    }

    public static void logDebug(String msg) {
        if (sEnabled) {
            Log.d(TAG, msg);
        }
    }

    public static void logError(String msg) {
        if (sEnabled) {
            Log.e(TAG, msg);
        }
    }
}
