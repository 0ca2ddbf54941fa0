/*
 * An audio decoder built on the AAC codec base that plays each decoded buffer through an
 * AudioPlayer and, when a FrameSink is set, also posts the sink a copy with its timestamp and
 * flags. build starts the player with the built format, and release stops it. feedInputBuffer
 * drains the input queue and feeds only the newest entry, so older queued data is dropped.
 */
package media.decode;

import android.media.MediaCodec;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import app.mediacodec.AudioPlayer;

import codec.AacCodecBase;

import callback.StatusListener;

import sink.FrameSink;

public class ExternalSinkDecoder extends AacCodecBase<ExternalSinkDecoder, StatusListener> {

    public final AudioPlayer assembler;
    public FrameSink frameSink;

    public ExternalSinkDecoder() {
        this.assembler = new AudioPlayer();
    }

    @Override
    public ExternalSinkDecoder build() throws IOException {
        super.build();
        // The player starts only after the base build has set format.
        assembler.start(format);
        return self();
    }

    @Override
    public ExternalSinkDecoder self() {
        return this;
    }

    public ExternalSinkDecoder setFrameSink(FrameSink sink) {
        this.frameSink = sink;
        return self();
    }

    @Override
    public boolean feedInputBuffer(@NonNull MediaCodec codec, int idx) throws Exception {
        byte[] data = pollInputData();
        // Draining keeps the last non-null entry: with three queued buffers, only the third is
        // fed.
        while (!inputQueue.isEmpty()) {
            byte[] next = pollInputData();
            if (next != null) {
                data = next;
            }
        }

        int size = data == null ? 0 : data.length;
        // A non-negative idx is an input slot the codec has already handed out; it is queued even
        // when there is no data, with size 0.
        if (idx >= 0) {
            ByteBuffer buf = codec.getInputBuffer(idx);
            if (buf != null && size > 0) {
                buf.put(data);
            }
            // The timestamp is the current monotonic clock in microseconds, not a time carried by
            // the input.
            codec.queueInputBuffer(idx, 0, size, System.nanoTime() / 1000L, 0);
            return false;
        }

        // With no slot given and no data, no slot is dequeued.
        if (size == 0) {
            return false;
        }

        // Waits up to 1000 microseconds for a free slot; if none comes, this data is dropped.
        int inputIndex = codec.dequeueInputBuffer(1000L);
        if (inputIndex < 0) {
            return false;
        }
        ByteBuffer buf = codec.getInputBuffer(inputIndex);
        if (buf != null) {
            buf.put(data);
        }
        codec.queueInputBuffer(inputIndex, 0, size, System.nanoTime() / 1000L, 0);
        return false;
    }

    @Override
    public void release() {
        super.release();
        assembler.stop();
    }

    @Override
    public void onOutputBuffer(final MediaCodec.BufferInfo info, final byte[] data) {
        if (frameSink != null) {
            // The sink gets its own copy because delivery runs later through post, while data goes
            // straight to the player.
            final byte[] copy = Arrays.copyOf(data, data.length);
            post(() -> deliverToSink(copy, info));
        }
        assembler.write(data, data.length);
    }

    private void deliverToSink(byte[] data, MediaCodec.BufferInfo info) {
        frameSink.onFrame(data, info.presentationTimeUs, info.flags);
    }
}
