/*
 * Turns second counts into clock-style durations and millisecond times into text in the default
 * locale and zone. It also reads server times back into milliseconds. Every reader (toLong,
 * toUnixTime, formatDate, isNowBetween) goes through toMillis, so any empty or unreadable input
 * becomes 0 there. Several methods are other names for a single call and behave identically.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats durations and dates, and reads the server's "yyyy-MM-dd HH:mm:ss" times.
 */
public class TimeUtils {

    public static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /** "mm:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(long seconds) {
        // Negative counts show as "00:00" rather than with a minus sign.
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 3725 seconds gives h=1, m=(3725%3600)/60=2 and s=5, shown as "1:02:05". 125
        // seconds gives "02:05". Hours are not capped at 24.
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        // Locale.ROOT keeps the digits ASCII whatever the phone's language.
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }

    public static String formatSeconds(long seconds) {
        return formatDuration(seconds);
    }

    /** The time in the server's format. */
    public static String format(long millis) {
        return format(millis, SERVER_FORMAT);
    }

    public static String format(long millis, String pattern) {
        // Builds a new formatter on each call and uses the device's default zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** The day of a server time, or "" when it cannot be read. */
    public static String formatDate(Context context, String time) {
        long millis = toMillis(time);
        // A result of 0 or less, which includes every unreadable time, is treated as missing.
        return millis <= 0 ? "" : format(millis, DATE_FORMAT);
    }

    public static String formatDate(Context context, long millis) {
        return millis <= 0 ? "" : format(millis, DATE_FORMAT);
    }

    /** Milliseconds of a server time (or of a plain number of milliseconds); 0 when unreadable. */
    public static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        String text = time.trim();
        // Text of digits only is taken as milliseconds already. One too long for a long gives 0.
        if (TextUtils.isDigitsOnly(text)) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        // The full pattern is tried before the date-only one. Parsing uses the default zone, and
        // SimpleDateFormat only needs a leading match, so text after a valid time is ignored.
        String[] patterns = {SERVER_FORMAT, DATE_FORMAT};
        for (String pattern : patterns) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.ROOT).parse(text);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return 0L;
    }

    public static long toLong(String time) {
        return toMillis(time);
    }

    /** Seconds since the epoch of a server time. */
    public static long toUnixTime(String time) {
        // Integer division drops the milliseconds.
        return toMillis(time) / 1000L;
    }

    /** True when now lies between the two server times; a missing bound is open. */
    public static boolean isNowBetween(String from, String to) {
        // Both bounds missing counts as not in range.
        if (TextUtils.isEmpty(from) && TextUtils.isEmpty(to)) {
            return false;
        }
        long now = System.currentTimeMillis();
        long start = toMillis(from);
        long end = toMillis(to);
        // A bound that is present but unreadable reads as 0. As a start it lets every time pass,
        // and as an end it rejects every time.
        return (TextUtils.isEmpty(from) || now >= start) && (TextUtils.isEmpty(to) || now <= end);
    }

    public static boolean isNowInRange(String from, String to) {
        return isNowBetween(from, to);
    }

    public static boolean isNewLabelPeriod(String from, String to) {
        return isNowBetween(from, to);
    }

    public static boolean isWithinDateRange(String from, String to) {
        return isNowBetween(from, to);
    }
}
