/*
 * Stores small live-session settings through PrefsUtils. A login-web flag lives in the fixed
 * PREFS_NAME file, and a room number and device id live in a prefs file named by the caller's key.
 * getRoomAndDevice creates a random UUID device id on first use and saves it with an empty room,
 * so later calls with the same key return that id until clearLiveData wipes the file.
 */
package livecover;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import app.AppContextHolder;
import app.PrefsUtils;

import java.util.UUID;

/**
 * 记录上次使用配置
 */
public class LiveCoverPrefs extends PrefsUtils {
    public static final String PREFS_NAME = "SP_SAVE_LIVE";
    public static final String KEY_LOGIN_WEB = "SP_LIVE_LOGIN_WEB";
    public static final String KEY_ROOM_NO = "KEY_VIS_LIVE_ROOM_NO";
    public static final String KEY_DEVICE_ID = "KEY_VIS_LIVE_DEVICE_ID";

    public static Context getAppContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public static boolean isLoginWeb(boolean defaultValue) {
        return getBoolean(getAppContext(), PREFS_NAME, KEY_LOGIN_WEB, defaultValue);
    }

    public static Pair<String, String> getRoomAndDevice(String key) {
        // Returns the pair as (room, device). The room is read only when a device id already
        // exists. For example, on a fresh file after saveRoomNo(k, "12"), this returns ("",
        // newUuid) and stores "" over the room.
        String deviceId = getString(getAppContext(), key, KEY_DEVICE_ID, "");
        String roomNo = "";
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            saveRoomAndDevice(key, "", deviceId);
        } else {
            roomNo = getString(getAppContext(), key, KEY_ROOM_NO, "");
        }
        return new Pair<>(roomNo, deviceId);
    }

    public static void setLoginWeb(boolean value) {
        putBoolean(getAppContext(), PREFS_NAME, KEY_LOGIN_WEB, value);
    }

    public static void saveRoomAndDevice(String key, String room, String device) {
        putString(getAppContext(), key, KEY_ROOM_NO, room);
        putString(getAppContext(), key, KEY_DEVICE_ID, device);
    }

    public static void saveRoomNo(String key, String room) {
        putString(getAppContext(), key, KEY_ROOM_NO, room);
    }

    /**
     * Clears the prefs file named key, the one saveRoomAndDevice writes the room and device id to.
     */
    public static void clearLiveData(String key) {
        clearPrefs(getAppContext(), key);
    }
}
