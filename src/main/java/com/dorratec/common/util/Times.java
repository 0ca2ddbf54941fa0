/*
 * Reads server times as UTC and writes them out in the device's default zone. Empty input gives
 * "", and text that does not parse comes back unchanged.
 */
package com.dorratec.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shows the server's UTC "yyyy-MM-dd HH:mm:ss" times in the phone's time zone. A time that cannot
 * be read is shown as it came.
 */
public class Times {

    /** The day of a server time in the local zone, "yyyy-MM-dd". */
    public static String getTimeZoneDescribe(String time) {
        return toLocal(time, TimeUtils.DATE_FORMAT);
    }

    /** A server time in the local zone, to the second. */
    public static String getTimeZoneDesSecond(String time) {
        return toLocal(time, TimeUtils.SERVER_FORMAT);
    }

    private static String toLocal(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Only the parsing formatter is pinned to UTC. The output formatter below keeps the
        // default zone, and that difference is what performs the conversion.
        SimpleDateFormat server = new SimpleDateFormat(TimeUtils.SERVER_FORMAT, Locale.ROOT);
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = server.parse(time.trim());
            if (date == null) {
                return time;
            }
            return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
        } catch (ParseException e) {
            return time;
        }
    }
}
