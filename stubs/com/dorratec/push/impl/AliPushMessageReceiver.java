// Stand-in for the push library's message receiver. No push server delivers messages; an explicit
// broadcast carrying "title" and "content" extras is handed on as an arrived message.
package com.dorratec.push.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class AliPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String content = intent.getStringExtra("content");
        if (content != null) {
            onMessageArrived(context, intent.getStringExtra("title"), content);
        }
    }

    public abstract void onMessageArrived(Context context, String title, String content);
}
