/*
 * Provides static, level-filtered logging that forwards to logging.Logger and tags each message
 * with the simple class name of the code that called it. Each public method compares its level
 * with the shared minLevel. Only when minLevel is at or below that level does it compute the
 * caller tag, call tag and then the matching logging.Logger method. Initialising this class
 * installs a DebugLogTree if none is present.
 */
package app.util2;

import androidx.annotation.RestrictTo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Logger {

    /**
     * Levels run from VERBOSE 0 to ASSERT 5. A call passes when minLevel is at or below its level,
     * so a higher minLevel silences more calls.
     */
    public static final int
            VERBOSE = 0,
            DEBUG = 1,
            INFO = 2,
            WARN = 3,
            ERROR = 4,
            ASSERT = 5;
    public static final int MAX_TAG_LENGTH = 23;
    public static final int ERROR_THRESHOLD = 4;
    /**
     * Static state read by every log method. The default DEBUG drops each verbose call until
     * setLevel lowers it to VERBOSE.
     */
    public static int minLevel = DEBUG;
    // Matches anonymous class suffixes such as "$1" or "$1$2"
    public static final Pattern ANONYMOUS_CLASS_PATTERN = Pattern.compile("(\\$\\d+)+$");

    static {
        // Runs once during class initialisation. It adds a DebugLogTree when no trees exist or
        // when none passes isDebugTree, so an already registered debug tree is not added twice.
        if (logging.Logger.treeCount() == 0 || logging.Logger.trees().stream().noneMatch(Logger::isDebugTree)) {
            logging.Logger.addTree(new logging.Logger.DebugLogTree());
        }
    }

    public static void debug(@com.google.errorprone.annotations.FormatString String msg, Object... args) {
        if (minLevel <= DEBUG) {
            // The tag is computed inside this public method because getCallerSimpleName counts a
            // fixed number of frames up to the calling code.
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.debug(msg, args);
        }
    }

    public static void debug(Throwable throwable) {
        if (minLevel <= DEBUG) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.debug(throwable);
        }
    }

    public static void debug(Throwable throwable, @com.google.errorprone.annotations.FormatString String msg, Object... args) {
        if (minLevel <= DEBUG) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.debug(throwable, msg, args);
        }
    }

    public static void error(@com.google.errorprone.annotations.FormatString String msg, Object... args) {
        if (minLevel <= ERROR) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.error(msg, args);
        }
    }

    public static void error(Throwable throwable) {
        if (minLevel <= ERROR) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.error(throwable);
        }
    }

    public static void error(Throwable throwable, @com.google.errorprone.annotations.FormatString String msg, Object... args) {
        if (minLevel <= ERROR) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.error(throwable, msg, args);
        }
    }

    public static void wtf(Throwable throwable) {
        // Filtered by ASSERT, the highest level, so only a minLevel above 5 suppresses it. Output
        // goes through logging.Logger.error.
        if (minLevel <= ASSERT) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.error(throwable);
        }
    }

    public static void wtf(Throwable throwable, @com.google.errorprone.annotations.FormatString String msg, Object... args) {
        if (minLevel <= ASSERT) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.error(throwable, msg, args);
        }
    }

    /**
     * The result depends on call depth. It names the right class only when called directly from
     * one of this class's logging methods, since an extra or missing frame moves index 4 to
     * another method.
     */
    public static String getCallerSimpleName() {
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Frame 4 belongs to the class that called one of the logging methods
        String tag = stackTrace[4].getClassName();
        Matcher m = ANONYMOUS_CLASS_PATTERN.matcher(tag);
        // Example: com.example.Foo$1$2 loses its trailing $1$2 and becomes com.example.Foo. A
        // named nested class such as Outer$Inner has no digits after the $, so it keeps $Inner.
        if (m.find()) {
            tag = m.replaceAll("");
        }
        // A name without a dot makes lastIndexOf return -1, so substring starts at 0 and keeps the
        // whole name.
        String s = tag.substring(tag.lastIndexOf('.') + 1);
        s.length();
        return s;
    }

    public static void info(@com.google.errorprone.annotations.FormatString String msg, Object... args) {
        if (minLevel <= INFO) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.info(msg, args);
        }
    }

    public static void info(Throwable throwable) {
        if (minLevel <= INFO) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.info(throwable);
        }
    }

    public static void info(Throwable throwable, @com.google.errorprone.annotations.FormatString String msg, Object... args) {
        if (minLevel <= INFO) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.info(throwable, msg, args);
        }
    }

    public static boolean isDebugTree(logging.Logger.LogTree logTree) {
        return logTree instanceof logging.Logger.DebugLogTree;
    }

    /**
     * Accepts any int without a range check. For example, setLevel(WARN) keeps warn, error and
     * wtf, a value above 5 drops every call, and a value below 0 lets all calls through.
     */
    public static void setLevel(int level) {
        minLevel = level;
    }

    public static void verbose(@com.google.errorprone.annotations.FormatString String msg, Object... args) {
        if (minLevel <= VERBOSE) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.verbose(msg, args);
        }
    }

    public static void verbose(Throwable throwable) {
        if (minLevel <= VERBOSE) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.verbose(throwable);
        }
    }

    public static void verbose(Throwable throwable, @com.google.errorprone.annotations.FormatString String msg, Object... args) {
        if (minLevel <= VERBOSE) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.verbose(throwable, msg, args);
        }
    }

    public static void warn(@com.google.errorprone.annotations.FormatString String msg, Object... args) {
        if (minLevel <= WARN) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.warn(msg, args);
        }
    }

    public static void warn(Throwable throwable) {
        if (minLevel <= WARN) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.warn(throwable);
        }
    }

    public static void warn(Throwable throwable, @com.google.errorprone.annotations.FormatString String msg, Object... args) {
        if (minLevel <= WARN) {
            logging.Logger.tag(getCallerSimpleName());
            logging.Logger.warn(throwable, msg, args);
        }
    }
}
