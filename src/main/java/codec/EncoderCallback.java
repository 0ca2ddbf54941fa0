/*
 * Carries an encoder's output to its consumer: the format, each encoded buffer with its MediaCodec
 * metadata, completion, and errors whose message and cause may each be null next to an int code.
 */
package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * Events of one encoder: its output format, each encoded buffer, the end of the stream and
 * errors with a code.
 */
public interface EncoderCallback {
    void onFormatChanged(@NonNull MediaFormat format);

    void onOutputData(@NonNull ByteBuffer buffer, @NonNull MediaCodec.BufferInfo info);

    void onComplete();

    void onError(@Nullable String error, @Nullable Throwable throwable, int code);
}
