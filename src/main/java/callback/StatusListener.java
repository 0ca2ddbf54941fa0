/*
 * Adds codec lifecycle events to the error reporting it inherits, so a single listener object
 * covers both.
 */
package callback;

import android.media.MediaFormat;

import listener.ErrorListener;

/**
 * Status of a codec: its output format, that it is ready, each rendered frame (elapsed ms and
 * flags) and errors.
 */
public interface StatusListener extends ErrorListener {
    void onFormat(MediaFormat format);

    void onReady();

    void onRendered(long elapsedMs, int flags);
}
