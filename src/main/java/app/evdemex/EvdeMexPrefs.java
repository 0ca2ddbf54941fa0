/*
 * Static accessors over a private SharedPreferences file; every getter returns 0 or false for a
 * key not yet written, and every setter uses apply(), so values are visible at once and reach disk
 * in the background. The context comes from AppContextHolder on each call.
 */
package app.evdemex;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContextHolder;

/**
 * What the hot-resource manager remembers between starts: the version of the bundled resources
 * unpacked last, whether they must be unpacked again, and the version of each downloaded type.
 */
public final class EvdeMexPrefs {

    /**
     * Renaming this file name would reset every stored version and flag to its default.
     */
    public static final String PREFS_NAME = "evdemex_prefs";
    public static final String KEY_LOCAL_VERSION = "local_version";
    public static final String KEY_LOCAL_UPDATE_NEEDED = "local_update_needed";
    public static final String KEY_LOCAL_COPIED = "local_copied";
    /**
     * A prefix, not a whole key: the resource type is appended, so type 3 is stored under
     * version_3.
     */
    public static final String KEY_VERSION = "version_";
    public static final String KEY_UPDATE_PENDING = "update_pending";
    public static final String KEY_UPDATE_APPLIED = "update_applied";

    private EvdeMexPrefs() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getLocalVersion() {
        return prefs().getInt(KEY_LOCAL_VERSION, 0);
    }

    public static void setLocalVersion(int version) {
        prefs().edit().putInt(KEY_LOCAL_VERSION, version).apply();
    }

    public static boolean isLocalUpdateNeeded() {
        return prefs().getBoolean(KEY_LOCAL_UPDATE_NEEDED, false);
    }

    public static void setLocalUpdateNeeded(boolean needed) {
        prefs().edit().putBoolean(KEY_LOCAL_UPDATE_NEEDED, needed).apply();
    }

    public static void setLocalCopied(boolean copied) {
        prefs().edit().putBoolean(KEY_LOCAL_COPIED, copied).apply();
    }

    /** The version of a resource type downloaded last; 0 before any download. */
    public static int getVersion(int resType) {
        // Each type has its own key, so types never overwrite one another's version.
        return prefs().getInt(KEY_VERSION + resType, 0);
    }

    public static void setVersion(int resType, int version) {
        prefs().edit().putInt(KEY_VERSION + resType, version).apply();
    }

    public static void setUpdatePending(boolean pending) {
        prefs().edit().putBoolean(KEY_UPDATE_PENDING, pending).apply();
    }

    public static void setUpdateApplied(boolean applied) {
        prefs().edit().putBoolean(KEY_UPDATE_APPLIED, applied).apply();
    }
}
