/*
 * Encodes raw frames, queued as byte arrays through setConfig, by copying one per call into a
 * MediaCodec input buffer. setQuality stores the source color format, which createCodec turns into
 * the codec format before the base class creates the codec, so it must be set first. Timestamps
 * come from the monotonic clock rather than from the data.
 */
package encoder;

import android.media.MediaCodec;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import base.EncoderBuilder;
import base.EncoderCallback;

import encoder2.VideoOptions;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BufferEncoder extends EncoderBuilder<BufferEncoder, EncoderCallback> implements VideoOptions<BufferEncoder> {
    public final ConcurrentLinkedQueue<byte[]> pendingFrames = new ConcurrentLinkedQueue<>();
    public int sourceFormat;

    // flexible YUV color formats of MediaCodecInfo.CodecCapabilities
    public static final int CODEC_COLOR_FORMAT_A = 2135033992;
    @RequiresApi(Build.VERSION_CODES.M)
    public static final int CODEC_COLOR_FORMAT_B = 2135042184;
    @RequiresApi(Build.VERSION_CODES.M)
    public static final int CODEC_COLOR_FORMAT_C = 2135181448;


    @Override
    public BufferEncoder createCodec() throws IOException {
        format = buildFormatForColor(sourceFormat);
        return super.createCodec();
    }

    @Override
    public BufferEncoder self() {
        return this;
    }

    @Override
    public BufferEncoder setConfig(@NonNull byte[] config) {
        if (config == null) return self();
        pendingFrames.offer(config);
        return self();
    }

    @Override
    public boolean feedInputBuffer(@NonNull MediaCodec codec, int index) throws Exception {
        // The passed codec and index are ignored; a fresh buffer is dequeued with a 1 ms timeout,
        // and a failed dequeue leaves the frame in the queue.
        int in = mediaCodec.dequeueInputBuffer(1_000);
        if (in >= 0) {
            ByteBuffer inputBuffer = mediaCodec.getInputBuffer(in);
            byte[] data = pendingFrames.poll();
            int size = data == null ? 0 : data.length;
            if (inputBuffer != null && size > 0) {
                inputBuffer.put(data);
            }
            // An empty queue still submits a zero-length buffer; returning false means end of
            // input is never signalled.
            mediaCodec.queueInputBuffer(in, 0, size, System.nanoTime() / 1000, 0);
        }
        return false;
    }

    @Override
    public BufferEncoder setQuality(int quality) {
        sourceFormat = quality;
        return self();
    }
}
