/*
 * Answers connectivity questions from the capabilities of the active network, which the private
 * helper fetches fresh on each call. Every check is false when there is no context, no service or
 * no active network, and the no-argument forms use the shared application context. Hotspot state
 * comes by reflection on WifiManager, and the Wi-Fi address comes from scanning all networks
 * rather than only the active one.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;

import com.dorratec.common.AppContextProvider;

import java.lang.reflect.Method;
import java.net.Inet4Address;

/**
 * Connectivity checks on the active network.
 */
public class NetworkUtils {

    /**
     * Null stands for no context, no connectivity service or no active network, and every public
     * check reads it as false.
     */
    private static NetworkCapabilities capabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    public static boolean isConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        // Only the internet capability is tested, not validation, so a network that claims
        // internet access counts as connected even if it cannot reach anything.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    public static boolean isMobileConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static boolean isMobileNetwork(Context context) {
        return isMobileConnected(context);
    }

    public static boolean isMobileNetwork() {
        // If the shared context has not been set, capabilities gets null and the result is false.
        return isMobileConnected(AppContextProvider.appContext);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isWifiConnected() {
        return isWifiConnected(AppContextProvider.appContext);
    }

    /** True while the phone's own hotspot is on. */
    public static boolean isWifiApEnabled(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return false;
        }
        try {
            // The method is looked up at runtime; if it is missing, inaccessible or throws, or
            // returns null (whose unboxing throws), the catch turns that into false.
            Method method = wm.getClass().getMethod("isWifiApEnabled");
            return (Boolean) method.invoke(wm);
        } catch (Exception e) {
            return false;
        }
    }

    /** The IPv4 address of the Wi-Fi network, or "" when not on Wi-Fi. */
    public static String getWifiIp(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "";
        }
        // The first Wi-Fi network in the system's list that has an IPv4 link address wins; IPv6
        // addresses are skipped.
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            LinkProperties props = cm.getLinkProperties(network);
            if (caps == null || props == null || !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                continue;
            }
            for (LinkAddress address : props.getLinkAddresses()) {
                if (address.getAddress() instanceof Inet4Address) {
                    return address.getAddress().getHostAddress();
                }
            }
        }
        return "";
    }
}
