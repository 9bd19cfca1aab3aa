// Stand-in for KeepLive (com.fanjun.keeplive), not served: process keep-alive. Nothing is kept
// alive here (the app keeps its own foreground location service); startWork records the
// configuration and reports onWorking() at once.
package com.fanjun.keeplive;

import android.app.Application;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;

/**
 * 进程保活。
 */
public final class KeepLive {

    public enum RunMode {
        /**
         * 省电模式
         */
        ENERGY,
        /**
         * 流氓模式
         */
        ROGUE
    }

    private static boolean sUseSilenceMusic = true;
    private static RunMode sRunMode;
    private static ForegroundNotification sNotification;
    private static KeepLiveService sService;

    private KeepLive() {
    }

    public static void useSilenceMusice(boolean use) {
        sUseSilenceMusic = use;
    }

    public static void startWork(Application application, RunMode runMode, ForegroundNotification notification, KeepLiveService service) {
        sRunMode = runMode;
        sNotification = notification;
        sService = service;
        service.onWorking();
    }
}
