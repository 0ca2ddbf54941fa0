/*
 * Encodes PCM audio chunks into AAC with MediaCodec using two threads: a HandlerThread that feeds
 * input through posted tasks, and a plain thread that drains output in a blocking loop. The
 * volatile running flag is shared by both and is true whenever no encoding session is open, so
 * input is dropped until drainOutput starts the codec and clears it. The call order is setConfig
 * and setCallback, then startEncoding, which prepares the codec and launches the drain thread.
 * enqueueData then feeds chunks, and queueEndOfStream ends the session, after which the drain loop
 * releases the codec and reports onReleased.
 */
package app.encode2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import app.camera.params.PcmLiveData;
import app.media.engine.RecordProfile;
import app.util3.Log2;

import java.nio.ByteBuffer;

public class AudioEncoder {
    /**
     * Bound to the AudioEncoder HandlerThread's looper; every input task, including end of stream,
     * is posted here, so buffers are queued one at a time in post order.
     */
    public final Handler handler;
    public MediaCodec codec;
    public RecordProfile config;
    /**
     * 编码器未在输出数据时为 true
     */
    public volatile boolean running = true;
    /**
     * May be null; every call through it is guarded by a null check.
     */
    public AudioEncoderCallback callback;

    public AudioEncoder() {
        //创建一个独立的HandlerThread，并获取其Looper，用于后续在该线程上执行异步任务
        HandlerThread handlerThread = new HandlerThread("AudioEncoder");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Blocks the calling thread, polling in 10 ms steps, until one input buffer is obtained, then
     * queues the chunk and returns. It gives up without queuing when running becomes true, codec
     * becomes null or chunk is null.
     */
    public final void queueInput(PcmLiveData.PcmChunk chunk) {
        long timeoutUs = 10000;
        while (!running && codec != null && chunk != null) {
            try {
                // need wait 10ms
                // 尝试从 codec 中获取一个输入缓冲区索引 inputIndex
                int inputIndex = codec.dequeueInputBuffer(timeoutUs);
                // Any negative index, not only INFO_TRY_AGAIN_LATER, leads to the continue and
                // another 10 ms wait.
                if (inputIndex != MediaCodec.INFO_TRY_AGAIN_LATER && inputIndex >= 0) {
                    ByteBuffer inputBuffer;
                    // A chunk larger than the space left in the buffer makes put throw; the catch
                    // logs it and the chunk is dropped. The timestamp is divided by 1000, so
                    // 5,000,000,000 ns becomes 5,000,000 µs, and chunk.offset is passed as the
                    // flags argument.
                    inputBuffer = codec.getInputBuffer(inputIndex);

                    //将PCM数据复制到缓冲区，然后通过queueInputBuffer方法将数据送入编码器，提供给编码器进行处理
                    inputBuffer.put(chunk.data);

                    // give the input buffer index to queue
                    // presentation time in microseconds
                    codec.queueInputBuffer(inputIndex, 0, chunk.data.length, (chunk.timestamp / 1000), chunk.offset);
                } else {
                    // 暂无可用的输入缓冲区，重试
                    continue;
                }
            } catch (Exception e) {
                Log2.logVerbose( "aSyncSendData e=" + e);
            }
            // Reached after a successful queue or a caught exception, so each call queues at most
            // one buffer.
            break;
        }
    }

    private void sendEndOfStream() {
        // An empty chunk stamped with the current time and MediaCodec's end-of-stream flag; once
        // the encoder emits a buffer carrying that flag, drainOutput stops.
        PcmLiveData.PcmChunk chunk = new PcmLiveData.PcmChunk(new byte[0], MediaCodec.BUFFER_FLAG_END_OF_STREAM, System.nanoTime());
        queueInput(chunk);
    }

    /**
     * Runs on the thread from startDrainThread and owns the codec's lifetime. It starts the codec,
     * opens input by clearing running, and polls output every 10 ms until running is set again by
     * an end-of-stream buffer or an exception, then releases the codec. If start fails, for
     * instance because prepareEncoder left codec null, it releases and reports onError without
     * ever accepting input.
     */
    private void drainOutput() {
        if (!startCodec()) {
            releaseCodec();
            notifyFinished();
            return;
        }

        running = false;
        // Drops any task still queued on the input thread, such as the end of stream posted by
        // startEncoding, so it does not run now that running is false.
        handler.removeCallbacksAndMessages(null);

        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        while (true) {
            if (running) {
                break;
            }

            try {
                if (codec == null) {
                    break;
                }

                int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 10000);
                if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    if (callback != null) {
                        callback.onOutputFormatChanged(codec.getOutputFormat());
                    }
                } else if (outputBufferIndex >= 0) {
                    // 检查状态,如果是结束状态,防止编码最后一帧
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        // Set before delivery, so the end-of-stream buffer itself is not passed to
                        // onOutputData and the loop exits on the next pass.
                        running = true;
                    }

                    ByteBuffer outputBuffer;
                    outputBuffer = codec.getOutputBuffer(outputBufferIndex);

                    // flags is compared as a whole: only a buffer whose flags equal exactly the
                    // codec-config flag is skipped.
                    if (callback != null && bufferInfo.flags != MediaCodec.BUFFER_FLAG_CODEC_CONFIG && (!running)) {
                        callback.onOutputData(outputBuffer, bufferInfo);
                    }

                    // Each dequeued buffer is returned whether or not it was delivered; callbacks
                    // must copy what they need before returning, since the buffer is reused
                    // afterwards.
                    codec.releaseOutputBuffer(outputBufferIndex, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log2.logVerbose("Audio encoder onError=" + e);
                // An exception ends the loop and reports onError; the codec is still released
                // below.
                running = true;
                notifyFinished();
            }
        }

        releaseCodec();
        Log2.logVerbose("release audio encoder");
    }

    /**
     * Reports failure through onError; it is called when start fails, when the drain loop throws,
     * or when startEncoding throws.
     */
    public final void notifyFinished() {
        if (callback != null) {
            callback.onError();
        }
    }

    /**
     * Release and the onReleased call sit in finally, so they run even when stop throws; codec is
     * set to null, which queueInput's loop condition tests.
     */
    public final void releaseCodec() {
        try {
            Log2.logVerbose("Audio Encoder close");
            if (codec != null) {
                codec.stop();
            }
        } catch (Exception e) {
            Log2.logVerbose( "audio codec stop failed =" + e);
        } finally {
            if (codec != null) {
                codec.release();
                codec = null;
            }

            if (callback != null) {
                callback.onReleased();
            }

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Returns false rather than throwing, including when codec is null after a failed
     * prepareEncoder.
     */
    public final boolean startCodec() {
        try {
            Log2.logVerbose("start audio codec");
            codec.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * quitSafely lets messages already due run, then ends the looper; tasks posted afterwards are
     * not run.
     */
    public void quitThread() {
        if (handler != null) {
            Log2.logVerbose("quit AudioEncoder Thread");
            // 安全地停止指定 HandlerThread 的消息循环，并退出线程。
            handler.getLooper().quitSafely();
        }
    }

    /**
     * Builds an AAC-LC format from config, with config.sampleSize as the sample rate and
     * config.audioBufferSize as the largest input buffer, and configures an encoder; on any
     * failure codec is left null and false is returned. config must be set first.
     */
    public boolean prepareEncoder() {
        try {
            Log2.logVerbose("prepare audio encoder， audioBufferSize=" + config.audioBufferSize);
            //设置音频轨道信息
            String AAC_MIME_TYPE = "audio/mp4a-latm";
            MediaFormat recordFormat = MediaFormat.createAudioFormat(AAC_MIME_TYPE, config.sampleSize, config.channelCount);
            //描述最大的输入缓冲区大小（字节）
            recordFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, config.audioBufferSize);
            recordFormat.setInteger(MediaFormat.KEY_BIT_RATE, config.audioBitRate);
            //AAC-LC
            recordFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);

            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            codec.configure(recordFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            return true;
        } catch (Exception e) {
            Log2.logVerbose( "prepare audio encoder，failed e=" + e);
            codec = null;
            return false;
        }
    }

    /**
     * Hands the chunk to the input thread so the caller never blocks on dequeueInputBuffer; chunks
     * arriving while running is true, before drainOutput opens input or after end of stream, are
     * dropped.
     */
    public void enqueueData(PcmLiveData.PcmChunk chunk) {
        if (handler == null || chunk == null) {
            return;
        }
        // 编码器已停止时不再送入数据
        if (running) {
            return;
        }

        Runnable task = () -> {
            queueInput(chunk);
        };
        handler.post(task);
    }

    /**
     * The end-of-stream task is posted before the codec exists; if it runs while running is still
     * true, queueInput's loop is skipped and nothing is queued. The result of prepareEncoder is
     * not checked here; a failure surfaces in drainOutput through startCodec.
     */
    public void startEncoding() {
        try {
            Runnable task = this::sendEndOfStream;
            handler.post(task);

            prepareEncoder();
            startDrainThread();
        } catch (Exception e) {
            notifyFinished();
        }
    }

    public void setCallback(AudioEncoderCallback callback) {
        this.callback = callback;
    }

    public void setConfig(RecordProfile config) {
        this.config = config;
    }

    public void startDrainThread() {
        new Thread(this::drainOutput).start();
    }

    /**
     * Ends the session: the flag travels through the input thread behind any chunks already
     * posted, so those are encoded first.
     */
    public void queueEndOfStream() {
        handler.post(this::sendEndOfStream);
    }

    public interface AudioEncoderCallback {
        void onOutputData(@NonNull ByteBuffer buffer, @NonNull MediaCodec.BufferInfo bufferInfo);

        void onOutputFormatChanged(@NonNull MediaFormat newFormat);

        void onError();

        void onReleased();
    }

}
