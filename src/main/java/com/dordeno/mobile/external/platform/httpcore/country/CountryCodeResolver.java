/*
 * Reads the SIM card's country code from the telephony service, upper-cases it and keeps it in a
 * static cache that every later call returns.
 */
package com.dordeno.mobile.external.platform.httpcore.country;

import android.content.Context;
import android.telephony.TelephonyManager;

public class CountryCodeResolver {

    private static String cachedSimCountryCode;

    /**
     * 盲猜用户的国家码 如有SIM卡, 取SIM卡国家码
     */
    public static String getSimCountryCode(Context context) {
        // Once set, the cache is never refreshed, so a later SIM change is not seen, and neither
        // is a context passed after an earlier null one.
        if (cachedSimCountryCode != null) {
            return cachedSimCountryCode;
        }
        if (context != null) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && telephonyManager.getSimCountryIso() != null) {
                // For example, a SIM reporting us is stored as US.
                cachedSimCountryCode = telephonyManager.getSimCountryIso().toUpperCase();
            }
        }
        // An empty string is cached when there is no context, no telephony service or no SIM
        // country, so the lookup is not tried again.
        if (cachedSimCountryCode == null) {
            cachedSimCountryCode = "";
        }
        return cachedSimCountryCode;
    }
}
