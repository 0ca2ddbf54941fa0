/*
 * Singleton wrapper over two string preferences, the start time and the flavors, stored in the
 * preference file PREFERENCE_NAME. Every read and write goes through the static PrefsUtils helpers
 * with the application context from AppContextHolder. Instances hold no state of their own, so all
 * instances share the same storage.
 */
package common;

import android.content.Context;

import app.AppContextHolder;
import app.PrefsUtils;

public class CommonApiPreferences extends PrefsUtils {

    public static final String PREFERENCE_NAME = "common_api_preference";
    public static final String KEY_START_TIME = "start_time";
    public static final String KEY_FLAVORS = "flavors";


    public CommonApiPreferences() {
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first loaded, which happens on
     * the first getInstance call.
     */
    public static class InstanceHolder {
        public static final CommonApiPreferences INSTANCE = new CommonApiPreferences();

        public static CommonApiPreferences getInstance() {
            return INSTANCE;
        }
    }

    public static CommonApiPreferences getInstance() {
        return CommonApiPreferences.InstanceHolder.getInstance();
    }

    public static Context getAppContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public String getFlavors() {
        // Returns null when the key was never written.
        return PrefsUtils.getString(getAppContext(), PREFERENCE_NAME, KEY_FLAVORS, null);
    }

    public String getStartTime() {
        return PrefsUtils.getString(getAppContext(), PREFERENCE_NAME, KEY_START_TIME, null);
    }

    public void setFlavors(String flavors) {
        PrefsUtils.putString(getAppContext(), PREFERENCE_NAME, KEY_FLAVORS, flavors);
    }

    public void setStartTime(String time) {
        PrefsUtils.putString(getAppContext(), PREFERENCE_NAME, KEY_START_TIME, time);
    }

}
