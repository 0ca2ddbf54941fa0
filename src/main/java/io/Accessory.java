package io;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * A device taking part in remote control (phone or stabilizer), described by the string map that
 * travels as the extra info of a connect message.
 */
public class Accessory {
    public static final String KEY_MODEL = "model";
    public static final String KEY_IP = "ip";
    public static final String KEY_PORT = "port";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_VERSION = "version";

    public final Map<String, String> extraInfo = new HashMap<>();

    public void clear() {
        extraInfo.clear();
    }

    /** A copy of the entries. */
    public Map<String, String> toMap() {
        return new HashMap<>(extraInfo);
    }

    public void setModel(String model) {
        extraInfo.put(KEY_MODEL, model);
    }

    public String getIp() {
        return extraInfo.get(KEY_IP);
    }

    public void setIp(String ip) {
        extraInfo.put(KEY_IP, ip);
    }

    /** The port, or -1 where none is known. */
    public int getPort() {
        try {
            return Integer.parseInt(extraInfo.get(KEY_PORT));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getDeviceId() {
        return extraInfo.get(KEY_DEVICE_ID);
    }

    public void setDeviceId(String deviceId) {
        extraInfo.put(KEY_DEVICE_ID, deviceId);
    }

    public void setAppName(String appName) {
        extraInfo.put(KEY_APP_NAME, appName);
    }

    public void setVersion(String version) {
        extraInfo.put(KEY_VERSION, version);
    }

    @NonNull
    @Override
    public String toString() {
        return "Accessory" + extraInfo;
    }
}
