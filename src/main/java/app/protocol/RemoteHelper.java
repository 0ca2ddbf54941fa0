/*
 * Gathers static helpers used by the remote layer. They fix the app name once, when the class
 * loads, and stamp it on the local device description. They choose a local IP when Wi-Fi and
 * mobile data may both be present. They run an action with a timeout and retries. They decide
 * whether a received packet answers a given request envelope. getDeviceInfo depends on getLocalIp,
 * and getDeviceInfoOrDefault wraps getDeviceInfo with a fallback. Because the static initializer
 * can throw, any use of this class fails if the app name matches none of the known substrings.
 */
package app.protocol;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.protocol.bytes.ProtocolUtils;
import com.dorratec.common.util.AppInfo;
import com.dorratec.common.util.Devices;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.zysocket.util.SocketUtil;

import io.reactivex.Emitter;
import io.reactivex.Observable;

import action.Action;

import io.Accessory;
import io.Message2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;
import message.Envelope;
import packet2.Packet2;

public class RemoteHelper {

    public final static String APP_ZYCAMI = "zycami";
    public final static String APP_ZYREMOTE = "zyremote";
    public final static String APP_ZYPLAY = "zyplay";
    public final static String APP_STACAM = "stacam";

    public static String appName;

    static {
        // The checks run in order and the first one that matches wins. For example, "StaCam Pro"
        // becomes "stacam pro", which contains no "cami", "remo" or "play", so it becomes
        // APP_STACAM. A name holding both "remo" and "play" becomes APP_ZYREMOTE.
        String lowerCase = AppInfo.getAppName().toLowerCase();
        if (lowerCase.contains("cami")) {
            appName = APP_ZYCAMI;
        } else if (lowerCase.contains("remo")) {
            appName = APP_ZYREMOTE;
        } else if (lowerCase.contains("play")) {
            appName = APP_ZYPLAY;
        } else if (lowerCase.contains("stacam")) {
            appName = APP_STACAM;
        } else {
            // When a static initializer throws, Java reports an ExceptionInInitializerError on the
            // first use of RemoteHelper, and the class stays unusable after that.
            throw new IllegalArgumentException("unknow app name, appName:" + lowerCase);
        }
    }

    /**
     * This replaces the value picked by the static initializer, so only devices described after
     * this call carry the new name.
     */
    public static void setAppName(String str) {
        appName = str;
    }


    /**
     * 检查网络是否有效。
     *
     * @param context 上下文
     * @return 网络连接是否有效
     */
    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }

    /**
     * Each attempt that does not complete within 500 ms fails with a timeout, and
     * retry(MAX_RETRIES) subscribes again. The action can therefore run up to four times before
     * the error reaches the subscriber. An exception thrown by the action is retried the same way.
     */
    public static Observable<Object> runWithTimeout(Action runnable) {
        return Observable.create(emitter -> runCallback(runnable, emitter))
                .timeout(500L, TimeUnit.MILLISECONDS)
                .retry((long) RemoteConstants.MAX_RETRIES);
    }

    /**
     * 获取本地IP地址。
     *
     * @param context Android上下文环境
     * @return 返回本地IP地址
     */
    @Nullable
    public static String getLocalIp(@NonNull Context context) {
        // When mobile data is off, the Wi-Fi IP is returned as it is, and it may be empty or null.
        String wifiIP = NetworkUtils.getWifiIp(context);
        // 判断是否连接到流量
        boolean isMobile = NetworkUtils.isMobileConnected(context);

        if (!isMobile) {
            return wifiIP;
        } else {
            // With mobile data on, both sources are empty → null; Wi-Fi empty → first local IP.
            // Otherwise the result is the first local IP that differs from the Wi-Fi IP. For
            // example, the list [W, B] with W equal to the Wi-Fi IP gives B; if every entry equals
            // W, the result is W.
            List<String> hotPointIPList = SocketUtil.getLocalIpList();
            if (TextUtils.isEmpty(wifiIP) && hotPointIPList.isEmpty()) {
                return null;
            } else if (TextUtils.isEmpty(wifiIP)) {
                // 返回第一个
                return hotPointIPList.get(0);
            } else {
                // 筛选出与 wifiIP 不同的第一个 hotPointIPList 元素
                return hotPointIPList.stream().filter(ip -> RemoteHelper.isDifferentIp(wifiIP, ip)).findFirst().orElse(wifiIP);
            }
        }
    }

    /**
     * A null action is skipped, and the emitter still completes at once.
     */
    public static void runCallback(Action runnable, Emitter emitter) throws Exception {
        if (runnable != null) {
            runnable.call();
        }
        emitter.onComplete();
    }

    public static boolean isDifferentIp(String wifiIP, String ip) {
        // The call is made on ip, so ip must not be null; a null wifiIP simply counts as
        // different.
        return !ip.equals(wifiIP);
    }

    @Nullable
    public static Accessory getDeviceInfo(Context context) {
        // 设备型号
        String messageModel = Devices.getModel(context);
        // 本机IP
        String ip = RemoteHelper.getLocalIp(context);
        // If any one of the model, the IP or the device ID is empty, no device is built; the three
        // values are logged and null is returned.
        String deviceId = Devices.getDeviceId(context);
        //组装设备信息
        if (TextUtils.isEmpty(messageModel) || TextUtils.isEmpty(ip) || TextUtils.isEmpty(deviceId)) {
            Logger.error("获取设备信息异常,model:%s,ip:%s,deviceId:%s", messageModel, ip, deviceId);
            return null;
        }
        Accessory device = new Accessory();
        device.setModel(messageModel);
        // IP
        device.setIp(ip);
        // DeviceID
        device.setDeviceId(deviceId);
        device.setAppName(appName);
        // The version is a fixed string, not something read from the installed app.
        device.setVersion("1.0.0");
        return device;
    }

    @NonNull
    public static Accessory getDeviceInfoOrDefault(Context context) {
        // The result is never null. The fallback carries only the app name and the version, with
        // no model, IP or device ID.
        Accessory device = RemoteHelper.getDeviceInfo(context);
        if (null == device) {
            device = new Accessory();
            device.setAppName(appName);
            device.setVersion("1.0.0");
        }
        return device;
    }

    /**
     * 判断是否是接收端对指定请求的回复消息
     *
     * @param str      请求回复的地址
     * @param envelope Envelope包含请求信息
     * @param packet   Socket消息对象
     * @param <T>      泛型类型
     * @param <X>      泛型类型
     * @return 是否是接收端的回复消息
     */
    public static <T extends Message2, X extends Envelope<T>> boolean isMatchingMessage(
            @NonNull String str,
            @NonNull X envelope,
            @NonNull Packet2 packet) {
        // All four checks must hold: matching packet name, receiver code flag, equal number ID and
        // equal proto type. The name is compared first, so packets from other addresses are
        // rejected before their data is parsed. If getNumberIdCode yields null, equals returns
        // false and the packet does not match.
        byte[] data = packet.getData();
        return str.equals(packet.getName())
                && ProtocolUtils.isReceiverCode(data)
                && envelope.getNumberId().equals(ProtocolUtils.getNumberIdCode(data))
                && envelope.getProtoType() == ProtocolUtils.parseProtoType(data);
    }


}
