/*
 * Turns pushes delivered through AliPushMessageReceiver into system notifications.
 * onMessageArrived checks that notifications are enabled and parses the JSON content into
 * MessageData. showPushNotification maps the push type to a message page and builds a
 * PendingIntent that opens PushActivity. loadImageAndNotify either waits for an image or posts
 * right away, and showNotification truncates the text and posts on a single channel. The cached
 * notificationManager is set in onMessageArrived, and the other methods rely on it.
 */
package com.dorratec.cama.push;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.dorratec.cama.data.MessagePageType;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.image.Images;
import com.dorratec.push.impl.AliPushMessageReceiver;

import push2.PushManager;

import resources.ResourceUtils;

import app.text.StringEllipsizeUtil;

import app.image.blur.ResourceTarget;

import app.api.RepositoryFactory;

public class CustomPushReceiver extends AliPushMessageReceiver {
    /**
     * This one string serves as both the channel id and the channel's visible name.
     */
    public static final String CHANNEL_ID = "Lightollector";
    public static Class<? extends BroadcastReceiver> clickReceiverClass;
    public NotificationManager notificationManager;

    public static void setClickReceiverClass(Class<? extends BroadcastReceiver> clickCls) {
        clickReceiverClass = clickCls;
    }

    @Override
    public void onMessageArrived(Context context, String title, String content) {
        ensureNotificationManager(context);
        // A missing manager or disabled notifications stops the push before its content is parsed.
        if (notificationManager == null || !notificationManager.areNotificationsEnabled()) {
            // 通知不可用
            return;
        }

        // The push title comes from the separate title argument, not from the JSON, and it
        // replaces any title in the parsed object.
        PushEntity.MessageData messageData = GsonHelper.fromJson(PushEntity.MessageData.class, content);
        if (messageData != null) {
            messageData.setTitle(title);
            showPushNotification(context, messageData);
        }
    }

    /**
     * This is called before every notification on Android O and later, and creating a channel
     * whose id already exists does not add a second channel.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public final void createNotificationChannel(Context context, String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationMgr != null) {
            notificationMgr.createNotificationChannel(channel);
        }
    }

    public final void showPushNotification(Context context, PushEntity.MessageData messageData) {
        RepositoryFactory.createMeRepository();

        String summaryText = messageData.getTitle();
        String title = messageData.getContent();
        // A missing or non-numeric notifyId or typeId logs the stack trace and keeps -1. So a
        // notifyId of "abc" posts under id -1 and shares that id with every other bad push.
        int notificationId = -1;
        try {
            notificationId = Integer.parseInt(messageData.getNotifyId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int typeId = -1;
        try {
            typeId = Integer.parseInt(messageData.getTypeId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String createAt = messageData.getCreateAt();
        String imageUrl = null;

        PushEntity.PushType pushType = PushEntity.PushType.fromTypeName(messageData.getType());
        // Unknown type names are dropped without a notification.
        if (pushType == null) {
            return;
        }
        MessagePageType mainType = null;
        // SHARENOTICE clears the title and falls through to CONNECTION, so it still maps to
        // MESSAGE_SYSTEM. LIKELIST replaces the title with a fixed string and takes its image from
        // the source URLs. Any other type leaves mainType null and is dropped below.
        switch (pushType) {
            case WORKS:
            case TEXT:
            case PRIME:
                mainType = MessagePageType.MESSAGE_SYSTEM;
                break;
            case SHARENOTICE:
                title = "";
            case CONNECTION:
                mainType = MessagePageType.MESSAGE_SYSTEM;
                break;
            case LIKELIST:
                mainType = MessagePageType.MESSAGE_LIKE;
                summaryText = "";
                title = ResourceUtils.getString(context, ResourceIds.StringIds.me_message_like_notify);
                imageUrl = messageData.getSourceUrls();
                break;
        }

        if (mainType == null) {
            return;
        }
        final int newId = notificationId;
        Intent intent = PushActivity.getIntent(context, newId, summaryText, messageData.getContent(), createAt, pushType, typeId);
        // newId is both the notification id and the PendingIntent request code. Pushes with
        // different ids therefore get separate intents, and FLAG_UPDATE_CURRENT refreshes the
        // extras when an id repeats.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, newId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The arguments are shifted by one position. The empty string fills the summary slot,
        // summaryText (the push title) becomes the notification title, and title (the content, or
        // the like text) becomes the body.
        loadImageAndNotify(context, imageUrl, false, "", summaryText, title, newId, pendingIntent);
    }

    public final void loadImageAndNotify(final Context context,
                                    String imageUrl,
                                    boolean circleImage,
                                    final String summaryText,
                                    final String title,
                                    final String content,
                                    final int notificationId,
                                    final PendingIntent pendingIntent) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // With an image URL, nothing is posted now. The notification is shown from
            // onResourceReady, with the loaded bitmap as its large icon.
            ResourceTarget<Bitmap> target = new ResourceTarget<Bitmap>() {
                @Override
                public void onLoadStarted() {
                }

                @Override
                public void onResourceReady(Bitmap resource) {
                    dispatchNotification(CustomPushReceiver.this, context, summaryText, title, content, notificationId, resource, pendingIntent);
                }
            };
            if (circleImage) {
                Images.loadCircleBitmap(context, imageUrl, target);
            } else {
                Images.loadBitmap(context, imageUrl, target);
            }
        } else {
            showNotification(context, summaryText, title, content, notificationId, null, pendingIntent);
        }
    }

    /**
     * The manager is fetched once per receiver instance and reused after that.
     */
    public final void ensureNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    /**
     * The summaryText parameter is not used in this method.
     */
    public final void showNotification(Context context, String summaryText, String title, String content, int notificationId, Bitmap icon, PendingIntent pendingIntent) {
        // 截断过长的标题和正文
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        // A title longer than 30 characters is passed to StringEllipsizeUtil.ellipsize with a
        // limit of 30 and the ellipsis character. A body longer than 40 characters gets the same
        // treatment with 40.
        if (title.length() > 30) {
            title = StringEllipsizeUtil.ellipsize(title, 0, 30, new StringBuilder(), "\u2026");
        }
        if (content.length() > 40) {
            content = StringEllipsizeUtil.ellipsize(content, 0, 40, new StringBuilder(), "\u2026");
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        // A value of -1 for setDefaults is Notification.DEFAULT_ALL, which turns on default sound,
        // vibration and lights. setOnlyAlertOnce keeps an update to the same id silent.
        builder.setOnlyAlertOnce(true)
                .setSmallIcon(PushManager.iconRes)
                .setDefaults(-1)
                .setAutoCancel(true);

        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title)
                    .setTicker(title);
        }

        if (!TextUtils.isEmpty(content)) {
            builder.setContentText(content);
        }
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        if (icon != null) {
            builder.setLargeIcon(icon);
        }

        // Every notification joins the same group, and none of them is marked as the group
        // summary.
        builder.setGroupSummary(false).setGroup("group");

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        if (!TextUtils.isEmpty(title)) {
            bigTextStyle.setBigContentTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            bigTextStyle.bigText(content);
        }
        builder.setStyle(bigTextStyle);

        // Posting needs the cached manager, so a call that did not come through onMessageArrived
        // posts nothing until ensureNotificationManager has run.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * The anonymous image target calls this static helper to reach the outer receiver's
     * showNotification.
     */
    public static void dispatchNotification(CustomPushReceiver receiver, Context context, String summaryText, String title, String content, int notificationId, Bitmap icon, PendingIntent pendingIntent) {
        receiver.showNotification(context, summaryText, title, content, notificationId, icon, pendingIntent);
    }

}
