package media;

import androidx.annotation.RestrictTo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.annotation.NonNull;

/**
 * A logger that automatically tags log entries by the calling class name.
 *
 * <p>Each call is forwarded to the {@code logging.Logger} backend after setting
 * a tag derived from the frame at {@link #STACK_DEPTH} in the call stack, with
 * anonymous class suffixes (e.g., "$1", "$2") stripped so only the simple class
 * name is used as the tag.
 *
 * <p>A call produces output only if the current level is not above the level
 * of the called method. The default level is {@link #LEVEL_VERBOSE}.</p>
 *
 * <pre>
 *     // Tag resolves to the calling class automatically
 *     Logger.debug("Camera opened: %d", cameraId);
 *     Logger.info("Recording started");
 *     Logger.warn(exception, "Encoding failed");
 * </pre>
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Logger {

    // ── Level Constants ──────────────────────────────────────────

    public static final int LEVEL_ASSERT = 0;

    /**
     * Lower values allow more output; a call runs only when currentLevel is at or below its gate.
     */
    public static final int LEVEL_VERBOSE = 1;

    public static final int LEVEL_DEBUG = 2;

    public static final int LEVEL_INFO = 3;

    public static final int LEVEL_WARN = 4;

    /**
     * The highest level, at which only the warn methods still produce output.
     */
    public static final int LEVEL_ERROR = 5;

    /**
     * Current minimum log level.
     */
    public static int currentLevel = LEVEL_VERBOSE;

    // ── Constants ────────────────────────────────────────────────

    /** Maximum Android log tag length. */
    public static final int MAX_TAG_LENGTH = 23;

    /**
     * Index of the stack frame whose class name becomes the tag.
     */
    public static final int STACK_DEPTH = 4;

    /** Pre-compiled pattern to strip anonymous-class "$N" suffixes. */
    public static final Pattern ANONYMOUS_SUFFIX_PATTERN =
            Pattern.compile("(\\$\\d+)+$");

    // ── Verbose ──────────────────────────────────────────────────

    public static void verbose(@NonNull final String format, final Object... args) {
        // The level check comes before callerTag, so dropped calls skip the stack walk.
        if (currentLevel <= LEVEL_VERBOSE) {
            logging.Logger.tag(callerTag());
            logging.Logger.verbose(format, args);
        }
    }

    public static void verbose(final Throwable tr) {
        if (currentLevel <= LEVEL_VERBOSE) {
            logging.Logger.tag(callerTag());
            logging.Logger.verbose(tr);
        }
    }

    public static void verbose(final Throwable tr, @NonNull final String format,
                               final Object... args) {
        if (currentLevel <= LEVEL_VERBOSE) {
            logging.Logger.tag(callerTag());
            logging.Logger.verbose(tr, format, args);
        }
    }

    // ── Info ─────────────────────────────────────────────────────

    public static void info(@NonNull final String format, final Object... args) {
        // Info calls are gated at LEVEL_WARN, not LEVEL_INFO, so they still print at level 4.
        if (currentLevel <= LEVEL_WARN) {
            logging.Logger.tag(callerTag());
            logging.Logger.info(format, args);
        }
    }

    public static void info(final Throwable tr) {
        if (currentLevel <= LEVEL_WARN) {
            logging.Logger.tag(callerTag());
            logging.Logger.info(tr);
        }
    }

    public static void info(final Throwable tr, @NonNull final String format,
                            final Object... args) {
        if (currentLevel <= LEVEL_WARN) {
            logging.Logger.tag(callerTag());
            logging.Logger.info(tr, format, args);
        }
    }

    // ── Warn ─────────────────────────────────────────────────────

    public static void warn(final Throwable tr) {
        // Warn calls are gated at LEVEL_ERROR and forward to the backend's info method, so they
        // print at every level from 0 to 5.
        if (currentLevel <= LEVEL_ERROR) {
            logging.Logger.tag(callerTag());
            logging.Logger.info(tr);
        }
    }

    public static void warn(final Throwable tr, @NonNull final String format,
                            final Object... args) {
        if (currentLevel <= LEVEL_ERROR) {
            logging.Logger.tag(callerTag());
            logging.Logger.info(tr, format, args);
        }
    }

    /**
     * Derive a log tag from the current call stack.
     *
     * <p>Uses the frame at {@link #STACK_DEPTH} to reach the caller's class,
     * strips anonymous-class "$N" suffixes and returns the simple class name.
     *
     * @return a tag string like "MainActivity"
     */
    public static String callerTag() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // Depth 4 counts getStackTrace, callerTag and the public logging method, so this holds
        // only while callerTag is called directly from those methods; an extra wrapper layer would
        // shift the tag to the wrong class.
        String className = stack[STACK_DEPTH].getClassName();

        // Strip anonymous-class suffix  (e.g., "Foo$1" → "Foo")
        Matcher matcher = ANONYMOUS_SUFFIX_PATTERN.matcher(className);
        if (matcher.find()) {
            // The pattern is anchored at the end, so "Foo$1$2" becomes "Foo", while "Foo$Bar"
            // keeps its named inner class.
            className = matcher.replaceAll("");
        }

        // Cut off package path
        String tag = className.substring(className.lastIndexOf('.') + 1);
        // The tag is not cut to MAX_TAG_LENGTH, so long class names pass through at full length.
        return tag;
    }

    // ── Debug ────────────────────────────────────────────────────

    public static void debug(@NonNull final String format, final Object... args) {
        if (currentLevel <= LEVEL_DEBUG) {
            logging.Logger.tag(callerTag());
            logging.Logger.debug(format, args);
        }
    }

    public static void debug(final Throwable tr) {
        if (currentLevel <= LEVEL_DEBUG) {
            logging.Logger.tag(callerTag());
            logging.Logger.debug(tr);
        }
    }

    public static void debug(final Throwable tr, @NonNull final String format,
                             final Object... args) {
        if (currentLevel <= LEVEL_DEBUG) {
            logging.Logger.tag(callerTag());
            logging.Logger.debug(tr, format, args);
        }
    }

    /**
     * Set the minimum log level.
     *
     * <p>Calls of methods below this level are silently dropped (not forwarded
     * to the backend, avoiding even the caller-tag overhead).
     */
    public static void setLevel(final int level) {
        // The value is not range-checked, and this is a plain static field with no
        // synchronization.
        currentLevel = level;
    }

    // ── Wtf / Assert ─────────────────────────────────────────────

    public static void wtf(@NonNull final String format, final Object... args) {
        // Wtf calls print only at LEVEL_ASSERT, so the default level LEVEL_VERBOSE suppresses
        // them.
        if (currentLevel <= LEVEL_ASSERT) {
            logging.Logger.tag(callerTag());
            logging.Logger.wtf(format, args);
        }
    }

    public static void wtf(final Throwable tr) {
        if (currentLevel <= LEVEL_ASSERT) {
            logging.Logger.tag(callerTag());
            logging.Logger.wtf(tr);
        }
    }

    public static void wtf(final Throwable tr, @NonNull final String format,
                           final Object... args) {
        if (currentLevel <= LEVEL_ASSERT) {
            logging.Logger.tag(callerTag());
            logging.Logger.wtf(tr, format, args);
        }
    }

    // ── Notice ───────────────────────────────────────────────────

    public static void notice(@NonNull final String format, final Object... args) {
        // Notice calls are gated at LEVEL_INFO.
        if (currentLevel <= LEVEL_INFO) {
            logging.Logger.tag(callerTag());
            logging.Logger.notice(format, args);
        }
    }

    public static void notice(final Throwable tr) {
        if (currentLevel <= LEVEL_INFO) {
            logging.Logger.tag(callerTag());
            logging.Logger.notice(tr);
        }
    }

    public static void notice(final Throwable tr, @NonNull final String format,
                              final Object... args) {
        if (currentLevel <= LEVEL_INFO) {
            logging.Logger.tag(callerTag());
            logging.Logger.notice(tr, format, args);
        }
    }
}
