package io;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dorratec.proto.ZYConnect;
import com.dorratec.remoteprotocol.constant.ProtoType;

import java.util.HashMap;
import java.util.Map;

/**
 * A device taking part in remote control (phone or stabilizer), described by the string map that
 * travels as the extra info of a connect message; a device info packet (DEVICE_INFO) carries it in
 * the same form.
 */
public class Accessory extends AbstractMessage {
    public static final String KEY_MODEL = "model";
    public static final String KEY_IP = "ip";
    public static final String KEY_PORT = "port";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_VERSION = "version";

    public final Map<String, String> extraInfo = new HashMap<>();

    @Override
    public void clear() {
        super.clear();
        extraInfo.clear();
    }

    @Override
    public ProtoType getProtoType() {
        return ProtoType.DEVICE_INFO;
    }

    @Override
    public byte[] serialize() {
        byte[] bytes = ZYConnect.Connect.newBuilder()
                .setErrorCode(getErrorCode())
                .putAllConnectExtroInfo(extraInfo)
                .buildPartial()
                .toByteArray();
        setLength(bytes.length);
        return bytes;
    }

    @Override
    public boolean parseBody(byte[] data) {
        try {
            ZYConnect.Connect connect = ZYConnect.Connect.parseFrom(data);
            setErrorCode(connect.getErrorCode());
            extraInfo.clear();
            extraInfo.putAll(connect.getConnectExtroInfoMap());
            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return false;
        }
    }

    @NonNull
    @Override
    public Accessory clone() {
        Accessory clone = new Accessory();
        copyTo(clone);
        clone.extraInfo.putAll(extraInfo);
        return clone;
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
