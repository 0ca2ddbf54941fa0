/*
 * Captures 16-bit mono microphone audio at 44100 Hz on a background thread and appends it as
 * little-endian PCM to the path set beforehand, then turns that file into a WAV beside it. start
 * opens the AudioRecord and launches the reader loop; pause and resume only flip a flag that makes
 * the loop drop what it reads. stop, or the loop itself once the written samples cover duration,
 * goes through finish, which ends the loop, waits for the thread, frees the recorder and runs the
 * WAV conversion. The running flag, callback and recorder handle are shared between the caller's
 * thread and the reader thread, and setPcmPath must be called before start.
 */
package com.dorratec.nvseditor.record;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

import app.audio.WavWriter;

/**
 * Records a voice-over from the microphone into a PCM file while the timeline plays from startTime
 * for at most duration (microseconds). On stop the PCM is wrapped into a WAV file next to it and
 * both paths are handed to the callback. One recording runs at a time.
 */
public class AudioRecorder {

    public interface RecorderCallback {
        /** The recording started at this timeline time. */
        void onProgress(long videoTime);

        void onError(Exception e);

        void onAudioData(short[] audioData);

        void onRecordFinished(String pcmPath, String cachePath);

        /** The recording reached the end of its duration by itself. */
        void onStop();
    }

    /**
     * The same three format values go to AudioRecord and to WavWriter, so the WAV header describes
     * exactly the samples that were captured.
     */
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile AudioRecorder instance;

    private String pcmPath;
    private RecorderCallback callback;
    private AudioRecord audioRecord;
    private Thread thread;
    /**
     * Read on every pass of the reader loop on its own thread; it becomes true only after
     * startRecording succeeded, and finish or release set it false.
     */
    private volatile boolean running;
    private volatile boolean paused;
    private long startTime;
    private long duration;
    /**
     * Counts only samples written to the file, so time spent paused does not bring the duration
     * limit closer.
     */
    private long recordedSamples;

    public static AudioRecorder getInstance() {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder();
                }
            }
        }
        return instance;
    }

    public void setPcmPath(String pcmPath) {
        this.pcmPath = pcmPath;
    }

    @SuppressLint("MissingPermission")
    public synchronized void start(RecorderCallback callback, long startTime, long duration) {
        if (running) {
            return;
        }
        this.callback = callback;
        this.startTime = startTime;
        this.duration = duration;
        this.recordedSamples = 0;
        this.paused = false;
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            releaseRecord();
            callback.onError(e);
            return;
        }
        running = true;
        callback.onProgress(startTime);
        // getMinBufferSize is in bytes and a sample is two bytes, so the short buffer is half that
        // size but at least 1024; a 3528-byte minimum gives 1764 shorts, a 1200-byte one gives
        // 1024.
        final short[] buffer = new short[Math.max(bufferSize / 2, 1024)];
        // Captured now, so a later setPcmPath does not redirect the file the loop is writing.
        final String path = pcmPath;
        thread = new Thread(() -> record(path, buffer), "AudioRecorder");
        thread.start();
    }

    /**
     * The loop keeps reading while paused but throws the samples away, so the file and the elapsed
     * time skip the gap.
     */
    public void pause() {
        paused = true;
    }

    /**
     * Continues a paused recording; false when nothing is recording.
     */
    public boolean resume() {
        if (!running) {
            return false;
        }
        paused = false;
        return true;
    }

    /**
     * Ends the recording now (the timeline stopped at videoTime) and writes the WAV file.
     */
    public void stop(long videoTime) {
        // Goes through finish(false), so onStop is not called; the WAV is still written and
        // onRecordFinished follows.
        finish(false);
    }

    /**
     * Ends the loop and frees the recorder without writing a WAV; clearing the callback makes the
     * loop skip any later data or error callbacks.
     */
    public synchronized void release() {
        running = false;
        joinThread();
        releaseRecord();
        callback = null;
    }

    /**
     * Runs on the reader thread until running turns false or the duration is reached;
     * try-with-resources closes the PCM file on every way out.
     */
    private void record(String path, short[] buffer) {
        byte[] bytes = new byte[buffer.length * 2];
        try (FileOutputStream out = new FileOutputStream(path)) {
            while (running) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // AudioRecord.read returns a negative error code or zero when it delivers nothing,
                // and such reads are skipped like paused ones.
                if (read <= 0 || paused) {
                    continue;
                }
                // Each sample is split low byte first, so 0x1234 is written as 0x34 then 0x12, the
                // byte order WAV PCM data uses.
                for (int i = 0; i < read; i++) {
                    bytes[2 * i] = (byte) (buffer[i] & 0xff);
                    bytes[2 * i + 1] = (byte) ((buffer[i] >> 8) & 0xff);
                }
                out.write(bytes, 0, read * 2);
                recordedSamples += read;
                // Elapsed microseconds from the sample count; 44100 samples give 1000000. The long
                // multiply keeps large counts from overflowing.
                long elapsed = recordedSamples * 1_000_000L / SAMPLE_RATE;
                // Read once into a local because release can clear the field from another thread
                // at any time.
                RecorderCallback cb = callback;
                if (cb != null) {
                    // Copied because buffer is overwritten by the next read while the listener may
                    // still hold the chunk.
                    short[] chunk = new short[read];
                    System.arraycopy(buffer, 0, chunk, 0, read);
                    cb.onAudioData(chunk);
                }
                // A duration of zero or less means no limit. finish runs on a new thread so this
                // loop can break and close the file, while finish joins this thread before
                // converting it.
                if (duration > 0 && elapsed >= duration) {
                    new Thread(() -> finish(true), "AudioRecorderStop").start();
                    break;
                }
            }
        } catch (IOException e) {
            // An open or write failure ends the loop and is reported if a callback is still set.
            RecorderCallback cb = callback;
            if (cb != null) {
                cb.onError(e);
            }
        }
    }

    /**
     * The running check makes only the first of stop, the automatic end and release do the work;
     * being synchronized keeps it from overlapping start.
     */
    private synchronized void finish(boolean reachedEnd) {
        if (!running) {
            return;
        }
        running = false;
        joinThread();
        releaseRecord();
        RecorderCallback cb = callback;
        if (cb == null) {
            return;
        }
        // onStop is sent only for the automatic end, and before the conversion starts.
        if (reachedEnd) {
            cb.onStop();
        }
        final String pcm = pcmPath;
        // A trailing .pcm is swapped for .wav, so /a/b.pcm gives /a/b.wav; any other path just
        // gets .wav appended, so /a/b gives /a/b.wav.
        final String wav = pcm.endsWith(".pcm") ? pcm.substring(0, pcm.length() - 4) + ".wav" : pcm + ".wav";
        // The callback captured above is used in both branches, so a later release clearing the
        // field does not stop the result from being delivered.
        new WavWriter(SAMPLE_RATE, CHANNEL, ENCODING).convertToWav(pcm, wav, new WavWriter.Callback() {
            @Override
            public void complete() {
                cb.onRecordFinished(pcm, wav);
            }

            @Override
            public void onError(Exception e) {
                cb.onError(e);
            }
        });
    }

    /**
     * Clears the field before waiting, and skips the wait when called on the reader thread itself,
     * which could never join itself; the wait is capped at 1000 ms.
     */
    private void joinThread() {
        Thread t = thread;
        thread = null;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(1000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Safe to call repeatedly: the field is set to null once the recorder is freed, and later
     * calls do nothing.
     */
    private void releaseRecord() {
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
