package eventlog;

import java.util.Locale;

import logging.Logger;

/**
 * Writes log lines tagged with a numeric log code.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void log(int code, String message) {
        Logger.info("[%d] %s", code, message);
    }

    public static void logFormat(int code, String format, Object... params) {
        log(code, String.format(Locale.US, format, params));
    }
}
