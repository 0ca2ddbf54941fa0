/*
 * Reads the build flavor from BuildConfig and compares it with channel names, ignoring case.
 */
package com.dorratec.common.util;

import android.text.TextUtils;

import com.dorratec.cama.BuildConfig;

import java.util.Locale;

/**
 * The distribution channel the app was built for (its flavor).
 */
public class ChannelUtils {

    public static final String GOOGLE = "google";

    public static String getChannel() {
        return BuildConfig.FLAVOR;
    }

    public static boolean isChannel(String channel) {
        return getChannel().equalsIgnoreCase(channel);
    }

    /** True for a Google Play build; defaultChannel stands in when the build names no channel. */
    public static boolean isGoogleChannel(String defaultChannel) {
        String channel = TextUtils.isEmpty(getChannel()) ? defaultChannel : getChannel();
        // Matches by prefix in lower case, so a flavor such as "googleBeta" also counts; a null
        // channel gives false.
        return channel != null && channel.toLowerCase(Locale.ROOT).startsWith(GOOGLE);
    }
}
