/*
 * Checked exception for a failed template download. It carries the DownloadState to report, which
 * is set once in either constructor and read through the public final field.
 */
package com.dorratec.editortemplate.util.download;

import com.dorratec.editortemplate.util.DownloadState;

/**
 * A failed template download, with the state to report for it.
 */
public class DownloadException extends Exception {

    public final DownloadState mDownloadState;

    public DownloadException(DownloadState downloadState, String message) {
        super(message);
        this.mDownloadState = downloadState;
    }

    public DownloadException(DownloadState downloadState, Throwable cause, String message) {
        super(message, cause);
        this.mDownloadState = downloadState;
    }
}
