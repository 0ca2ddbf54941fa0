/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package logupload;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates of log files: a log file is named by the time of its day in milliseconds (a copy adds a
 * suffix after a dot), and the upload names that day as yyyy-MM-dd.
 */
public final class PrimeConfirmConfig {
    /**
     * SimpleDateFormat is not thread-safe, so callers on different threads must not format with
     * this shared instance at the same time.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private PrimeConfirmConfig() {
    }

    /** The time in the file name's leading digits, or 0 when the name doesn't start with one. */
    public static long parseFileDate(String fileName) {
        int end = 0;
        while (end < fileName.length() && Character.isDigit(fileName.charAt(end))) {
            end++;
        }
        // More than 18 digits could overflow a long, so such names count as undated; for
        // "123456.1" the loop stops at the dot and returns 123456.
        if (end == 0 || end > 18) {
            return 0;
        }
        return Long.parseLong(fileName.substring(0, end));
    }
}
