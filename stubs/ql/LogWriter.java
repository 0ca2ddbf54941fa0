/*
 * The two methods differ only in log level.
 */
package ql;

import android.util.Log;

/**
 * Stand-in for the log library's coded writer: each message goes to the Android log, tagged with
 * its code.
 */
public final class LogWriter {
    private static final String TAG = "LogWriter";

    private LogWriter() {
    }

    public static void error(int code, String info) {
        Log.e(TAG, code + ": " + info);
    }

    public static void info(int code, String info) {
        Log.i(TAG, code + ": " + info);
    }
}
