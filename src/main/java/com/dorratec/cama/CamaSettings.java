/*
 * Reads and writes single values in the cama_settings preferences file. Every getter supplies its
 * own default, which is returned until the matching setter has stored a value.
 */
package com.dorratec.cama;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorratec.common.AppContextProvider;

/**
 * The app's own settings, kept in shared preferences: the watermark, the last ending and template
 * used, and whether old scripts still need copying to the new folder.
 */
public class CamaSettings {

    public static final String PREFS_NAME = "cama_settings";

    private static final String KEY_WATERMARK_ENABLED = "watermark_enabled";
    private static final String KEY_WATERMARK_DEFAULT = "watermark_default";
    private static final String KEY_WATERMARK_PATH = "watermark_path";
    private static final String KEY_TEMPLATE_WATERMARK_ENABLED = "template_watermark_enabled";
    private static final String KEY_TEMPLATE_REFERENCE_ID = "template_reference_id";
    private static final String KEY_LAST_ENDING_ID = "last_ending_id";
    private static final String KEY_SCRIPT_COPY_PENDING = "script_copy_pending";

    /**
     * The preferences are looked up on each call through AppContextProvider.appContext, which
     * CamaApplication.onCreate sets. A call made before that hits a null context and throws a
     * NullPointerException.
     */
    private static SharedPreferences prefs() {
        return AppContextProvider.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isWatermarkEnabled() {
        // On by default, so a fresh install adds the watermark until it is switched off.
        return prefs().getBoolean(KEY_WATERMARK_ENABLED, true);
    }

    public static void setWatermarkEnabled(boolean enabled) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // getter called right after already sees the new value.
        prefs().edit().putBoolean(KEY_WATERMARK_ENABLED, enabled).apply();
    }

    /** True while the built-in watermark is the chosen one. */
    public static boolean isWatermarkDefault() {
        return prefs().getBoolean(KEY_WATERMARK_DEFAULT, true);
    }

    public static void setWatermarkDefault(boolean isDefault) {
        prefs().edit().putBoolean(KEY_WATERMARK_DEFAULT, isDefault).apply();
    }

    public static String getWatermarkPath() {
        // Returns the empty default until a path has been stored.
        return prefs().getString(KEY_WATERMARK_PATH, "");
    }

    public static void setWatermarkPath(String path) {
        prefs().edit().putString(KEY_WATERMARK_PATH, path).apply();
    }

    public static boolean isTemplateWatermarkEnabled() {
        return prefs().getBoolean(KEY_TEMPLATE_WATERMARK_ENABLED, true);
    }

    public static void setTemplateWatermarkEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_TEMPLATE_WATERMARK_ENABLED, enabled).apply();
    }

    public static void setTemplateReferenceId(long referenceId) {
        prefs().edit().putLong(KEY_TEMPLATE_REFERENCE_ID, referenceId).apply();
    }

    /** The ending chosen last time, -1 for none. */
    public static long getLastEndingId() {
        return prefs().getLong(KEY_LAST_ENDING_ID, -1L);
    }

    /** True until the scripts of the old "Script" folder have been copied over. */
    public static boolean isScriptCopyPending() {
        // Defaults to true, so the copy stays pending on every start until
        // setScriptCopyPending(false) has been stored.
        return prefs().getBoolean(KEY_SCRIPT_COPY_PENDING, true);
    }

    public static void setScriptCopyPending(boolean pending) {
        prefs().edit().putBoolean(KEY_SCRIPT_COPY_PENDING, pending).apply();
    }
}
