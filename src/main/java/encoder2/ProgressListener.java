/*
 * Reports progress by timestamp and a written file's path, on top of ErrorListener.
 */
package encoder2;

import listener.ErrorListener;

public interface ProgressListener extends ErrorListener {
    void onProgress(long timeStamp);
    void onFileWritten(String path);
}
