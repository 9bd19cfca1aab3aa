/*
 * Posts app notifications through one system notification manager and one Notification.Builder,
 * both fetched or created lazily and held in a process-wide singleton. Each build method first
 * makes sure the manager exists. On Android O and later it also makes sure a channel named after
 * the package exists. It then fills the shared builder and posts the result under the fixed id
 * 125, so every new notification, plain or chat, replaces the one already shown. The chat variant
 * also packs the sender and order details into the tap intent, and cancelNotification removes that
 * single notification.
 */
package com.zalnonix.chuangyuandriver.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatJpushBean;

public class NotifyManager {

    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static NotifyManager manager;
    private NotificationManager notificationManager = null;
    /**
     * Shared by both build methods and created once, so each call overwrites title, text, time and
     * tap intent on the same builder before building.
     */
    private Notification.Builder builder;
    /**
     * Guards channel creation so the channel is registered at most once per instance; the channel
     * id and name are both the package name.
     */
    private boolean isCreateChannel = false;
    /**
     * One id for every post, so notify replaces rather than stacks notifications, and
     * cancelNotification can remove it without tracking any ids.
     */
    private static final int NOTICE_ID = 125;

    public static NotifyManager getInstance() {
        if (manager == null) {
            manager = new NotifyManager();
        }
        return manager;
    }

    public void buildNotification(String title, String text, Class<?> cls) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // On O and later a builder must carry a channel id, so the channel is created before the
        // builder is made.
        if (builder == null) {
            //we need to check API first
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = Utils.getApp().getPackageName();
                String CHANNEL_NAME = Utils.getApp().getPackageName();
                //if the channel has been created, doesn't need to create one.
                if (!isCreateChannel) {
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                            CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);//设置重要性
                    notificationChannel.enableLights(true);//LED灯
                    notificationChannel.setLightColor(Color.BLUE);
                    notificationChannel.setShowBadge(true);
                    notificationManager.createNotificationChannel(notificationChannel);
                    isCreateChannel = true;
                }
                builder = new Notification.Builder(Utils.getApp(), CHANNEL_ID);//设置channelid
            } else {
                builder = new Notification.Builder(Utils.getApp());
            }
        }
        Intent intent = new Intent(Utils.getApp(), cls);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);//设置category
        PendingIntent pendingIntent = PendingIntent.getActivity(Utils.getApp(), 0, intent, 0);
        //保证同样id的只显示一个
        builder.setGroupSummary(false)
                .setGroup("group")
                .setContentTitle(title)//设置同样id最新的title
                .setContentText(text)//设置同样id最新的text
                .setWhen(System.currentTimeMillis())//设置同样id最新的when
                .setSmallIcon(R.mipmap.ic_launcher)//设置smallicon
                .setContentIntent(pendingIntent)//设置点击
                .setAutoCancel(true);
        notificationManager.notify(NOTICE_ID, builder.build());
    }

    public void buildChatNotification(ChatJpushBean bean, boolean isBackMain, Class<?> cls) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (builder == null) {
            //we need to check API first
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = Utils.getApp().getPackageName();
                String CHANNEL_NAME = Utils.getApp().getPackageName();
                //if the channel has been created, doesn't need to create one.
                if (!isCreateChannel) {
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                            CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);//设置重要性
                    notificationChannel.enableLights(true);//LED灯
                    notificationChannel.setLightColor(Color.BLUE);
                    notificationChannel.setShowBadge(true);
                    notificationManager.createNotificationChannel(notificationChannel);
                    isCreateChannel = true;
                }
                builder = new Notification.Builder(Utils.getApp(), CHANNEL_ID);//设置channelid
            } else {
                builder = new Notification.Builder(Utils.getApp());
            }
        }
        Intent intent = new Intent(Utils.getApp(), cls);
        Bundle bundle = new Bundle();
        bundle.putString("chatpersonname", bean.getSendName());
        bundle.putString("clientid", bean.getSendId());
        bundle.putString("orderid", bean.getOrderNo());
        bundle.putBoolean("isbacktomain", isBackMain);
        intent.putExtras(bundle);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);//设置category
        // FLAG_UPDATE_CURRENT matters here: PendingIntents with the same request code and an
        // intent that differs only in its extras count as the same one, so without it a tap could
        // deliver the previous sender's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(Utils.getApp(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //保证同样id的只显示一个
        builder.setGroupSummary(false)
                .setGroup("group")
                .setContentTitle(bean.getSendName())//设置同样id最新的title
                .setContentText(bean.getMsg())//设置同样id最新的text
                .setWhen(System.currentTimeMillis())//设置同样id最新的when
                .setSmallIcon(R.mipmap.ic_launcher)//设置smallicon
                .setContentIntent(pendingIntent)//设置点击
                .setAutoCancel(true);
        notificationManager.notify(NOTICE_ID, builder.build());
    }

    /**
     * Returns early when no build method has run yet, because the notification manager is only
     * fetched inside them.
     */
    public void cancelNotification() {
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(NOTICE_ID);
    }
}
