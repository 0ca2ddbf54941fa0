package app.recording;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import editor.timeline.EditClip;

/**
 * A Recorder records an {@link EditClip} and reports to a {@link Callback}.
 */
public interface Recorder {

    /**
     * Prepares the recorder for recording the given clip.
     */
    void prepare(@NonNull EditClip clip);

    /**
     * The callback receives progress, error and completion events for the prepared clip.
     */
    void setCallback(Callback callback);

    /**
     * Stops the recording.
     */
    public void stop();

    /**
     * Returns whether a recording is in progress.
     */
    boolean isRecording();

    /**
     * Releases the recorder object.
     */
    void release();

    /**
     * Listener for {@link Recorder}.
     */
    public interface Callback {

        /**
         * Called with the recording progress.
         *
         * @param progress Progress of the recording.
         */
        void onProgress(int progress);

        /**
         * Called when an error occurs.
         *
         * @param cause   The cause of the error.
         * @param msg     A message describing the error.
         */
        void onError(@Nullable Exception cause, @Nullable String msg);

        /**
         * Called when recording has finished.
         */
        void onComplete();
    }
}
