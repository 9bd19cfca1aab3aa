// Stand-in for the Getui push SDK (com.igexin.sdk), not served: PushManager.getInstance().
// initialize(ctx, serviceClass) and registerPushIntentService(ctx, intentServiceClass) as the app
// calls them; bindAlias / unBindAlias keep the alias and answer true.
//
// Delivery (for the in-process backend stand-in): PushManager.deliverPayload(byte[] payload)
// hands a pass-through message to the registered GTIntentService subclass, i.e. calls its
// onReceiveMessageData(context, GTTransmitMessage) with msg.getPayload() == payload. The service
// is one instance made from the registered class (no-arg constructor), attached to the
// application context, onCreate() called once; after registration it also gets
// onReceiveClientId(context, getClientid(context)) and onReceiveOnlineState(context, true).
// All callbacks run on the main thread: directly when the caller is on it, else posted to it.
// deliverPayload returns false when no intent service is registered yet.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * 个推推送管理。
 */
public class PushManager {

    private static final PushManager sInstance = new PushManager();
    private static final String PREFS = "getui_standin";

    private Context mContext;
    private GTIntentService mIntentService;
    private String mAlias;
    private int mMessageCount;

    public static PushManager getInstance() {
        return sInstance;
    }

    public void initialize(Context context, Class<? extends Service> userServiceClass) {
        mContext = context.getApplicationContext();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
        mContext = context.getApplicationContext();
        if (mIntentService != null && mIntentService.getClass() == intentServiceClass) {
            return;
        }
        try {
            GTIntentService service = intentServiceClass.getDeclaredConstructor().newInstance();
            service.attach(mContext);
            mIntentService = service;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + intentServiceClass, e);
        }
        GTIntentService service = mIntentService;
        String clientId = getClientid(mContext);
        runOnMain(() -> {
            service.onCreate();
            service.onReceiveClientId(mContext, clientId);
            service.onReceiveOnlineState(mContext, true);
        });
    }

    /**
     * 本机的客户端标识（首次生成后保存）
     */
    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        return clientId;
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        mAlias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf, String sn) {
        if (alias != null && alias.equals(mAlias)) {
            mAlias = null;
        }
        return true;
    }

    /**
     * 当前绑定的别名，没有为 null
     */
    public String getAlias() {
        return mAlias;
    }

    /**
     * 把一条透传消息交给已注册的 GTIntentService（见文件头说明）
     */
    public static boolean deliverPayload(byte[] payload) {
        PushManager manager = sInstance;
        GTIntentService service = manager.mIntentService;
        if (service == null) {
            return false;
        }
        String id;
        synchronized (manager) {
            id = String.valueOf(++manager.mMessageCount);
        }
        GTTransmitMessage message = new GTTransmitMessage("task" + id, "msg" + id, payload);
        manager.runOnMain(() -> service.onReceiveMessageData(manager.mContext, message));
        return true;
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
