// Stand-in for a logging library's helper under its obfuscated name (debug, info and error lines with format arguments); messages go to the Android log.
package ow;

import android.util.Log;

public final class b_2 {
    private static final String TAG = "b_2";

    private b_2() {
    }

    public static void b(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void e(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void g(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
