/*
 * Static debug and error logging that does nothing until enabled is set. Each message is prefixed
 * with the calling code's file, line and method.
 */
package util;

import android.util.Log;

public final class Logger {
    public static boolean enabled;
    public static void debug(String tag, String msg) {
        if (enabled) {
            // Frame 3 is taken as the caller of debug, since the frames before it belong to the
            // stack-trace calls and this method.
            StackTraceElement trace = Thread.currentThread().getStackTrace()[3];
            msg = trace.getFileName() + "(" + trace.getLineNumber() + ") " + trace.getMethodName() + ": " + msg;
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            StackTraceElement trace = Thread.currentThread().getStackTrace()[3];
            msg = trace.getFileName() + "(" + trace.getLineNumber() + ") " + trace.getMethodName() + ": " + msg;
            Log.e(tag, msg);
        }
    }
}
