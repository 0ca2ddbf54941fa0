/*
 * Stores three export-page choices in one private SharedPreferences file, each read or written on
 * demand through prefs(); strings come back null and the confirm flag false until first saved.
 * Nothing is cached here, so every call sees the file's current values.
 */
package compose;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContextHolder;

/**
 * The export page's saved choices: resolution and frame rate (as their button labels) and whether
 * changing them after an export asks for confirmation.
 */
public class ComposePreferences {
    private static final String PREFS_NAME = "compose_params";
    private static final String KEY_RESOLUTION = "resolution";
    private static final String KEY_FRAME_RATE = "frame_rate";
    private static final String KEY_SKIP_CONFIRM = "skip_confirm";

    /**
     * Fetches the file each call from the context in AppContextHolder, which must hold a context
     * before any getter or setter runs.
     */
    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Null until a resolution has been chosen. */
    public static String getResolution() {
        return prefs().getString(KEY_RESOLUTION, null);
    }

    public static void setResolution(String resolution) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // later read in the same process already sees the new value.
        prefs().edit().putString(KEY_RESOLUTION, resolution).apply();
    }

    /** Null until a frame rate has been chosen. */
    public static String getFrameRate() {
        return prefs().getString(KEY_FRAME_RATE, null);
    }

    public static void setFrameRate(String frameRate) {
        prefs().edit().putString(KEY_FRAME_RATE, frameRate).apply();
    }

    public static boolean isSkipConfirm() {
        // False until set, so confirmation is asked by default.
        return prefs().getBoolean(KEY_SKIP_CONFIRM, false);
    }

    public static void setSkipConfirm(boolean skip) {
        prefs().edit().putBoolean(KEY_SKIP_CONFIRM, skip).apply();
    }
}
