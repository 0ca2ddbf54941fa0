/*
 * Registers a receiver with an exported or not-exported flag on API 33 and later.
 */
package com.dorratec.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers a runtime broadcast receiver with the export flag that Android 13 and later require.
 */
public class ReceiverRegistrar {

    /**
     * exported: whether broadcasts from other apps (or the system on their behalf) may reach it.
     */
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter,
                    exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Before API 33 there is no flag to pass, so exported has no effect here.
            context.registerReceiver(receiver, filter);
        }
    }
}
