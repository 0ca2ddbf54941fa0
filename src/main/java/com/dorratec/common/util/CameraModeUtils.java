/*
 * Registers a ConnectivityManager callback for networks with the internet capability and turns
 * capability and loss events into Wi-Fi and mobile calls on the listener. register first releases
 * any earlier callback. The anonymous callback keeps its own wifi and mobile flags, so a loss is
 * reported only for a transport it saw connect. setEnabled mutes the listener without
 * unregistering, and release stops the system callbacks.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

/**
 * Watches the phone's Wi-Fi and mobile connections and tells the listener when each comes up
 * (with whether it reaches the internet) or goes away, while enabled.
 */
public class CameraModeUtils {

    public interface NetworkListener {
        void onWifiConnected(boolean hasServer);

        void onWifiDisconnected();

        void onMobileConnected(boolean hasServer);

        void onMobileDisconnected();
    }

    private ConnectivityManager connectivityManager;
    private NetworkListener listener;
    private ConnectivityManager.NetworkCallback callback;
    private boolean enabled = true;

    public void register(Context context, NetworkListener listener) {
        // Unregistering first keeps two callbacks from reporting at once when register is called
        // again.
        release();
        this.listener = listener;
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            private boolean wifi;
            private boolean mobile;
            private Network wifiNetwork;

            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities caps) {
                // NET_CAPABILITY_VALIDATED means the system has checked that the network really
                // reaches the internet; it is passed to the listener as hasServer.
                boolean validated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    wifi = true;
                    wifiNetwork = network;
                    // onCapabilitiesChanged can fire many times for one network, so the listener
                    // may get several connected calls in a row; the flags are updated even while
                    // reports are off.
                    if (enabled) {
                        CameraModeUtils.this.listener.onWifiConnected(validated);
                    }
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    mobile = true;
                    if (enabled) {
                        CameraModeUtils.this.listener.onMobileConnected(validated);
                    }
                }
            }

            @Override
            public void onLost(@NonNull Network network) {
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
                // A lost network may no longer have capabilities, so the stored Wi-Fi Network is
                // compared instead; any loss not matched to Wi-Fi is treated as mobile if mobile
                // was seen.
                boolean wasWifi = caps == null ? network.equals(wifiNetwork) : caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                if (wasWifi && wifi) {
                    wifi = false;
                    if (enabled) {
                        CameraModeUtils.this.listener.onWifiDisconnected();
                    }
                } else if (mobile) {
                    mobile = false;
                    if (enabled) {
                        CameraModeUtils.this.listener.onMobileDisconnected();
                    }
                }
            }
        };
        // Only networks with the internet capability are followed, so a network without it never
        // reaches the listener.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(request, callback);
    }

    /** Turns the reports on or off; returns whether they were on before. */
    public boolean setEnabled(boolean enabled) {
        boolean old = this.enabled;
        this.enabled = enabled;
        return old;
    }

    public void release() {
        if (connectivityManager != null && callback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
        }
        callback = null;
    }
}
