/*
 * Static-only helper that builds a crash log key and message from an event number; the private
 * constructor prevents instances.
 */
package report;

import androidx.annotation.Nullable;

import analytics2.CrashlyticsLogger;

/**
 * Reports numbered app events (with an optional error code and details) to the crash log.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(int eventId) {
        // An event with no code logs an empty message under the same event_ key.
        CrashlyticsLogger.log("event_" + eventId, "");
    }

    /**
     * Each null part is left out: report(12, 3, "x", null) logs key event_12 with message "code=3,
     * x".
     */
    public static void report(int eventId, int errorCode, @Nullable String message, @Nullable String detail) {
        CrashlyticsLogger.log("event_" + eventId, "code=" + errorCode
                + (message == null ? "" : ", " + message)
                + (detail == null ? "" : ", " + detail));
    }
}
