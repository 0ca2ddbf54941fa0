package app.logsink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.common.util.StorageUtils;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.export.LogFileManager;
import app.export.LogSink;
import app.util3.LogFormatter;

/**
 * Writes every log entry, formatted, to a log file named after the time the collector began, in
 * the app's "log" folder; the writing happens on its own thread.
 */
public class LogCollector implements LogSink {

    public static final String LOG_DIR = "log";

    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final LogFormatter formatter = new LogFormatter();
    private String path;

    @Override
    public void log(int priority, @NonNull String tag, @NonNull String message, @Nullable String className,
                    @Nullable String fileName, @Nullable String methodName, @Nullable Integer lineNumber) {
        String line = formatter.provide(priority, tag, message, null, null, null, lineNumber);
        writer.execute(() -> append(line));
    }

    private void append(String line) {
        if (path == null) {
            path = LogFileManager.createLogFilePath(StorageUtils.getDir(LOG_DIR).getAbsolutePath());
        }
        try (Writer out = new FileWriter(path, true)) {
            out.write(line);
            if (!line.endsWith("\n")) {
                out.write('\n');
            }
        } catch (IOException e) {
            // the entry is lost; logging must never break the caller
        }
    }
}
