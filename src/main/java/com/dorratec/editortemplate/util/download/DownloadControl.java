/*
 * One control per download; setDisposable and cancel may come in either order, and both orders end
 * with the disposable disposed.
 */
package com.dorratec.editortemplate.util.download;

import io.reactivex.disposables.Disposable;

/**
 * Control of one template download: cancel disposes the running download chain. Files of the
 * template download with getThreadCount() threads in parallel.
 */
public class DownloadControl implements CancelableDownload {

    private static final int DEFAULT_THREAD_COUNT = 3;

    /**
     * Volatile so that a cancel on one thread is seen by isCancelled on another.
     */
    private volatile boolean cancelled;

    private Disposable disposable;

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
        // If cancel came before the disposable was set, the disposable is disposed as soon as it
        // arrives.
        if (cancelled && disposable != null) {
            disposable.dispose();
        }
    }

    public int getThreadCount() {
        return DEFAULT_THREAD_COUNT;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void cancel() {
        cancelled = true;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
