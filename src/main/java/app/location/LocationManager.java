/*
 * Process-wide singleton that turns each caller's LocationCallback into a Baidu listener and
 * drives one shared BaiduLocationClient. init must run first; until then client is null and start
 * and stop return without doing anything. startLocation replaces any earlier listener for the same
 * callback, registers the new one and starts the client. stopLocation unregisters it and stops the
 * client once no callback remains.
 */
package app.location;

import android.content.Context;

import androidx.annotation.NonNull;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public class LocationManager {

    public static final String TAG = "BDLocationManager";

    /**
     * Keyed by the callers' callbacks, so lookups depend on their equals and hashCode; each key
     * maps to the one listener registered on the client.
     */
    public Map<LocationCallback, BDAbstractLocationListener> listeners = new HashMap<>();

    public static BaiduLocationClient client;

    public LocationManager() {

    }

    public static class SingletonHolder {
        public static final LocationManager instance = new LocationManager();
    }

    public static LocationManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Consent is passed to both SDKs before the client is built; the client is a static field
     * shared by the singleton.
     */
    public static void init(Context context, boolean isAgree) throws Exception {
        LocationClient.setAgreePrivacy(isAgree);
        SDKInitializer.setAgreePrivacy(context, isAgree);
        client = new BaiduLocationClient(context.getApplicationContext());
    }

    public AddressCallback addressCallback;

    public final void registerListener(LocationCallback callback) {
        if (listeners == null) {
            listeners = new HashMap<>();
        }

        BDAbstractLocationListener listener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Only GPS, network or offline fixes count as success; a null location or any
                // other type goes to onLocationFailed.
                if (location != null && (
                        location.getLocType() == BDLocation.TypeGpsLocation
                                || location.getLocType() == BDLocation.TypeNetWorkLocation
                                || location.getLocType() == BDLocation.TypeOffLineLocation)) {

                    // 上报位置
                    callback.onLocationReceived(location.getLongitude(), location.getLatitude());

                    if (addressCallback != null) {
                        // Country and city are joined with no separator; the address callback is
                        // shared, so a fix from any registered callback reports to it.
                        String name = location.getCountry() + location.getCity();
                        addressCallback.onAddress(name);
                    }

                } else {
                    callback.onLocationFailed();
                }
            }
        };

        // Replaces any earlier listener for the same callback in the map; startLocation
        // unregisters the old one first.
        listeners.put(callback, listener);
    }

    public final boolean isUnavailable() {
        if (client == null) {
            Logger.log("用户未授权, 位置服务不可用");
            return true;
        }
        return false;
    }

    public void setAddressCallback(AddressCallback addressCallback) {
        this.addressCallback = addressCallback;
    }

    public void startLocation(@NonNull LocationCallback callback) {
        if (isUnavailable()) {
            return;
        }

        // 先停止该回调之前的定位
        stopLocation(callback);

        // 处理监听实例
        registerListener(callback);

        if (listeners != null && listeners.get(callback) != null) {
            client.registerListener(listeners.get(callback));
            // The default option is applied again on every start, replacing any custom option set
            // earlier.
            client.setOption(client.buildDefaultOption());
            client.start();
        }
    }

    public void stopLocation(@NonNull LocationCallback callback) {
        if (isUnavailable()) {
            return;
        }

        if (listeners != null && listeners.get(callback) != null) {
            client.unregisterListener(listeners.get(callback));
            listeners.remove(callback);
            // The client stops only when the last callback leaves; other callers keep receiving
            // fixes.
            if (listeners.isEmpty()) {
                client.stop();
            }
        }
    }

    public interface AddressCallback {
        void onAddress(String address);
    }

    public interface LocationCallback {
        void onLocationReceived(double longitude, double latitude);
        void onLocationFailed();
    }
}
