/*
 * Static device and environment helpers: an ISO-style date formatter, a coarse network generation
 * label, the CPU hardware string from /proc/cpuinfo, and the SIM operator name. The methods share
 * no state and may be called in any order.
 */
package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.dorratec.common.util.IoUtils;

import logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DeviceInfo2 {
    /**
     * 内置api日期格式
     */
    public static final String ISO_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";

    public static String formatIsoDate(long date) {
        // A new formatter is made on each call, using the default locale and time zone.
        return new SimpleDateFormat(ISO_DATE_PATTERN).format(new Date(date));
    }

    public static String getNetworkType(Context context) {
        // Stays "UnKnown" when no mobile network is active or its subtype is not listed below.
        String networkType = "UnKnown";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info != null && info.isConnectedOrConnecting()) {
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    networkType = "2G";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    networkType = "3G";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    networkType = "4G";
                    break;
                case TelephonyManager.NETWORK_TYPE_NR:
                    networkType = "5G";
                    break;
            }
        }
        // A connected Wi-Fi network overrides any mobile label. Mobile also counts while still
        // connecting, but Wi-Fi must be fully connected.
        if (wifiInfo != null && wifiInfo.isConnected()) {
            networkType = "WIFI";
        }
        return networkType;
    }

    public static String getCpuHardware() {
        if (!new File("/proc/cpuinfo").exists())
            return "";


        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader("/proc/cpuinfo"));

            String line;
            while ((line = br.readLine()) != null) {
                // Only the first line containing "Hardware" is used; the loop stops there even if
                // that line has no value.
                if (!line.contains("Hardware")) {
                    continue;
                }

                //获取 ：号后面内容
                int quote = line.indexOf(":");
                // The colon must not be the last character. For the line "Hardware : ABC" the
                // result is "ABC"; for "Hardware:" the result stays empty.
                if (quote >= 0 && quote < line.length() - 1) {
                    sb.append(line.substring(quote + 1).trim());
                }
                break;
            }
        } catch (IOException e) {
            // Read errors are logged and whatever was collected is returned, which is an empty
            // string here.
            Logger.error(e, "getCPUInfo %s", e.getMessage());
        } finally {
            IoUtils.close(br);
        }

        return sb.toString();
    }

    public static String getCarrierName(Context context) {
        String carrier;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            carrier = tm.getSimOperatorName();
            // Three operator codes are matched case-insensitively and replaced by Chinese display
            // names. Any other name, including an empty one, is returned unchanged.
            if("CMCC".equalsIgnoreCase(carrier)) {
                carrier = "中国移动";
            }else if("CTCC".equalsIgnoreCase(carrier)) {
                carrier = "中国电信";
            }else if("CUCC".equalsIgnoreCase(carrier)) {
                carrier = "中国联通";
            }
        } catch (Exception e) {
            // Any failure, such as a missing telephony service, yields null rather than an
            // exception.
            carrier = null;
        }
        return carrier;
    }
}
