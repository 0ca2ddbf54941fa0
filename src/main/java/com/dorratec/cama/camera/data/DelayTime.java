/*
 * Fixed list of time-lapse recording lengths in seconds, each with a short label and an HH:mm:ss
 * form for display.
 */
package com.dorratec.cama.camera.data;

import java.util.Locale;

/**
 * Time-lapse recording lengths, in picker order. t_infinite records until stopped and is the only
 * entry with no length.
 */
public enum DelayTime {
    t_infinite(-1, "∞"),
    t_1m(60, "1min"),
    t_5m(5 * 60, "5min"),
    t_10m(10 * 60, "10min"),
    t_30m(30 * 60, "30min"),
    t_1h(60 * 60, "1h"),
    t_2h(2 * 60 * 60, "2h"),
    ;

    /**
     * Length in seconds; -1 marks the infinite entry.
     */
    private final int seconds;
    private final String str;

    DelayTime(int seconds, String str) {
        this.seconds = seconds;
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public int getSeconds() {
        return seconds;
    }

    /**
     * The length as HH:mm:ss; the infinite entry shows its symbol.
     */
    public String getFormatStr() {
        if (seconds < 0) {
            return str;
        }
        // Hours, minutes and seconds are each padded to two digits, e.g. 90 gives 00:01:30 and
        // 7200 gives 02:00:00; Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
