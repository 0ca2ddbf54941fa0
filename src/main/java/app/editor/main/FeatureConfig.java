/*
 * Keeps the editor's one-time flags in a private SharedPreferences file, one boolean per key. A
 * lazily created singleton wraps private get and put helpers, and each public accessor maps to
 * exactly one key, so callers never handle key strings. Every read and write reopens the
 * preferences through AppContextHolder, so that holder must have a context before the first call.
 */
package app.editor.main;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContextHolder;

/**
 * Feature flags kept across launches: which first-use guides were already shown, and whether the
 * editor already handled a crash. Every flag is false until set.
 */
public final class FeatureConfig {
    /**
     * Name of the preferences file every flag lives in; changing it makes all stored flags read as
     * false again.
     */
    public static final String PREFS_NAME = "feature_config";
    public static final String KEY_HANDLED = "handled";
    public static final String KEY_COVER_GUIDE = "cover_guide_shown";
    /** The compose params guide chains into the video guide; closing the chain marks both. */
    public static final String KEY_COMPOSE_GUIDE = "compose_guide_shown";
    public static final String KEY_TIMELAPSE_GUIDE = "timelapse_guide_shown";
    public static final String KEY_PANORAMA_GUIDE = "panorama_guide_shown";
    public static final String KEY_DOLLY_ZOOM_GUIDE = "dolly_zoom_guide_shown";
    public static final String KEY_SLOW_MOTION_GUIDE = "slow_motion_guide_shown";
    public static final String KEY_BEAUTY_GUIDE = "beauty_guide_shown";
    public static final String KEY_TRACKING_GUIDE = "tracking_guide_shown";
    public static final String KEY_GESTURE_GUIDE = "gesture_guide_shown";
    public static final String KEY_TEMPLATE_GUIDE = "template_guide_shown";
    public static final String KEY_FILTER_GUIDE = "filter_guide_shown";
    public static final String KEY_EDIT_GUIDE = "edit_guide_shown";
    public static final String KEY_CLONE_GUIDE = "clone_guide_shown";
    public static final String KEY_STORY_GUIDE = "story_guide_shown";
    public static final String KEY_NIGHT_GUIDE = "night_guide_shown";

    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile FeatureConfig instance;

    private FeatureConfig() {
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check inside it stops two racing threads from each building one.
     */
    public static FeatureConfig getInstance() {
        if (instance == null) {
            synchronized (FeatureConfig.class) {
                if (instance == null) {
                    instance = new FeatureConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Fetched on each call rather than cached; the platform returns the same preferences object
     * for the same name, so repeated lookups stay consistent.
     */
    private SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private boolean get(String key) {
        // A key never written reads as false, which is what makes every flag start unset.
        return prefs().getBoolean(key, false);
    }

    private void put(String key, boolean value) {
        // apply() updates the in-memory values at once, so a get right after sees the new flag,
        // while the disk write finishes in the background.
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean isHandled() {
        return get(KEY_HANDLED);
    }

    public void setHandled(boolean handled) {
        put(KEY_HANDLED, handled);
    }

    public boolean isCoverGuideShown() {
        return get(KEY_COVER_GUIDE);
    }

    public void setCoverGuideShown(boolean shown) {
        put(KEY_COVER_GUIDE, shown);
    }

    /**
     * Reads the same key that setVideoGuideShown writes.
     */
    public boolean isParamsGuideShown() {
        return get(KEY_COMPOSE_GUIDE);
    }

    public void setVideoGuideShown(boolean shown) {
        put(KEY_COMPOSE_GUIDE, shown);
    }

    public void setTimelapseGuideShown(boolean shown) {
        put(KEY_TIMELAPSE_GUIDE, shown);
    }

    public void setPanoramaGuideShown(boolean shown) {
        put(KEY_PANORAMA_GUIDE, shown);
    }

    public void setDollyZoomGuideShown(boolean shown) {
        put(KEY_DOLLY_ZOOM_GUIDE, shown);
    }

    public void setSlowMotionGuideShown(boolean shown) {
        put(KEY_SLOW_MOTION_GUIDE, shown);
    }

    public void setBeautyGuideShown(boolean shown) {
        put(KEY_BEAUTY_GUIDE, shown);
    }

    public void setTrackingGuideShown(boolean shown) {
        put(KEY_TRACKING_GUIDE, shown);
    }

    public void setGestureGuideShown(boolean shown) {
        put(KEY_GESTURE_GUIDE, shown);
    }

    public void setTemplateGuideShown(boolean shown) {
        put(KEY_TEMPLATE_GUIDE, shown);
    }

    public void setFilterGuideShown(boolean shown) {
        put(KEY_FILTER_GUIDE, shown);
    }

    public void setEditGuideShown(boolean shown) {
        put(KEY_EDIT_GUIDE, shown);
    }

    public void setCloneGuideShown(boolean shown) {
        put(KEY_CLONE_GUIDE, shown);
    }

    public void setStoryGuideShown(boolean shown) {
        put(KEY_STORY_GUIDE, shown);
    }

    public void setNightGuideShown(boolean shown) {
        put(KEY_NIGHT_GUIDE, shown);
    }
}
