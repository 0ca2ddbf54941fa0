/*
 * Converts microsecond durations to seconds and to "MM:SS" or "MM:SS.hh" clock strings. formatTime
 * is the shared core; the toClockString variants only choose a rounding mode and whether
 * hundredths are added.
 */
package com.dorratec.common.util;

import java.math.RoundingMode;

public class TimeFormatUtils {

    /**
     * Scales to seconds in float, then rounds with NumberFormatUtil; for example, 1500000 becomes
     * 1.5.
     */
    public static float microsToSeconds(long micros, int decimals) {
        return NumberFormatUtil.round(micros * 0.000001f, decimals);
    }

    public static String toClockString(long microseconds) {
        return formatTime(microseconds, RoundingMode.HALF_UP, false);
    }

    public static String formatTime(long microseconds, RoundingMode roundingMode, boolean includeMillis) {
        long milliseconds  = microseconds / 1000;

        // Minutes are not capped, so 75 minutes renders as "75:00".
        long minutes = milliseconds / (60 * 1000); // Milliseconds per Minute
        milliseconds = milliseconds % (60 * 1000);

        long seconds = 0;
        // Only FLOOR and CEILING are handled separately. Every other mode falls to Math.round,
        // which rounds halves up.
        switch (roundingMode) {
            case FLOOR:
                seconds = (long)Math.floor(milliseconds * 1.0 / 1000);   // Milliseconds per second
                break;
            case CEILING:
                seconds = (long)Math.ceil(milliseconds * 1.0 / 1000);   // Milliseconds per second
                break;
            default:
                seconds = Math.round(milliseconds * 1.0 / 1000);   // Milliseconds per second
                break;
        }
        // Rounding can reach 60. For example, 59,600 ms rounds to 60 s and becomes 01:00.
        if(seconds == 60){
            seconds = 0;
            minutes += 1;
        }
        milliseconds = milliseconds % 1000;

        String time = "";
        time += (minutes < 10 ? "0" : "") + minutes + ":";
        time += (seconds < 10 ? "0" : "") + seconds;

        if (includeMillis) {
            time += ".";

            // Hundredths are truncated, not rounded: 1,234 ms leaves 234, which gives 23, so the
            // output is "00:01.23".
            long hundredths = (milliseconds % 1000) / 10;
            time += (hundredths < 10 ? "0" : "") + hundredths;
        }

        return time;
    }

    public  static String toClockStringFloor(long microseconds) {
        return formatTime(microseconds, RoundingMode.FLOOR, false);
    }

    public static String toClockStringWithFraction(long microseconds) {
        return formatTime(microseconds, RoundingMode.FLOOR, true);
    }
}
