/*
 * Callback for an export's start, progress, cancellation, success and failure.
 */
package editor.timeline;

public interface ExportCallback {

    void start();
    void onProgress(float request);
    void cancel();
    void onSucceeded(String s);
    void onFailed(String s);

}
