/*
 * Every public entry point ends up on one of two paths. A single file runs download on its own
 * single-thread executor. A batch goes through runBatch, which copies the list and queues each
 * entity on a fixed pool of threads. download fetches the file with this class's own OkHttpClient,
 * streams it into the target path plus ".tmp", checks the CancelControl between buffers and moves
 * the temp file onto the target only when it is complete. Disk errors become SaveException,
 * cancellation becomes CanceledException, and network or HTTP errors stay plain IOException; each
 * goes to its own callback method. The one-callback batch wraps an OnDownloadFileEntityCallback
 * that sums the per-file progress and passes on only the first terminal event.
 */
package com.dorratec.net.download;

import androidx.annotation.Nullable;

import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.IoUtils;
import com.dorratec.net.api.entity.DownloadEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files over HTTP on a thread pool. A file is written to a temporary name and renamed
 * when complete. A batch reports per-file progress and counts; it stops at the first failure,
 * unless started with the AnyFail methods, which let the other files finish.
 */
public class DownLoadHelper {

    /**
     * The most threads a batch uses; runBatch uses fewer when the list is shorter.
     */
    public static final int DEFAULT_THREADS = 3;

    private static final DownLoadHelper INSTANCE = new DownLoadHelper();

    /**
     * This client has no interceptors, so NetConfiguration's headers and logging do not apply to
     * these downloads.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static DownLoadHelper getInstance() {
        return INSTANCE;
    }

    /** Progress in percent of a batch: done files count whole, the current one by its own percent. */
    public static int getProgress(int itemProgress, int doneCount, int total) {
        // Avoids dividing by zero for an empty batch.
        if (total <= 0) {
            return 0;
        }
        // With 2 of 4 files done and the current file at 50%, the result is (200 + 50) / 4 = 62.
        // The cap matters when doneCount already equals total, as in (400 + 30) / 4 = 107, which
        // becomes 100.
        return Math.min(100, (doneCount * 100 + itemProgress) / total);
    }

    /** Lets the caller stop a download; files already saved stay. */
    public static class CancelControl {

        /**
         * Volatile, so a cancel made on another thread is seen by the pool threads, which check it
         * between buffers.
         */
        private volatile boolean canceled;

        public void cancel() {
            canceled = true;
        }

        public boolean isCanceled() {
            return canceled;
        }

        /**
         * Makes the control reusable; resetting it while a batch is running lets tasks that have
         * not started yet run again.
         */
        public void reset() {
            canceled = false;
        }
    }

    public interface OnDownloadCallback {

        void downloadProgress(int progress);

        void downloadSuccess(String filePath);

        void downloadFailed(Throwable throwable);
    }

    /** Events of a batch as a whole; success comes once, with the first file's folder. */
    public interface OnDownloadFileCallback {

        /**
         * Called once with the list size on the caller's thread, before any download starts.
         */
        void downloadCount(int count);

        void downloadProgress(int progress);

        void downloadSuccess(String path);

        void downloadFailed(Throwable throwable);

        /**
         * Receives the underlying disk error, which runBatch takes from the SaveException with
         * getCause.
         */
        void saveFailed(Throwable throwable);

        void cancel();
    }

    /** Events of each file of a batch. */
    public interface OnDownloadFileEntityCallback {

        /**
         * Called only after a file succeeds, with the running count of successes. Failed or
         * canceled files are not counted, so doneCount may never reach totalCount.
         */
        void downloadCount(DownloadEntity entity, int doneCount, int totalCount);

        void downloadProgress(DownloadEntity entity, int progress, long current, long total);

        void downloadSuccess(@Nullable DownloadEntity entity);

        /**
         * throwable is the IOException or RuntimeException that download threw.
         */
        void downloadFailed(DownloadEntity entity, @Nullable Throwable throwable);

        void saveFailed(DownloadEntity entity, Throwable throwable);

        /**
         * Also called for entities that had not started yet when the control was canceled.
         */
        void cancel(DownloadEntity entity);
    }

    /** Failure while writing the file, as opposed to a failure of the connection. */
    public static class SaveException extends IOException {
        /**
         * runBatch unwraps this exception, so callbacks receive only the cause.
         */
        public SaveException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Because this is an IOException, runBatch has to catch it before the generic IOException
     * handler.
     */
    public static class CanceledException extends IOException {
        public CanceledException() {
            super("download canceled");
        }
    }

    /**
     * total is the content length, which is -1 when the server does not send it; on the skip path
     * it is the size of the existing file.
     */
    private interface ProgressListener {
        void onProgress(int percent, long current, long total);
    }

    // region single file

    public void startThreadPoolDownLoad(String url, String destDir, String fileName, OnDownloadCallback callback) {
        // No payload, and a private CancelControl that no caller holds; overwrite is true, so an
        // existing file is always downloaded again.
        DownloadEntity<Object> entity = new DownloadEntity<>(url, destDir, fileName);
        // Each call gets its own executor; calling shutdown right after execute lets the queued
        // task finish, after which the thread ends.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.execute(() -> {
            try {
                // All callbacks run on the executor's thread, not on the caller's thread.
                File file = download(entity, new CancelControl(), true,
                        (percent, current, total) -> callback.downloadProgress(percent));
                callback.downloadSuccess(file.getAbsolutePath());
            } catch (IOException | RuntimeException e) {
                callback.downloadFailed(e);
            }
        });
        pool.shutdown();
    }

    /**
     * Same behaviour as the four-argument single-file startThreadPoolDownLoad.
     */
    public void startDownLoad(String url, String destDir, String fileName, OnDownloadCallback callback) {
        startThreadPoolDownLoad(url, destDir, fileName, callback);
    }

    // endregion

    // region batches with one callback

    public void startThreadPoolDownLoad(List<? extends DownloadEntity> entities, OnDownloadFileCallback callback) {
        // These overloads all end in the four-argument version, which by default uses a fresh
        // control and keeps existing files.
        startThreadPoolDownLoad(entities, callback, new CancelControl(), false);
    }

    public void startThreadPoolDownLoad(List<? extends DownloadEntity> entities, OnDownloadFileCallback callback,
                                        CancelControl control) {
        startThreadPoolDownLoad(entities, callback, control, false);
    }

    /** overwrite: download again files that already exist, instead of keeping them. */
    public void startThreadPoolDownLoad(List<? extends DownloadEntity> entities, OnDownloadFileCallback callback,
                                        CancelControl control, boolean overwrite) {
        // The wrapper divides the sum of per-file percents by total; for example, three files at
        // 100, 50 and 0 give 150 / 3 = 50.
        final int total = entities.size();
        callback.downloadCount(total);
        runBatch(entities, control, overwrite, DEFAULT_THREADS, false, new OnDownloadFileEntityCallback() {
            // The first of success, failure, save failure or cancel to set this flag is the only
            // one passed on; all later terminal events are dropped.
            private final AtomicBoolean ended = new AtomicBoolean();
            // Holds the latest percent of each entity, keyed by reference. percentSum keeps the
            // running total of the map's values, so each update is one subtraction instead of a
            // sum over the whole map.
            private final Map<DownloadEntity, Integer> percents = new IdentityHashMap<>();
            private int percentSum;

            @Override
            public void downloadCount(DownloadEntity entity, int doneCount, int totalCount) {
                // Batch success needs every file counted as a success, so a batch with any failed
                // or skipped file never reports success.
                if (doneCount == totalCount && ended.compareAndSet(false, true)) {
                    // Reports the first entity's folder, even when other files go to other
                    // folders.
                    callback.downloadSuccess(entities.isEmpty() ? "" : entities.get(0).getDestFileDir());
                }
            }

            @Override
            public void downloadProgress(DownloadEntity entity, int progress, long current, long t) {
                // Pool threads call this concurrently, so percentSum changes only under this lock,
                // and the outer callback is never called from two threads at once.
                synchronized (percents) {
                    Integer old = percents.put(entity, progress);
                    // When an entity moves from 40 to 70, the sum goes up by 30.
                    percentSum += progress - (old == null ? 0 : old);
                    callback.downloadProgress(Math.min(100, percentSum / total));
                }
            }

            // Per-file success is ignored here; batch success comes through downloadCount.
            @Override
            public void downloadSuccess(@Nullable DownloadEntity entity) {
            }

            @Override
            public void downloadFailed(DownloadEntity entity, @Nullable Throwable throwable) {
                if (ended.compareAndSet(false, true)) {
                    callback.downloadFailed(throwable);
                }
            }

            @Override
            public void saveFailed(DownloadEntity entity, Throwable throwable) {
                if (ended.compareAndSet(false, true)) {
                    callback.saveFailed(throwable);
                }
            }

            @Override
            public void cancel(DownloadEntity entity) {
                if (ended.compareAndSet(false, true)) {
                    callback.cancel();
                }
            }
        });
        // runBatch returns at once for an empty list and the wrapper never fires, so success with
        // an empty path is sent here, after downloadCount(0).
        if (total == 0) {
            callback.downloadSuccess("");
        }
    }

    // endregion

    // region batches with per-file callbacks

    public void startThreadPoolDownLoad(DownloadEntity entity, OnDownloadFileEntityCallback callback) {
        // A one-entity batch, with a fresh control and existing files kept.
        startThreadPoolDownLoad(Collections.singletonList(entity), callback, new CancelControl(), false);
    }

    public void startThreadPoolDownLoad(DownloadEntity entity, OnDownloadFileEntityCallback callback,
                                        CancelControl control, boolean overwrite) {
        startThreadPoolDownLoad(Collections.singletonList(entity), callback, control, overwrite);
    }

    public void startThreadPoolDownLoad(List<? extends DownloadEntity> entities, OnDownloadFileEntityCallback callback) {
        startThreadPoolDownLoad(entities, callback, new CancelControl(), false);
    }

    public void startThreadPoolDownLoad(List<? extends DownloadEntity> entities, OnDownloadFileEntityCallback callback,
                                        CancelControl control, boolean overwrite) {
        // Stop mode: the first failure stops tasks that have not started yet.
        runBatch(entities, control, overwrite, DEFAULT_THREADS, false, callback);
    }

    public void startThreadPoolDownLoadAnyFail(List<? extends DownloadEntity> entities, OnDownloadFileEntityCallback callback,
                                               CancelControl control, boolean overwrite) {
        // Every file is tried, and each failure is reported for its own entity.
        runBatch(entities, control, overwrite, DEFAULT_THREADS, true, callback);
    }

    public void startThreadPoolDownLoadAnyFail(List<? extends DownloadEntity> entities, OnDownloadFileEntityCallback callback,
                                               int threadCount, boolean overwrite) {
        // runBatch keeps the thread count between 1 and the list size; for example, 0 threads with
        // 5 entities gives 1 thread.
        runBatch(entities, new CancelControl(), overwrite, threadCount, true, callback);
    }

    // endregion

    private void runBatch(List<? extends DownloadEntity> entities, CancelControl control, boolean overwrite,
                          int threads, boolean continueOnFail, OnDownloadFileEntityCallback callback) {
        // Copying the list means later changes to the caller's list do not affect the queued
        // tasks.
        final List<DownloadEntity> list = new ArrayList<>(entities);
        final int total = list.size();
        // An empty list runs nothing and fires no callback.
        if (total == 0) {
            return;
        }
        // A null control is replaced by a private one that nothing outside can cancel.
        final CancelControl cancel = control == null ? new CancelControl() : control;
        final AtomicInteger done = new AtomicInteger();
        // In stop mode the first failure sets this flag. Tasks that have not started then return
        // without any callback, while downloads already running continue and report their own
        // outcome.
        final AtomicBoolean stopped = new AtomicBoolean();
        // For example, threads 3 with a total of 2 gives 2 threads, and threads 0 with a total of
        // 5 gives 1 thread.
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, Math.min(threads, total)));
        for (DownloadEntity entity : list) {
            pool.execute(() -> {
                // Skipped tasks report nothing, neither a cancel nor a failure.
                if (stopped.get()) {
                    return;
                }
                // Canceled before starting, so cancel is reported without any network call.
                if (cancel.isCanceled()) {
                    callback.cancel(entity);
                    return;
                }
                try {
                    download(entity, cancel, overwrite,
                            (percent, current, length) -> callback.downloadProgress(entity, percent, current, length));
                    // Per-file success comes before the count that may complete the batch.
                    callback.downloadSuccess(entity);
                    callback.downloadCount(entity, done.incrementAndGet(), total);
                } catch (CanceledException e) {
                    callback.cancel(entity);
                } catch (SaveException e) {
                    if (!continueOnFail) {
                        stopped.set(true);
                    }
                    callback.saveFailed(entity, e.getCause());
                } catch (IOException | RuntimeException e) {
                    if (!continueOnFail) {
                        stopped.set(true);
                    }
                    callback.downloadFailed(entity, e);
                }
            });
        }
        pool.shutdown();
    }

    /** Downloads one file; an existing file is kept unless overwrite is set. */
    private File download(DownloadEntity entity, CancelControl control, boolean overwrite,
                          ProgressListener listener) throws IOException {
        // A non-empty file already at the target counts as done and is reported as 100%. This code
        // writes to the .tmp file and moves it only when complete, so an interrupted download here
        // does not leave a partial target.
        File target = entity.getFile();
        if (!overwrite && target.isFile() && target.length() > 0) {
            listener.onProgress(100, target.length(), target.length());
            return target;
        }
        Request request = new Request.Builder().url(entity.getUrl()).build();
        // try-with-resources closes the response on every exit, including exceptions.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // An HTTP error status or a missing body counts as a download failure (plain
            // IOException), not a save failure.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + entity.getUrl());
            }
            // OkHttp returns -1 when the length is unknown; the percent then stays 0 until the
            // final report.
            long length = body.contentLength();
            // The temp file sits beside the target; for example, "a.mp4" is first written as
            // "a.mp4.tmp".
            File temp = new File(target.getPath() + ".tmp");
            // If FileUtils.prepareFile returns false, the error is treated as a disk error.
            if (!FileUtils.prepareFile(temp)) {
                throw new SaveException(new IOException("cannot write " + temp));
            }
            InputStream in = body.byteStream();
            OutputStream out = null;
            try {
                // Failing to open the output counts as a save error, while read errors from the
                // body pass through as plain download failures.
                try {
                    out = new FileOutputStream(temp);
                } catch (IOException e) {
                    throw new SaveException(e);
                }
                byte[] buffer = new byte[8192];
                long current = 0;
                int lastPercent = -1;
                int read;
                // Cancel is checked after each read and before the write, so at most one more
                // buffer is read after a cancel.
                while ((read = in.read(buffer)) != -1) {
                    // On this path the partial .tmp file stays on disk; the next attempt opens it
                    // with FileOutputStream, which starts it empty.
                    if (control.isCanceled()) {
                        throw new CanceledException();
                    }
                    try {
                        out.write(buffer, 0, read);
                    } catch (IOException e) {
                        throw new SaveException(e);
                    }
                    current += read;
                    // For example, 3,000,000 of 6,000,000 bytes gives 50. The multiplication is
                    // done in long, so large files do not overflow.
                    int percent = length > 0 ? (int) (current * 100 / length) : 0;
                    // Reports only when the whole percent changes, so a file gets at most about
                    // 101 progress calls however many buffers it has.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgress(percent, current, length);
                    }
                }
            } finally {
                // Both streams close on every exit, before the cancel check and the move, so the
                // move sees the complete written file.
                IoUtils.closeQuietly(out);
                IoUtils.closeQuietly(in);
            }
            // Catches a cancel that arrived after the last read, when the loop no longer checks;
            // only this path deletes the temp file.
            if (control.isCanceled()) {
                FileUtils.delete(temp);
                throw new CanceledException();
            }
            // A failed move counts as a save error.
            if (!FileUtils.move(temp, target)) {
                throw new SaveException(new IOException("cannot save " + target));
            }
            // Always ends with a 100% report; when the length is unknown, current and total are
            // both -1 here.
            listener.onProgress(100, length, length);
            return target;
        }
    }
}
