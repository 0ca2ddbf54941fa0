/*
 * Reads facts about the phone from Settings and Build: the Android id, the model and a display
 * name.
 */
package com.dorratec.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * This phone's id, model and user-given name.
 */
public class Devices {

    /** The app-scoped Android id; "" when the system gives none. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getModel(Context context) {
        // The context is not used; the model comes from Build alone.
        return getModel();
    }

    /** The name the user gave the phone, or its maker and model. */
    public static String getDeviceAlias(Context context) {
        // Settings.Global.DEVICE_NAME exists only from API level N_MR1, so older systems go
        // straight to the maker and model joined by a space, as does an empty name.
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                ? Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME) : null;
        return TextUtils.isEmpty(name) ? Build.MANUFACTURER + " " + Build.MODEL : name;
    }
}
