// Stand-in for the Aliyun push SDK's PopupNotifyClick: reads the opened notification's title, summary and extras from the intent.
package com.alibaba.sdk.android.push.popup;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PopupNotifyClick {
    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Context context, Intent intent) {
        if (intent == null || listener == null || intent.getStringExtra("summary") == null) {
            return;
        }
        Map<String, String> extras = new HashMap<>();
        String extraMap = intent.getStringExtra("extraMap");
        if (extraMap != null) {
            try {
                JSONObject json = new JSONObject(extraMap);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    extras.put(key, json.optString(key));
                }
            } catch (JSONException ignored) {
                // extras stay empty
            }
        }
        listener.onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"), extras);
    }
}
