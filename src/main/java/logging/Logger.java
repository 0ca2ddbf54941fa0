/*
 * Every level method ends in prepareLog, which takes and clears this thread's one-shot tag,
 * formats the message, appends any stack trace and hands the result to a snapshot of the planted
 * trees. The tree list is shared by all threads and locked on itself, while the pending tag is
 * kept per thread. A DebugLogTree is planted when the class loads, so logcat gets output without
 * setup. The short-named methods only forward to the level methods, and notice logs at the same
 * INFO priority as info.
 */
package logging;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's log facade: every message goes to the planted trees; tag() sets a one-shot tag for the
 * next message. Messages with arguments are formatted with String.format.
 */
public class Logger {

    /**
     * Used whenever no tag() call came before the message on the same thread.
     */
    public static final String DEFAULT_TAG = "Logger";

    /**
     * Guarded by synchronizing on the list itself; logging loops over a copy, so a tree added or
     * removed while a message is going out doesn't disturb that loop.
     */
    private static final List<LogTree> TREES = new ArrayList<>();

    /**
     * Per thread, so a tag set on one thread never labels another thread's message.
     */
    private static final ThreadLocal<String> NEXT_TAG = new ThreadLocal<>();

    /** Receives every message logged through Logger. */
    public abstract static class LogTree {

        /**
         * message already holds t's stack trace text when t is not null; t is passed as well.
         */
        protected abstract void log(int priority, String tag, String message, Throwable t);
    }

    /** Writes to logcat. */
    public static class DebugLogTree extends LogTree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // ASSERT goes to Log.wtf without the priority argument; every other level is printed
            // with its own priority.
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message);
            } else {
                Log.println(priority, tag, message);
            }
        }
    }

    static {
        // Runs at class load, so messages logged before any addTree call still reach logcat; to
        // silence it, find this tree in trees() and pass it to removeTree.
        addTree(new DebugLogTree());
    }

    /**
     * Duplicates aren't checked: a tree added twice receives every message twice.
     */
    public static void addTree(LogTree tree) {
        synchronized (TREES) {
            TREES.add(tree);
        }
    }

    /**
     * List.remove takes out the first match by equals, so a tree added twice needs two calls.
     */
    public static void removeTree(LogTree tree) {
        synchronized (TREES) {
            TREES.remove(tree);
        }
    }

    /**
     * A copy taken under the lock: later adds or removes don't show in it, and it can't be
     * changed.
     */
    public static List<LogTree> trees() {
        synchronized (TREES) {
            return Collections.unmodifiableList(new ArrayList<>(TREES));
        }
    }

    public static int treeCount() {
        synchronized (TREES) {
            return TREES.size();
        }
    }

    /** Sets the tag of the next message logged on this thread. */
    public static void tag(String tag) {
        // The tag is used for the next message only; setting null falls back to DEFAULT_TAG.
        NEXT_TAG.set(tag);
    }

    private static void prepareLog(int priority, Throwable t, String message, Object... args) {
        String tag = NEXT_TAG.get();
        // Cleared as soon as it is read, so the tag is used once even if formatting or a tree
        // throws later.
        NEXT_TAG.remove();
        if (tag == null) {
            tag = DEFAULT_TAG;
        }
        // Without arguments the message is used verbatim, so debug("100%") logs "100%" while
        // debug("%d%%", 5) logs "5%".
        if (message != null && args != null && args.length > 0) {
            try {
                // A pattern that doesn't fit its arguments, such as "%d" with a String, throws
                // IllegalFormatException, a RuntimeException, and the unformatted pattern is
                // logged instead.
                message = String.format(message, args);
            } catch (RuntimeException ignored) {
                // a message that is no format string is kept as it is
            }
        }
        if (t != null) {
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            // With no message the trace stands alone; otherwise it goes on a new line after the
            // message.
            message = (message == null || message.isEmpty()) ? sw.toString() : message + "\n" + sw;
        }
        // Trees never receive a null message.
        if (message == null) {
            message = "null";
        }
        // Trees run on the calling thread, in the order they were added.
        for (LogTree tree : trees()) {
            tree.log(priority, tag, message, t);
        }
    }

    public static void verbose(String message, Object... args) {
        prepareLog(Log.VERBOSE, null, message, args);
    }

    public static void verbose(Throwable t) {
        // No message and no arguments, so the logged text is the stack trace alone.
        prepareLog(Log.VERBOSE, t, null);
    }

    public static void verbose(Throwable t, String message, Object... args) {
        prepareLog(Log.VERBOSE, t, message, args);
    }

    public static void debug(String message, Object... args) {
        prepareLog(Log.DEBUG, null, message, args);
    }

    public static void debug(Throwable t) {
        prepareLog(Log.DEBUG, t, null);
    }

    public static void debug(Throwable t, String message, Object... args) {
        prepareLog(Log.DEBUG, t, message, args);
    }

    public static void info(String message, Object... args) {
        prepareLog(Log.INFO, null, message, args);
    }

    public static void info(Throwable t) {
        prepareLog(Log.INFO, t, null);
    }

    public static void info(Throwable t, String message, Object... args) {
        prepareLog(Log.INFO, t, message, args);
    }

    /**
     * Same INFO priority as info, so trees can't tell notice and info apart.
     */
    public static void notice(String message, Object... args) {
        prepareLog(Log.INFO, null, message, args);
    }

    public static void notice(Throwable t) {
        prepareLog(Log.INFO, t, null);
    }

    public static void notice(Throwable t, String message, Object... args) {
        prepareLog(Log.INFO, t, message, args);
    }

    public static void warn(String message, Object... args) {
        prepareLog(Log.WARN, null, message, args);
    }

    public static void warn(Throwable t) {
        prepareLog(Log.WARN, t, null);
    }

    public static void warn(Throwable t, String message, Object... args) {
        prepareLog(Log.WARN, t, message, args);
    }

    public static void error(String message, Object... args) {
        prepareLog(Log.ERROR, null, message, args);
    }

    public static void error(Throwable t) {
        prepareLog(Log.ERROR, t, null);
    }

    public static void error(Throwable t, String message, Object... args) {
        prepareLog(Log.ERROR, t, message, args);
    }

    /**
     * ASSERT priority, which DebugLogTree sends to Log.wtf.
     */
    public static void wtf(String message, Object... args) {
        prepareLog(Log.ASSERT, null, message, args);
    }

    public static void wtf(Throwable t) {
        prepareLog(Log.ASSERT, t, null);
    }

    public static void wtf(Throwable t, String message, Object... args) {
        prepareLog(Log.ASSERT, t, message, args);
    }

    /**
     * log, logFormat, logf and d all log at DEBUG.
     */
    public static void log(String message, Object... args) {
        debug(message, args);
    }

    public static void log(Throwable t) {
        debug(t);
    }

    public static void logFormat(String message, Object... args) {
        debug(message, args);
    }

    public static void logf(String message, Object... args) {
        debug(message, args);
    }

    public static void d(String message, Object... args) {
        debug(message, args);
    }

    public static void d(Throwable t) {
        debug(t);
    }

    /**
     * i, w and e forward to info, warn and error with the same arguments.
     */
    public static void i(String message, Object... args) {
        info(message, args);
    }

    public static void i(Throwable t) {
        info(t);
    }

    public static void i(Throwable t, String message, Object... args) {
        info(t, message, args);
    }

    public static void w(String message, Object... args) {
        warn(message, args);
    }

    public static void w(Throwable t) {
        warn(t);
    }

    public static void e(String message, Object... args) {
        error(message, args);
    }

    public static void e(Throwable t) {
        error(t);
    }

    public static void e(Throwable t, String message, Object... args) {
        error(t, message, args);
    }

    /**
     * logError and logThrowable both log at ERROR.
     */
    public static void logError(String message, Object... args) {
        error(message, args);
    }

    public static void logError(Throwable t) {
        error(t);
    }

    public static void logThrowable(Throwable t) {
        error(t);
    }

    public static void logThrowable(Throwable t, String message, Object... args) {
        error(t, message, args);
    }
}
