// Stand-in for KeepLive (com.fanjun.keeplive), not served: click on the keep-alive notification.
package com.fanjun.keeplive.config;

import android.content.Context;
import android.content.Intent;

/**
 * 前台通知点击回调。
 */
public interface ForegroundNotificationClickListener {
    void foregroundNotificationClick(Context context, Intent intent);
}
