/*
 * Handles taps forwarded as broadcasts with the com.dorratec.push.notification.clicked action. It
 * parses the JSON extra into MessageData and opens PushActivity with the message's ids, texts,
 * creation time and push type.
 */
package com.dorratec.cama.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorratec.common.util.gson.GsonHelper;

public class NotifyClickReceiver extends BroadcastReceiver {

    public static final String TYPE_ID = "typeId";
    public static final String NOTIFY_ID = "notifyId";
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String CREATE_AT = "createAt";
    public static final String TYPE = "type";
    public static final String NOTIFICATION_CLICKED_ACTION = "notification_clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // Broadcasts with any other action are ignored.
        if ("com.dorratec.push.notification.clicked".equals(action)) {
            String jsonData = intent.getStringExtra("com.dorratec.push.notification.data");
            PushEntity.MessageData messageData = GsonHelper.fromJson(PushEntity.MessageData.class, jsonData);
            if (messageData == null) {
                return;
            }
            // Both ids are parsed inside one try block, so if either notifyId or typeId is not
            // numeric, PushActivity is not started at all. A typeId of "x", for example, logs the
            // exception and the tap does nothing.
            try {
                int typeId = Integer.parseInt(messageData.getTypeId());
                PushActivity.start(context, Integer.parseInt(messageData.getNotifyId()), messageData.getTitle(), messageData.getContent(),
                        messageData.getCreateAt(), PushEntity.PushType.fromTypeName(messageData.getType()), typeId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
