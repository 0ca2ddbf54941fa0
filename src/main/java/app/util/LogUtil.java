/*
 * A static logging facade that checks a global threshold before handing messages to Logger. A call
 * is emitted only when logLevel is at or below that call's level, so raising logLevel silences the
 * lower levels. logLevel starts at 0 (debug), which lets everything through until setLogLevel
 * changes it.
 */
package app.util;

import logging.Logger;

public class LogUtil {

    public static final int LEVEL_DEBUG = 0;
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_WARN = 2;
    public static final int LEVEL_ERROR = 3;
    public static final int LEVEL_FATAL = 4;


    /**
     * Shared by every caller and not synchronized. Because it is public, it can also be written
     * directly, bypassing setLogLevel.
     */
    public static int logLevel;

    public static void debug(String tag, String message) {
        // With logLevel 1 (info), 1 <= 0 is false, so debug output is dropped while info and above
        // still print.
        if (logLevel <= LEVEL_DEBUG) {
            Logger.d(tag, message);
        }
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void error(String tag, String message) {
        if (logLevel <= LEVEL_ERROR) {
            Logger.e(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (logLevel <= LEVEL_WARN) {
            Logger.w(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (logLevel <= LEVEL_INFO) {
            Logger.i(tag, message);
        }
    }

    /**
     * generate an error log and print the exception stack information.
     */
    public static void errorWithException(String tag, String message, Exception e) {
        if (logLevel <= LEVEL_FATAL) {
            error(tag, message);
            if (e != null) {
                // The stack trace goes to standard error through printStackTrace, not through
                // Logger, so it does not carry the tag.
                e.printStackTrace();
            }
        }
    }

    public static String getMessageOrEmpty(Exception ex) {
        // Never returns null: both a null exception and an exception with a null message give an
        // empty string.
        return (ex != null && ex.getMessage() != null) ? ex.getMessage() : "";
    }

}
