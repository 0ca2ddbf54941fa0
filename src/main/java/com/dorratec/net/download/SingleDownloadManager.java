/*
 * startDownload records the listener under its URL in the running map. The first caller for a URL
 * starts a single-file DownLoadHelper download; later callers are added to the same listener array
 * and return. Progress reads the current array, while success and failure remove the URL's entry,
 * so the next request starts a fresh download. All listener calls are posted to the main looper.
 * The map is guarded by its own monitor, and arrays are replaced rather than changed, so an array
 * read under the lock can be looped over later on the main thread.
 */
package com.dorratec.net.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorratec.common.util.FileUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Downloads single files into a folder through DownLoadHelper, one at a time per URL, and reports
 * to a DownloadListener on the main thread. A second request for a URL that is still loading
 * joins the running download instead of starting another.
 */
public class SingleDownloadManager {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile SingleDownloadManager instance;

    /**
     * Runnables posted here run on the main thread in the order they were posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps each URL to the listeners waiting on it, from the first request until that download's
     * success or failure.
     */
    private final Map<String, DownloadListener[]> running = new HashMap<>();

    private SingleDownloadManager() {
    }

    /**
     * Created once; the outer null check avoids taking the lock after creation.
     */
    public static SingleDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SingleDownloadManager.class) {
                if (instance == null) {
                    instance = new SingleDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * The file is saved in dir under the URL's file name, with suffix added when the name does not
     * already end with it.
     */
    public void startDownload(String url, String dir, String suffix, DownloadListener listener) {
        // An empty URL fails at once on the calling thread, not through the handler, and nothing
        // is recorded.
        if (TextUtils.isEmpty(url)) {
            listener.onFail();
            return;
        }
        // The lookup and the insert happen under one lock, so two first requests for the same URL
        // cannot both start a download.
        synchronized (running) {
            DownloadListener[] listeners = running.get(url);
            if (listeners != null) {
                // A posted progress runnable may still hold the old array, so a longer copy
                // replaces it instead of the old array being changed.
                DownloadListener[] joined = new DownloadListener[listeners.length + 1];
                System.arraycopy(listeners, 0, joined, 0, listeners.length);
                joined[listeners.length] = listener;
                running.put(url, joined);
                // A joining caller gets the later progress and the final result, but its own dir
                // and suffix are ignored; the file goes where the first request placed it.
                return;
            }
            running.put(url, new DownloadListener[]{listener});
        }
        // For example, suffix ".mp4" turns "clip" into "clip.mp4" and leaves "clip.mp4" unchanged.
        String name = FileUtils.getFileName(url);
        if (TextUtils.isEmpty(name)) {
            // hashCode can be negative, which gives a name starting with "-".
            name = String.valueOf(url.hashCode());
        }
        if (!TextUtils.isEmpty(suffix) && !name.endsWith(suffix)) {
            name = name + suffix;
        }
        // startDownLoad overwrites any file with that name and runs on its own thread, where these
        // callbacks arrive.
        DownLoadHelper.getInstance().startDownLoad(url, dir, name, new DownLoadHelper.OnDownloadCallback() {
            @Override
            public void downloadProgress(int progress) {
                // The array is read on the download thread, so a listener that joins mid-download
                // gets only later updates; the int percent is widened to float.
                DownloadListener[] listeners = current(url);
                mainHandler.post(() -> {
                    for (DownloadListener l : listeners) {
                        l.onProgress(progress);
                    }
                });
            }

            @Override
            public void downloadSuccess(String filePath) {
                // The entry is removed before the post, so a request arriving now starts a new
                // download instead of joining one that has ended.
                DownloadListener[] listeners = finish(url);
                mainHandler.post(() -> {
                    for (DownloadListener l : listeners) {
                        l.onSuccess(filePath);
                    }
                });
            }

            @Override
            public void downloadFailed(Throwable throwable) {
                DownloadListener[] listeners = finish(url);
                // A CanceledException becomes onCancel; any other throwable becomes onFail.
                boolean canceled = throwable instanceof DownLoadHelper.CanceledException;
                mainHandler.post(() -> {
                    for (DownloadListener l : listeners) {
                        if (canceled) {
                            l.onCancel();
                        } else {
                            l.onFail();
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns an empty array when there is no entry, so the loops need no null check.
     */
    private DownloadListener[] current(String url) {
        synchronized (running) {
            DownloadListener[] listeners = running.get(url);
            return listeners != null ? listeners : new DownloadListener[0];
        }
    }

    /**
     * Removes and returns the entry in one step under the lock; a second call for the same URL
     * gets an empty array.
     */
    private DownloadListener[] finish(String url) {
        synchronized (running) {
            DownloadListener[] listeners = running.remove(url);
            return listeners != null ? listeners : new DownloadListener[0];
        }
    }
}
