/*
 * A single log hook with an empty default, so implementers may ignore logging.
 */
package logging2;

import androidx.annotation.Nullable;

public interface Logger {

    default void log(@Nullable String msg, @Nullable Throwable tr, int debugMode) {}
}
