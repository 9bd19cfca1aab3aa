// Stand-in for the Getui push SDK (com.igexin.sdk), not served: the push service base class that
// the app's own push service extends (PushManager.initialize takes its class). Nothing runs in it
// here; messages reach the app through GTIntentService (see PushManager).
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 推送服务基类。
 */
public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
