/*
 * Reports whether the current local date-time has reached a fixed, hard-coded cutoff.
 */
package app.cloudlog;

import java.time.LocalDateTime;

public class ExpiryChecker {

    public static boolean isPastCutoff() {
        return !LocalDateTime.now().isBefore(LocalDateTime.of(2023, 07, 01, 0, 0, 0));
    }

}
