/*
 * Static wrappers over android.util.Log under the tag Device, one per level. error and failure
 * both log at error level, and unexpected uses Log.wtf. Each formats its message with
 * String.format only when arguments are given, so a message with a literal % and no arguments is
 * logged unchanged.
 */
package com.dorratec.device.internal;

import android.util.Log;

/**
 * Log of the stabilizer connection, under one tag. Messages are String.format patterns.
 */
public final class DeviceLog {
    public static final String TAG = "Device";

    private DeviceLog() {
    }

    private static String format(String message, Object... args) {
        // A null or empty argument list skips formatting. With arguments, a pattern that does not
        // fit them makes String.format throw.
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public static void log(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void error(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    /** A failure to set something up (a channel, a connection). */
    public static void failure(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    /** An error where none was expected. */
    public static void unexpected(Throwable t, String message, Object... args) {
        Log.wtf(TAG, format(message, args), t);
    }

    /** A JSON text read from the device. */
    public static void json(String json) {
        Log.d(TAG, json);
    }
}
