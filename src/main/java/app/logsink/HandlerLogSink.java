package app.logsink;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.export.LogSink;
import app.export.TokenProvider;
import app.logfilter.TagRegistry;

/**
 * Hands log entries of the registered tags to a Handler, one message (what = MSG_LOG, obj = the
 * formatted line) each, for a screen that shows the log live.
 */
public class HandlerLogSink implements LogSink {

    public static final int MSG_LOG = 1;

    public final Handler handler;
    public final String tag;
    @Nullable
    public TagRegistry tagRegistry;
    @Nullable
    private TokenProvider formatter;

    public HandlerLogSink(Handler handler, String tag) {
        this.handler = handler;
        this.tag = tag;
    }

    public void setFormatter(@Nullable TokenProvider formatter) {
        this.formatter = formatter;
    }

    @Override
    public boolean isLoggable(int priority, @NonNull String tag, @Nullable String className,
                              @Nullable String fileName, @Nullable String methodName) {
        return tagRegistry == null || tagRegistry.contains(tag);
    }

    @Override
    public void log(int priority, @NonNull String tag, @NonNull String message, @Nullable String className,
                    @Nullable String fileName, @Nullable String methodName, @Nullable Integer lineNumber) {
        String line = formatter == null ? message
                : formatter.provide(priority, tag, message, null, null, this.tag, lineNumber);
        handler.obtainMessage(MSG_LOG, line).sendToTarget();
    }
}
