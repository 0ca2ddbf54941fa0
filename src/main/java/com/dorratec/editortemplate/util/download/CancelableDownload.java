package com.dorratec.editortemplate.util.download;

/**
 * @Description: call #cancel() to stop task
 */
public interface CancelableDownload {

    /**
     * True once cancel() has been called, so a running download can stop at its next check.
     */
    boolean isCancelled();

    void cancel();

}
