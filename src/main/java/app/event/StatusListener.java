/*
 * Callback contract for state changes, request results carrying a non-null StatusInfo, errors and
 * completion.
 */
package app.event;

import androidx.annotation.NonNull;

public interface StatusListener {
    boolean onStateChanged(int operate, boolean finish);

    boolean onRequest(int requestCode, @NonNull StatusInfo info, boolean finish);

    void onError(int action);

    void onFinish();
}
