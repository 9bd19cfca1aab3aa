// Stand-in for the Getui push SDK (com.igexin.sdk), not served: base class of the app's push
// receiver service. Subclasses override the callbacks they need. PushManager creates one instance
// of the registered subclass and calls these on the main thread (see PushManager).
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 推送消息接收服务基类。
 */
public class GTIntentService extends Service {

    /**
     * 推送服务进程号
     */
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * 收到客户端标识（clientid）
     */
    public void onReceiveClientId(Context context, String clientid) {
    }

    /**
     * 收到透传消息，内容见 msg.getPayload()
     */
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    /**
     * 在线状态变化
     */
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    /**
     * 命令（如绑定别名）的执行结果
     */
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    /**
     * 通知消息到达
     */
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
    }

    /**
     * 通知消息被点击
     */
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * PushManager 直接创建实例时接上应用的 Context
     */
    final void attach(Context context) {
        attachBaseContext(context);
    }
}
