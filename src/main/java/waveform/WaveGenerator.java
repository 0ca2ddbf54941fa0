/*
 * Computes a waveform for a time window of an audio file. init must come before setRange, which
 * stops any running decode, allocates count zeroed peaks and starts a worker thread. The worker
 * decodes the first audio track with MediaCodec and feeds each PCM buffer to writeChunk, which
 * raises the peak of the segment each frame falls in. At end of stream the peaks are copied and
 * posted to the listener on the main thread; cancelled runs post nothing.
 */
package waveform;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import media.stream.MediaStreamSink;

/**
 * Decodes the audio of a file on a worker thread and reports, for each of count equal segments of
 * the range, the peak amplitude (0..1). The decoded PCM reaches the peaks through writeChunk; the
 * listener is called on the main thread.
 */
public class WaveGenerator implements MediaStreamSink {
    /**
     * Each dequeue waits at most 10 ms, so the loop returns to its cancel checks often.
     */
    private static final long TIMEOUT_US = 10_000L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private String url;
    private long rangeStart;
    private long rangeEnd;
    /**
     * One entry per segment, each holding the largest absolute sample seen, 0..1; each setRange
     * replaces the array rather than clearing it.
     */
    private float[] peaks = new float[0];
    private int sampleRate = 44100;
    private int channels = 1;
    /**
     * volatile because cancel runs on the caller's thread while the worker polls the flag.
     */
    private volatile boolean cancelled;
    private Thread worker;

    @Override
    public void init(@NonNull String url) {
        this.url = url;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setRange(long rangeStart, long rangeEnd, int count) {
        // The old thread still quits on its own interrupt flag, since cancelled is reset for the
        // new run just below.
        cancel();
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.peaks = new float[Math.max(count, 0)];
        cancelled = false;
        // Captured so the running decode keeps its file even if init is called again.
        final String path = url;
        // Posted before the thread starts, so onStart reaches the main thread ahead of any result
        // from this run.
        post(Listener::onStart);
        worker = new Thread(() -> decode(path), "WaveGenerator");
        worker.start();
    }

    /** Folds 16-bit little-endian PCM that starts at offset (microseconds) into the segment peaks. */
    @Override
    public void writeChunk(@NonNull byte[] bytes, long offset) {
        float[] p = peaks;
        // No segments, or an empty or reversed window, means nothing to fill; this also keeps the
        // segment division off zero.
        if (p.length == 0 || rangeEnd <= rangeStart) {
            return;
        }
        // Each frame holds one 2-byte sample per channel: 4,096 bytes of stereo is 1,024 frames.
        int frames = bytes.length / 2 / channels;
        for (int i = 0; i < frames; i++) {
            // At 44,100 Hz, frame 441 lies 441 × 1,000,000 / 44,100 = 10,000 µs after offset.
            long time = offset + i * 1_000_000L / sampleRate;
            if (time < rangeStart || time >= rangeEnd) {
                continue;
            }
            // Linear map: for a window of 0 to 10,000,000 µs with 100 segments, 2,550,000 µs lands
            // in segment 25; multiplying first keeps short windows exact.
            int segment = (int) ((time - rangeStart) * p.length / (rangeEnd - rangeStart));
            for (int c = 0; c < channels; c++) {
                int index = (i * channels + c) * 2;
                // Low byte masked to 0..255 and high byte shifted with its sign, so 0x00, 0x80
                // reads as -32768.
                short sample = (short) ((bytes[index] & 0xff) | (bytes[index + 1] << 8));
                // abs works on the int promoted from the short, so -32768 gives 1.0 rather than
                // overflowing.
                float value = Math.abs(sample) / 32768f;
                if (value > p[segment]) {
                    p[segment] = value;
                }
            }
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    @Override
    public void release() {
        // Anything posted earlier finds listener null in post and is skipped.
        cancel();
        listener = null;
    }

    private void decode(String path) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = f;
                }
            }
            if (format == null) {
                throw new IOException("no audio track in " + path);
            }
            sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            // Decoding must start at a sync point, so audio before rangeStart is decoded too and
            // then dropped by writeChunk.
            extractor.seekTo(rangeStart, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone && !cancelled && !Thread.currentThread().isInterrupted()) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(in);
                        int size = extractor.readSampleData(buffer, 0);
                        long time = extractor.getSampleTime();
                        // An empty buffer flagged end of stream makes the decoder drain and finish
                        // once the extractor runs out or passes rangeEnd.
                        if (size < 0 || time > rangeEnd) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, time, 0);
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (out >= 0) {
                    // The valid bytes are copied out because the codec reuses the buffer once it
                    // is released below.
                    if (info.size > 0 && !Thread.currentThread().isInterrupted()) {
                        ByteBuffer buffer = codec.getOutputBuffer(out);
                        byte[] chunk = new byte[info.size];
                        buffer.position(info.offset);
                        buffer.get(chunk);
                        writeChunk(chunk, info.presentationTimeUs);
                    }
                    codec.releaseOutputBuffer(out, false);
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                } else if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat f = codec.getOutputFormat();
                    sampleRate = f.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = f.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                }
            }
            if (!cancelled && !Thread.currentThread().isInterrupted()) {
                List<Float> values = new ArrayList<>(peaks.length);
                for (float v : peaks) {
                    values.add(v);
                }
                long start = rangeStart;
                long end = rangeEnd;
                post(l -> l.onSamples(values, start, end));
            }
        } catch (Exception e) {
            // A cancelled or interrupted run reports nothing, so stopping a decode never shows up
            // as an error.
            if (!cancelled && !Thread.currentThread().isInterrupted()) {
                post(l -> l.onError(e, path));
            }
        } finally {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (IllegalStateException ignored) {
                    // never started
                }
                codec.release();
            }
            extractor.release();
        }
    }

    private void post(Consumer<Listener> call) {
        // listener is read when the message runs, not when it is posted, so release drops calls
        // still queued.
        mainHandler.post(() -> {
            Listener l = listener;
            if (l != null) {
                call.accept(l);
            }
        });
    }
}
