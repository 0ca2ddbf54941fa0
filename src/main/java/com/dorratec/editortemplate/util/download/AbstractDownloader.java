/*
 * Generic base that keeps two per-key maps: running holds the control of each download in
 * progress, and events holds the last event of each key. That last event outlives the download and
 * decides whether the key counts as complete. download registers the key and announces DOWNLOADING
 * before handing over to startDownload. The subclass then calls the notify methods, which clear
 * the running entry on failure or success and pass each event through updateDownloadEvent to all
 * callbacks, always on the main thread.
 */
package com.dorratec.editortemplate.util.download;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.editortemplate.util.DownloadState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs downloads keyed by the id of their data, one at a time per key, and tells every callback of
 * each state change (DownloadEvent) on the main thread. Subclasses start a download with a control
 * of their own kind and report back through the notify methods.
 */
public abstract class AbstractDownloader<KEY, DATA, CONTROL> {

    /**
     * Told of each download event: the key, the data it concerns and the new event.
     */
    public interface Callback<KEY, DATA> {
        void onDownloadEvent(KEY key, DATA data, DownloadEvent event);
    }

    public interface DownloadCallback<KEY, DATA> extends Callback<KEY, DATA> {
    }

    public interface DownloadListener<KEY, DATA> extends Callback<KEY, DATA> {
    }

    public interface Listener<KEY, DATA> extends Callback<KEY, DATA> {
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so a callback added or removed during a dispatch does not disturb the loop
     * running over the list.
     */
    private final List<Callback<KEY, DATA>> callbacks = new CopyOnWriteArrayList<>();
    private final Map<KEY, CONTROL> running = new ConcurrentHashMap<>();
    /**
     * Kept after a download ends, since only clear and release empty it; until then, a key that
     * succeeded stays complete and download ignores it.
     */
    private final Map<KEY, DownloadEvent> events = new ConcurrentHashMap<>();

    /**
     * Starts the download of data with the given control; the result comes back through the
     * notify methods.
     */
    public abstract void startDownload(@NonNull DATA data, CONTROL control);

    public abstract CONTROL newControl();

    public abstract void cancelDownload(@Nullable CONTROL control);

    /**
     * The key of data. A subclass overrides this or getTemplateId; each falls back on the other.
     */
    public KEY getEntityId(@NonNull DATA data) {
        return getTemplateId(data);
    }

    public KEY getTemplateId(@NonNull DATA data) {
        // A subclass must override this or getEntityId; with neither overridden, the two keep
        // calling each other.
        return getEntityId(data);
    }

    /**
     * Starts data unless it is already downloading or downloaded.
     */
    public void download(@NonNull DATA data) {
        KEY key = getEntityId(data);
        if (running.containsKey(key) || isDownloadComplete(data)) {
            return;
        }
        CONTROL control = newControl();
        // Registered before startDownload runs, so a subclass that reports success or failure
        // synchronously inside it still finds and removes the key; registered afterwards, the key
        // would stay and block further downloads.
        running.put(key, control);
        updateDownloadEvent(data, new DownloadEvent(DownloadState.DOWNLOADING, 0));
        startDownload(data, control);
    }

    public void cancel(@NonNull DATA data) {
        // Only a running download is cancelled and reported as NONE; a finished key keeps its last
        // event.
        CONTROL control = running.remove(getEntityId(data));
        if (control != null) {
            cancelDownload(control);
            updateDownloadEvent(data, new DownloadEvent(DownloadState.NONE, 0));
        }
    }

    /**
     * Cancels every running download and forgets all events.
     */
    public void clear() {
        // The controls are copied out and both maps emptied before cancelling; clear sends no
        // events, so callbacks are not told of these cancellations.
        List<CONTROL> controls = new ArrayList<>(running.values());
        running.clear();
        events.clear();
        for (CONTROL control : controls) {
            cancelDownload(control);
        }
    }

    public void shutdown() {
        clear();
    }

    /**
     * Stops every download and drops every callback.
     */
    public void release() {
        clear();
        callbacks.clear();
    }

    public boolean isDownloading(@NonNull DATA data) {
        return running.containsKey(getEntityId(data));
    }

    public boolean isDownloadComplete(@NonNull DATA data) {
        DownloadEvent event = events.get(getEntityId(data));
        // Only DOWNLOAD_SUCCESSFUL counts, so after any failure state download may start the same
        // data again.
        return event != null && event.getDownloadState() == DownloadState.DOWNLOAD_SUCCESSFUL;
    }

    @Nullable
    public DownloadEvent getDownloadEvent(KEY key) {
        return events.get(key);
    }

    public void notifyDownloadProgress(@NonNull DATA data, int progress) {
        updateDownloadEvent(data, new DownloadEvent(DownloadState.DOWNLOADING, progress));
    }

    public void notifyDownloadFailed(@NonNull DATA data, DownloadState state) {
        running.remove(getEntityId(data));
        // A null state is reported as DOWNLOAD_FAILED, with progress reset to 0.
        updateDownloadEvent(data, new DownloadEvent(state == null ? DownloadState.DOWNLOAD_FAILED : state, 0));
    }

    public void notifyDownloadComplete(@NonNull DATA data) {
        running.remove(getEntityId(data));
        updateDownloadEvent(data, new DownloadEvent(DownloadState.DOWNLOAD_SUCCESSFUL, 100));
    }

    public void notifyProgress(@NonNull DATA data, int progress) {
        notifyDownloadProgress(data, progress);
    }

    public void notifyFailed(@NonNull DATA data) {
        notifyDownloadFailed(data, DownloadState.DOWNLOAD_FAILED);
    }

    public void notifySuccess(@NonNull DATA data) {
        notifyDownloadComplete(data);
    }

    /**
     * Records the event of data and hands it to every callback on the main thread.
     */
    public void updateDownloadEvent(@NonNull DATA data, @NonNull DownloadEvent event) {
        KEY key = getEntityId(data);
        // Stored before dispatch, so a callback that reads getDownloadEvent sees this event. On
        // the main thread the callbacks run before this method returns; off it, they run later
        // through the main handler.
        events.put(key, event);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(key, data, event);
        } else {
            mainHandler.post(() -> dispatch(key, data, event));
        }
    }

    private void dispatch(KEY key, DATA data, DownloadEvent event) {
        for (Callback<KEY, DATA> callback : callbacks) {
            callback.onDownloadEvent(key, data, event);
        }
    }

    public void addCallback(Callback<KEY, DATA> callback) {
        // Null and duplicate callbacks are ignored, so each callback is told of an event at most
        // once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback<KEY, DATA> callback) {
        callbacks.remove(callback);
    }

    public void addDownloadListener(Callback<KEY, DATA> listener) {
        addCallback(listener);
    }

    public void removeDownloadListener(Callback<KEY, DATA> listener) {
        removeCallback(listener);
    }

    public void addListener(Callback<KEY, DATA> listener) {
        addCallback(listener);
    }

    public void removeListener(Callback<KEY, DATA> listener) {
        removeCallback(listener);
    }
}
