/*
 * Subclasses supply only feeding and draining, while this base owns the codec's lifecycle. The
 * order of calls is setMimeType, then optionally attachSurface and prepare(handler, async), then
 * setting format, then prepare() or build, then start, and finally release. stop returns the codec
 * to the configured state so start can run again. Failures are reported through notifyError on the
 * status thread instead of being thrown, except when build is called directly.
 */
package codeccore;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.mediacodec.TaskRunner;
import callback.StatusListener;

/**
 * A MediaCodec decoder driven by its subclass: build creates it for mimeType and configures it
 * with format and surface; in async mode MediaCodec's callbacks feed and drain it, otherwise the
 * owner calls feedInputBuffer and drainOutputBuffer. State is 1 before build or after release, 2
 * once configured and 4 while started. Status goes to stream, posted to the handler's thread.
 */
public abstract class AbstractCodec<T extends AbstractCodec<T, X>, X extends StatusListener> implements Codec<T, X> {

    public MediaCodec mediaCodec;
    public MediaFormat format;
    public String mimeType;
    public Surface surface;
    /** Whether release also releases the attached surface. */
    public boolean handleSurface;
    public boolean renderEnabled = true;
    /**
     * Volatile so that threads other than the one that set it see the latest state.
     */
    public volatile int state = 1;
    public X stream;
    public Handler handler;
    public boolean async;

    public abstract boolean feedInputBuffer(@NonNull MediaCodec codec, int index) throws Exception;

    public abstract boolean drainOutputBuffer(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) throws Exception;

    public void onFormatChanged(@NonNull MediaFormat format) {
    }

    @Override
    public T setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return self();
    }

    public T attachSurface(@Nullable Surface surface, boolean handleSurface) {
        this.surface = surface;
        this.handleSurface = handleSurface;
        return self();
    }

    /**
     * Sets the thread that status is posted to (the main thread when null) and whether MediaCodec
     * drives the buffers itself.
     */
    public T prepare(@Nullable Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
        return self();
    }

    @Override
    public T build() throws IOException {
        // When called through prepare(), this exception is caught and reported with code -10101;
        // when build is called directly, it propagates.
        if (mimeType == null) {
            throw new IllegalArgumentException("call setMimeType first");
        }
        mediaCodec = MediaCodec.createDecoderByType(mimeType);
        // MediaCodec needs the async callback set before configure, which is why configure comes
        // after this block.
        if (async) {
            mediaCodec.setCallback(new MediaCodec.Callback() {
                @Override
                public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
                    try {
                        feedInputBuffer(codec, index);
                    } catch (Exception e) {
                        // Exceptions from the subclass become error reports, so one bad buffer
                        // doesn't escape into the codec's callback thread.
                        notifyError("decoder input error", e, -10102);
                    }
                }

                @Override
                public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
                    try {
                        drainOutputBuffer(codec, index, info);
                    } catch (Exception e) {
                        notifyError("decoder output error", e, -10102);
                    }
                }

                @Override
                public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
                    notifyError("decoder failed!", e, -10102);
                }

                @Override
                public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
                    changeFormat(format);
                }
            }, handler);
        }
        mediaCodec.configure(format, surface, null, 0);
        state = 2;
        return self();
    }

    @Override
    public T prepare() {
        try {
            build();
        } catch (Exception e) {
            notifyError("decoder prepare error", e, -10101);
        }
        return self();
    }

    @Override
    public T start() {
        // Only a configured codec starts; a second start, or a start after release, does nothing.
        if (mediaCodec != null && state == 2) {
            mediaCodec.start();
            state = 4;
        }
        return self();
    }

    @Override
    public T stop() {
        if (mediaCodec != null && state >= 4) {
            // stop leaves MediaCodec unconfigured, so it is configured again with the same format
            // and surface to let a later start work without a new build.
            mediaCodec.stop();
            mediaCodec.configure(format, surface, null, 0);
            state = 2;
        }
        return self();
    }

    @Override
    public void release() {
        // Release errors are reported rather than thrown, and the reference is cleared either way,
        // so calling release twice does nothing more.
        if (mediaCodec != null) {
            try {
                mediaCodec.release();
            } catch (Exception e) {
                notifyError("decoder release error", e, -10103);
            }
            mediaCodec = null;
        }
        // The surface is released only when attachSurface said this codec owns it, but the
        // reference is always dropped.
        if (handleSurface && surface != null) {
            surface.release();
        }
        surface = null;
        state = 1;
    }

    /**
     * Reads the new output format, then tells stream.
     */
    public final void changeFormat(@NonNull MediaFormat format) {
        // The subclass sees the format on the calling thread, before the listener is told on the
        // status thread.
        onFormatChanged(format);
        if (stream != null) {
            post(() -> {
                // stream is checked again inside the task because it may be cleared before the
                // posted task runs.
                if (stream != null) {
                    stream.onFormat(format);
                }
            });
        }
    }

    public final void notifyError(String msg, @Nullable Throwable throwable, int code) {
        // stream may be null here and is handed to TaskRunner.logError as it is.
        post(() -> TaskRunner.logError(msg, throwable, code, stream));
    }

    public final void post(@NonNull Runnable task) {
        // Without a handler, a new main-thread Handler is made on each call, so status then
        // arrives on the main thread.
        Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        target.post(task);
    }
}
