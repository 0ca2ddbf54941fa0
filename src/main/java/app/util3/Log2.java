/*
 * Static front end over one shared LoggerImpl, with each log method forwarding to a logger level.
 * The static block disables the logger, adds Log2's class name to the logger's ignored class names
 * and registers the file tag. A file sink and a Handler sink can be added to and removed from the
 * logger's sink list at runtime. Each sink is held in a static field that keeps it from being
 * added twice. The Handler sink shares this class's tag registry and formatter.
 */
package app.util3;

import android.os.Handler;

import app.export.LoggerImpl;

import app.logfilter.TagRegistry;
import app.logsink.HandlerLogSink;
import app.logsink.LogCollector;

public class Log2 {
    public static final String FILE_LOG_TAG = "CameraFileLog";
    public static final String APP_TAG = "ZYCamera";
    public static LoggerImpl logger = new LoggerImpl();
    public static LogCollector fileSink = null;
    public static HandlerLogSink handlerSink = null;
    public static TagRegistry tagRegistry = new TagRegistry();
    public static LogFormatter formatter = new LogFormatter();

    static {
        // The logger starts disabled until setDebugEnabled(true) is called.
        logger.setEnabled(false);
        logger.getIgnoredClassNames().add(Log2.class.getName());
        tagRegistry.tags.add(FILE_LOG_TAG);
    }

    public static void logVerbose(String format, Object... args) {
        logger.debug(format, args);
    }

    /**
     * Same as logVerbose; both end in logger.debug.
     */
    public static void log(String format, Object... args) {
        logVerbose(format, args);
    }

    public static void logVerboseThrowable(Throwable throwable) {
        logger.debugThrowable(throwable);
    }

    public static void logWarn(String format, Object... args) {
        logger.warn(format, args);
    }

    public static void logWarnThrowable(Throwable throwable) {
        logger.warnThrowable(throwable);
    }

    public static void logTagged(String format, Object... args) {
        // Routes through the FILE_LOG_TAG tag, which the static block put in tagRegistry.
        logger.tag(FILE_LOG_TAG).debug(format, args);
    }

    public static void logTaggedThrowable(Throwable throwable) {
        logger.tag(FILE_LOG_TAG).debugThrowable(throwable);
    }

    public static void setDebugEnabled(boolean enabled) {
        logger.setEnabled(enabled);
    }

    public static void configureLogger(boolean enabled) {
        // The fixed tag is always set to APP_TAG; the flag only decides whether it is used.
        logger.setFixedTag(APP_TAG);
        logger.setUseFixedTag(enabled);
    }

    public static void setFileLogging(boolean enabled) {
        // Both branches return early when nothing would change, so repeated calls never add a
        // second LogCollector or remove one that is not attached.
        if (enabled) {
            if (fileSink != null)
                return;

            fileSink = new LogCollector();
            logger.getLogSinks().add(fileSink);
        } else {
            if (fileSink == null)
                return;

            logger.getLogSinks().remove(fileSink);
            fileSink = null;
        }
    }

    public static void logDebug(String format, Object... args) {
        // Forwards to the logger's error level, not its debug level.
        logger.error(format, args);
    }

    public static void logDebugThrowable(Throwable throwable) {
        logger.errorThrowable(throwable);
    }

    public static LoggerImpl getLogger(String tag) {
        return logger.tag(tag);
    }

    public static void removeHandlerSink() {
        if (handlerSink == null)
            return;

        logger.getLogSinks().remove(handlerSink);
        handlerSink = null;
    }


    public static void attachHandlerSink(Handler handler, String tag) {
        // While a sink exists, any further call returns, even with a different handler or tag;
        // call removeHandlerSink first to switch.
        if (handlerSink != null)
            return;

        handlerSink = new HandlerLogSink(handler, tag);
        // The registry and formatter are set before the sink joins the list, so the first message
        // it receives is already formatted.
        handlerSink.tagRegistry = tagRegistry;
        handlerSink.setFormatter(formatter);
        logger.getLogSinks().add(handlerSink);
    }

}
