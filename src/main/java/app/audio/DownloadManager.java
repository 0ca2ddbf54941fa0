/*
 * A singleton reached through DownloadManagerHolder. download names the target file from the url's
 * hash and last path segment, then hands a one-entry list to DownLoadHelper together with the
 * current CancelControl. The helper's callbacks are forwarded through post, which runs on the main
 * looper and reads the listener only then. After cancel, a later download reuses the cancelled
 * control unless reset replaces it first.
 */
package app.audio;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dorratec.cama.AppFileDirs;
import com.dorratec.net.api.entity.DownloadEntity;
import com.dorratec.net.download.DownLoadHelper;

import java.io.File;
import java.util.Collections;
import java.util.function.Consumer;

/**
 * Downloads one editor media file at a time (for example the forward or reversed copy of a clip)
 * into the app's download folder, and reports to the listener on the main thread.
 */
public class DownloadManager {
    public interface DownloadListener {
        void onSuccess(String path);

        void onCancel();

        void onError(String error);

        /** Progress in percent. */
        void onProgress(float progress);
    }

    public static final class DownloadManagerHolder {
        /**
         * Created on first access to the holder; class initialization makes this thread-safe
         * without locking.
         */
        private static final DownloadManager INSTANCE = new DownloadManager();

        private DownloadManagerHolder() {
        }

        public static DownloadManager getInstance() {
            return INSTANCE;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownLoadHelper.CancelControl control = new DownLoadHelper.CancelControl();
    /**
     * volatile, so the read inside post on the main thread sees a listener set or cleared on
     * another thread.
     */
    private volatile DownloadListener listener;

    /** Prepares for a new download; a cancelled earlier one stays cancelled. */
    public void reset() {
        // download captures the control at call time, so after a reset, cancel and cancelAll reach
        // only downloads started since.
        control = new DownLoadHelper.CancelControl();
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void download(String url) {
        String dir = AppFileDirs.getOrCreateDir("Download").getAbsolutePath();
        // For example, a url ending in "clip.mp4" whose hash is 0x1a2b gives "1a2b_clip.mp4".
        // Hashing the whole url keeps same-named files from different urls apart, and the same url
        // always maps to the same file.
        String name = Integer.toHexString(url.hashCode()) + "_" + Uri.parse(url).getLastPathSegment();
        File target = new File(dir, name);
        DownLoadHelper.CancelControl current = control;
        DownLoadHelper.getInstance().startThreadPoolDownLoad(
                Collections.singletonList(new DownloadEntity<>(url, dir, name)),
                new DownLoadHelper.OnDownloadFileCallback() {
                    @Override
                    public void downloadCount(int count) {
                    }

                    @Override
                    public void downloadProgress(int progress) {
                        post(l -> l.onProgress(progress));
                    }

                    @Override
                    public void downloadSuccess(String path) {
                        // Reports the path computed above rather than the one the helper passes.
                        post(l -> l.onSuccess(target.getAbsolutePath()));
                    }

                    @Override
                    public void downloadFailed(Throwable throwable) {
                        // Download and save failures both become onError with the throwable's
                        // string, "null" when there is none.
                        post(l -> l.onError(String.valueOf(throwable)));
                    }

                    @Override
                    public void saveFailed(Throwable throwable) {
                        post(l -> l.onError(String.valueOf(throwable)));
                    }

                    @Override
                    public void cancel() {
                        post(DownloadListener::onCancel);
                    }
                }, current, false);
    }

    public void cancel() {
        control.cancel();
    }

    /** Stops the download and drops the listener, so nothing reaches a released editor. */
    public void cancelAll() {
        control.cancel();
        // Cleared after cancelling, so callbacks already queued find no listener when they run.
        listener = null;
    }

    private void post(Consumer<DownloadListener> call) {
        mainHandler.post(() -> {
            // Read when the message runs, not when it was posted.
            DownloadListener l = listener;
            if (l != null) {
                call.accept(l);
            }
        });
    }
}
