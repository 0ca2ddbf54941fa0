/*
 * Progress arrives during the download, then exactly one of onSuccess, onFail or onCancel.
 */
package com.dorratec.net.download;

/**
 * Events of one download started through SingleDownloadManager; they arrive on the main thread.
 */
public interface DownloadListener {

    void onCancel();

    void onFail();

    void onPause();

    /** percentage: 0 to 100. */
    void onProgress(float percentage);

    /** path: the saved file. */
    void onSuccess(String path);
}
