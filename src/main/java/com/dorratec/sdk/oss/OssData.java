/*
 * Keeps one private SharedPreferences file that maps a local file path to the object name of an
 * upload that failed, so a later attempt can resume it. getString returns null when the path has
 * no record. Writes use apply, so they are asynchronous.
 */
package com.dorratec.sdk.oss;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

class OssData {
    private static final String OSS_PREF_NAME = "oss_object_preference";
    private final SharedPreferences preference;

    public OssData(Context context) {
        preference = context.getSharedPreferences(OSS_PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(@NonNull String key) {
        return preference.getString(key, null);
    }

    public void removeKey(@NonNull String key) {
        preference.edit()
                .remove(key)
                .apply();
    }

    public void saveString(@NonNull String key, String value) {
        preference.edit()
                .putString(key, value)
                .apply();
    }
}
