/*
 * Declares a sink that is initialised with a URL, given a range and a sample count, fed byte
 * chunks at offsets, and then cancelled or released. It reports back through a Listener whose
 * callbacks are all marked to run on the main thread.
 */
package media.stream;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface MediaStreamSink {
    void setRange(long rangeStart, long rangeEnd, int count);
    void writeChunk(@NonNull byte[] bytes, long offset);
    void setListener(Listener listener);
    void cancel();
    void init(@NonNull String url);
    void release();

    interface Listener {
        @MainThread
        void onStart();

        @MainThread
        void onError(@Nullable Exception e, @Nullable String url);

        /**
         * The sample values are delivered together with the range they belong to.
         */
        @MainThread
        void onSamples(@NonNull List<Float> values, long rangeStart, long rangeEnd);
    }
}
