/*
 * Keeps one static time of the last accepted click, shared by all callers; every variant calls
 * isFastClick(long).
 */
package com.dorratec.common.util;

import android.os.SystemClock;

/**
 * Tells a second click that comes too soon after the last one, to drop double taps.
 */
public class ClickUtil {

    public static final long DEFAULT_INTERVAL = 800L;

    private static long lastClickTime;

    /** True when the last click was less than interval ms ago; otherwise records this click. */
    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        // The stored time starts at 0, so the first click is never fast, and a rejected click does
        // not move the time: with 800 ms, clicks at 1000, 1500 and 1900 ms give false, true,
        // false.
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(long interval) {
        return isFastClick(interval);
    }

    public static boolean isFastDoubleClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }
}
