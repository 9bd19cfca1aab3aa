/*
 * Receives pass-through messages from the Getui push SDK. Each payload is turned into a PushBean,
 * deduplicated by message id through DBHelper, and handed to the main thread for dispatch.
 * dispatch branches on messageType. A branch either opens the take-order screen, posts Messenger
 * events that registered screens listen for, shows a notification, or sends a broadcast restricted
 * to this package. Every parse failure is logged and the message is dropped without throwing back
 * into the SDK.
 */
package com.zalnonix.chuangyuandriver.push.gtpush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.kelin.mvvmlight.messenger.Messenger;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.app.Constant;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.message.chat.ChatActivity;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatJpushBean;
import com.zalnonix.chuangyuandriver.notify.NotifyManager;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.take.OrderTakeActivity;
import com.zalnonix.chuangyuandriver.push.PushBean;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;

/**
 * 个推消息接收：透传消息（JSON）转成 PushBean，按消息 id 去重后按类型分发。
 * 新订单/预约单打开接单页，其他类型通过 Messenger 交给已注册的页面（见 Constant.MessengerConstants）。
 */
public class GTPushIntentService extends GTIntentService {

    /**
     * This Handler is bound to the main looper, so every dispatch below runs on the UI thread
     * whatever thread the SDK calls back on.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtil.writerLog("gtpush clientid: " + clientid);
        // Persists the client id from the SDK under KEY_GTPUSH_CLIENT_ID in the driver
        // preferences.
        PreferenceImpl.getDriverPreference().put(Constant.DriverPreference.KEY_GTPUSH_CLIENT_ID, clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtil.writerLog("gtpush online: " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // A null payload ends handling before any logging or parsing.
        if (payload == null) {
            return;
        }
        // new String(payload) decodes with the platform default charset, which on Android is
        // UTF-8.
        String data = new String(payload);
        LogUtil.writerLog("gtpush payload: " + data);

        PushBean pushBean;
        // A malformed payload is logged and dropped, and the exception never reaches the SDK.
        try {
            pushBean = JSON.parseObject(data, PushBean.class);
        } catch (Exception e) {
            LogUtil.writerLog("gtpush payload parse error: " + e.getMessage());
            return;
        }
        // parseObject can return null without throwing, so this check is needed in addition to the
        // catch.
        if (pushBean == null) {
            return;
        }
        // 同一条消息只处理一次
        if (!TextUtils.isEmpty(pushBean.getId())) {
            // A message with an empty id skips this block, so it is never recorded and is
            // dispatched each time it arrives. A message whose id is already stored stops here.
            if (DBHelper.getInstance().hasPushId(pushBean.getId())) {
                LogUtil.writerLog("gtpush duplicate id: " + pushBean.getId());
                return;
            }
            // The id is recorded before dispatch runs. A message whose later handling fails
            // therefore still counts as seen, and a redelivery of it is dropped.
            DBHelper.getInstance().insertPushId(pushBean);
        }

        // Only the application context is captured in the posted task, so the task does not keep
        // the service context alive after this callback returns.
        Context appContext = context.getApplicationContext();
        // 接收方会更新界面，回到主线程分发
        mMainHandler.post(() -> dispatch(appContext, pushBean));
    }

    /**
     * Routes each message by its type. New and reserved orders open the take-order screen
     * directly. Pay messages send a pay refresh only when the parsed order is in PAY status. Chat
     * content is parsed a second time. Force-offline and frozen-account messages also go out as
     * broadcasts. Unknown types are only logged. Several branches send ORDER_REFRESH so that
     * listening screens reload.
     */
    private void dispatch(Context context, PushBean pushBean) {
        switch (pushBean.getMessageType()) {
            case Constant.PushMsgType.ORDER_NEW:
            case Constant.PushMsgType.ORDER_YU:
                // If the content is empty or cannot be parsed, no screen opens; only the parse log
                // records it.
                OrderBean newOrder = parseOrder(pushBean.getContent());
                if (newOrder != null) {
                    OrderTakeActivity.start(context, newOrder);
                }
                break;
            case Constant.PushMsgType.ORDER_TAKE:
                // 首页弹出订单（免打扰时的派单）
                Messenger.getDefault().send(pushBean, Constant.MessengerConstants.DEAL_PUSH_MSG);
                break;
            case Constant.PushMsgType.ORDER_CANCEL:
            case Constant.PushMsgType.ORDER_MODIFY:
                // 首页按订单状态处理：6 取消，其他（如 8 改目的地）打开行程页
                Messenger.getDefault().send(pushBean, Constant.MessengerConstants.DEAL_PUSH_MSG);
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.ORDER_REFRESH);
                break;
            case Constant.PushMsgType.ORDER_PAY:
                OrderBean payOrder = parseOrder(pushBean.getContent());
                // ORDER_PAY_REFRESH is sent only when the content parses to an order whose status
                // equals Constant.OrderStatus.PAY. The ORDER_REFRESH below is sent in every case,
                // even when the content is empty or cannot be parsed.
                if (payOrder != null && TextUtils.equals(payOrder.getOrderStatus(), Constant.OrderStatus.PAY)) {
                    Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.ORDER_PAY_REFRESH);
                }
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.ORDER_REFRESH);
                break;
            case Constant.PushMsgType.ORDER_START:
            case Constant.PushMsgType.ORDER_ARRIVE:
            case Constant.PushMsgType.ORDER_WAIT:
            case Constant.PushMsgType.ORDER_SAO:
                // These four types need nothing from the content, so only the refresh signal goes
                // out.
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.ORDER_REFRESH);
                break;
            case Constant.PushMsgType.NOTIFY:
                // The notification uses the app name as its title and the raw content string as
                // its body, and it targets MainActivity.
                NotifyManager.getInstance().buildNotification(ResUtils.getString(R.string.app_name),
                        pushBean.getContent(), MainActivity.class);
                break;
            case Constant.PushMsgType.CHAT_CONTENT:
                ChatJpushBean chat = null;
                try {
                    // If the chat parse fails, chat stays null, so neither event is sent and no
                    // notification is shown.
                    chat = JSON.parseObject(pushBean.getContent(), ChatJpushBean.class);
                } catch (Exception e) {
                    LogUtil.writerLog("gtpush chat parse error: " + e.getMessage());
                }
                if (chat != null) {
                    // The same chat object is sent on two channels, one for the message and one
                    // for its status.
                    Messenger.getDefault().send(chat, Constant.MessengerConstants.DEAL_PUSH_CHAT_MSG);
                    Messenger.getDefault().send(chat, Constant.MessengerConstants.DEAL_PUSH_CHAT_STATUS);
                    // 聊天页不在时由通知打开
                    if (!ActivityUtils.isActivityExistsInStack(ChatActivity.class)) {
                        NotifyManager.getInstance().buildChatNotification(chat, true, ChatActivity.class);
                    }
                }
                break;
            case Constant.PushMsgType.FORCE_OFFLINE:
                // Force-offline is signalled twice, through Messenger and as a broadcast. A frozen
                // account uses only the broadcast.
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.FORCE_OFFLINE);
                sendLocalBroadcast(context, Constant.Receiver.FORCE_OFFLINE);
                break;
            case Constant.PushMsgType.ACCOUNT_FROZEN:
                sendLocalBroadcast(context, Constant.Receiver.ACCOUNT_FROZEN);
                break;
            case Constant.PushMsgType.LOG_PUT:
                // The whole PushBean is passed on, so receivers read its content themselves.
                Messenger.getDefault().send(pushBean, Constant.MessengerConstants.FORCE_LOG_UPLOAD);
                break;
            default:
                LogUtil.writerLog("gtpush unknown messageType: " + pushBean.getMessageType());
                break;
        }
    }

    /**
     * Returns null for empty content or any parse failure instead of throwing, so callers need
     * only a null check.
     */
    private OrderBean parseOrder(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            return JSON.parseObject(content, OrderBean.class);
        } catch (Exception e) {
            LogUtil.writerLog("gtpush order parse error: " + e.getMessage());
            return null;
        }
    }

    /**
     * 只发给本应用
     */
    private void sendLocalBroadcast(Context context, String action) {
        Intent intent = new Intent(action);
        // Setting the package limits this implicit intent to components of this app. Without it,
        // any app registered for the action could receive it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
