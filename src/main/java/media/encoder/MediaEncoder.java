/*
 * Wraps an Android MediaCodec encoder in a small state machine: configure2 creates and configures
 * the codec, startCodec starts it, and stopAndRelease stops and frees it. Each of these checks the
 * state first and only logs when it doesn't fit. Input arrives either through a Surface from
 * createInputSurface or as buffers via queueInput and queueInputBytes. Encoded output is pulled
 * with drainOutput or drainAllOutput and handed, along with format changes, to an EncoderCallback.
 * The volatile running flag lets another thread end the blocking dequeue loops through
 * stopRunning.
 */
package media.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

public class MediaEncoder {
    public final String TAG = "JBaseEncoder";

    /**
     * 编码器状态：配置
     */
    public final int STATE_CONFIGURED = 0;
    /**
     * 编码器状态：开启
     */
    public final int STATE_STARTED = 1;
    /**
     * 编码器状态：停止
     */
    public final int STATE_STOPPED = 2;

    /**
     * 编码类型
     */
    public String mimeType;
    /**
     * 当前状态
     */
    public int state = STATE_STOPPED;
    /**
     * 系统编码器
     */
    public MediaCodec codec;

    /**
     * Reused for every dequeued output buffer, so its values hold only until the next dequeue;
     * callbacks must not keep it.
     */
    public MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    /**
     * Microseconds each dequeue waits: 5000 is 5 ms, so a busy codec makes the loops log and retry
     * roughly every 5 ms.
     */
    public int timeoutUs = 5000;
    /**
     * 读线程状态
     */
    public volatile boolean running = true;
    /**
     * 编码是否完毕
     */
    public volatile boolean endOfStream = false;

    /**
     * Only signalEndOfStream synchronizes on it.
     */
    public Object lock = new Object();

    public EncoderCallback callback;

    /**
     * callback may be null; every use of it is null-checked.
     */
    public MediaEncoder(EncoderCallback callback){
        this.callback = callback;
    }

    /**
     * 配置编码器
     *
     * @param mimeType     编码类型
     * @param outputFormat 编码配置
     */
    public void configure2(String mimeType, MediaFormat outputFormat) throws Exception {
        // Accepted only from STOPPED, the initial state. A second configure before release logs
        // and keeps the existing codec.
        if (state != STATE_STOPPED) {
            Log.d(TAG, "mimeType: " + mimeType + "   configureEncoder, CODEC_STATE!=CODEC_STATE_STOP_RELEASE, CODEC_STATE: " + state);
            return;
        }
        this.mimeType = mimeType;
        // If no encoder exists for the type, the exception propagates and state stays STOPPED.
        codec = MediaCodec.createEncoderByType(mimeType);
        // Null surface and crypto; the encode flag selects an encoder rather than a decoder.
        codec.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        state = STATE_CONFIGURED;
        // Resets both flags so that an object reused after an earlier stopRunning or end-of-stream
        // loops again.
        running = true;
        endOfStream = false;
    }

    /**
     * 创建一个输入surface，请在编码器状态是 配置好了，没开启前调用
     *
     * @return surface
     */
    public Surface createInputSurface() {
        // MediaCodec allows an input surface only after configure and before start; outside that
        // window null is returned.
        if (codec == null || state != STATE_CONFIGURED) {
            Log.d(TAG, "mimeType:  " + mimeType + "  please call it before startCodec after configureEncoder. mediaCodec = null or CODEC_STATE: " + state);
            return null;
        }
        return codec.createInputSurface();
    }

    /**
     * Blocks, retrying every timeoutUs, until an input buffer frees up; if running turns false
     * first, the data is dropped without notice. A size of zero or less queues an empty buffer
     * flagged end-of-stream.
     */
    public void queueInput(ByteBuffer inputData, int inputDataSize, long pts) {
        if (codec == null || state != STATE_STARTED) {
            Log.d(TAG, "mimeType: " + mimeType + "   inputData, mediaCodec can not be null. or CODEC_STATE: " + state);
            return;
        }
        while (running) {
            int inputIndex = codec.dequeueInputBuffer(timeoutUs);
            if (inputIndex < 0) {
                if (inputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    Log.i(TAG, "mimeType: " + mimeType + "  INFO_TRY_AGAIN_LATER");
                } else {
                    Log.e(TAG, "mimeType: " + mimeType + "  dequeueInputBuffer error, error input index: " + inputIndex);
                }
                continue;
            }
            ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
            // clear resets the position so put writes from offset 0, matching the offset passed to
            // queueInputBuffer.
            inputBuffer.clear();
            // Copies the remaining bytes of inputData and advances its position; data larger than
            // the codec buffer throws BufferOverflowException.
            inputBuffer.put(inputData);
            if (inputDataSize <= 0) {
                codec.queueInputBuffer(inputIndex, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                codec.queueInputBuffer(inputIndex, 0, inputDataSize, pts, 0);
            }
            break;
        }
    }

    /**
     * Same as queueInput but for a byte array. Returns false if the codec isn't started or running
     * turned false before a buffer was free.
     */
    public boolean queueInputBytes(byte[] inputData, int inputDataSize, long pts) {
        if (codec == null || state != STATE_STARTED) {
            Log.d(TAG, "mimeType: " + mimeType + "   inputData, mediaCodec can not be null. or CODEC_STATE: " + state);
            return false;
        }
        while (running) {
            int inputIndex = codec.dequeueInputBuffer(timeoutUs);
            if (inputIndex < 0) {
                if (inputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    Log.e(TAG, "==mimeType: " + mimeType + "  INFO_TRY_AGAIN_LATER input");
                } else {
                    Log.e(TAG, "mimeType: " + mimeType + "  dequeueInputBuffer error, error input index: " + inputIndex);
                }
                continue;
            }
            ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
            inputBuffer.clear();
            // Copies the whole array whatever inputDataSize is; the size only sets how many bytes
            // the codec reads.
            inputBuffer.put(inputData);
            if (inputDataSize <= 0) {
                codec.queueInputBuffer(inputIndex, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                codec.queueInputBuffer(inputIndex, 0, inputDataSize, pts, 0);
            }
            return true;
        }
        return false;
    }


    /**
     * 遍历数据, 输出
     *
     * @param tag   统计类
     * @param quit  是否退出
     * @return 是否结束
     */
    public boolean drainOutput(OutputStats tag, boolean quit) {
        if (codec == null || state != STATE_STARTED) {
            Log.d(TAG, mimeType + " outputData, mediaCodec can not be null. or CODEC_STATE: " + state);
            return false;
        }
        while (running) {
            int outputIndex = codec.dequeueOutputBuffer(bufferInfo, timeoutUs);
            if (outputIndex < 0) {
                if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    Log.i(TAG, "mimeType: " + mimeType + " outputData , MediaCodec.INFO_TRY_AGAIN_LATER ");
                    if (quit) {
                        tag.tryAgainEosCount++;
                    } else {
                        tag.tryAgainCount++;
                    }
                } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    Log.i(TAG, "mimeType: " + mimeType + " outputData , MediaCodec.INFO_OUTPUT_FORMAT_CHANGED");
                    if (callback != null) {
                        callback.onFormatChanged(codec.getOutputFormat());
                    }
                } else if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    Log.i(TAG, "mimeType: " + mimeType + "  outputData , MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED");
                } else {
                    Log.e(TAG, "mimeType: " + mimeType + "  outputData , error outputIndex: " + outputIndex);
                }
                continue;
            }
            // Any buffer carrying end-of-stream, alone or together with another flag, is the end.
            boolean isEof = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
            if (callback != null) {
                callback.onOutputBuffer(outputBuffer, bufferInfo, isEof);
            }
            // Released right after the callback returns, so the callback must use or copy the
            // buffer during the call.
            codec.releaseOutputBuffer(outputIndex, false);
            endOfStream = isEof;
            if (endOfStream) {
                Log.e(TAG, "mimeType: " + mimeType + "   EndOfStream.");
            }
            break;
        }
        // Stops and releases the codec, then clears running; the method returns true only once
        // end-of-stream has been seen.
        if (endOfStream) {
            stopAndRelease();
            running = false;
        }
        return endOfStream;
    }

    /**
     * 一次性把缓存区的数据取出来
     *
     * @param outputStats 统计类
     * @param quit        是否结束
     * @return 是否结束
     */
    public boolean drainAllOutput(OutputStats outputStats, boolean quit) {
        if (codec == null || state != STATE_STARTED) {
            Log.d(TAG, mimeType + " outputData, mediaCodec can not be null. or CODEC_STATE: " + state);
            return false;
        }
        while (running) {
            int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, timeoutUs);
            if (outputBufferIndex >= 0) {
                boolean realEndOfStream = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                ByteBuffer outputBuffer = codec.getOutputBuffer(outputBufferIndex);
                if (callback != null) {
                    callback.onOutputBuffer(outputBuffer, bufferInfo, realEndOfStream);
                }
                codec.releaseOutputBuffer(outputBufferIndex, false);
                // Overwritten for each buffer, so the returned value reflects only the most recent
                // buffer forwarded.
                endOfStream = realEndOfStream;
                if (endOfStream) {
                    Log.e(TAG, "mimeType: " + mimeType + "   EndOfStream.");
                }
                continue;
            }
            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                Log.i(TAG, "mimeType: " + mimeType + " outputData , MediaCodec.INFO_TRY_AGAIN_LATER ");
                if (quit) {
                    outputStats.tryAgainEosCount++;
                } else {
                    outputStats.tryAgainCount++;
                }
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                Log.i(TAG, "mimeType: " + mimeType + " outputData , MediaCodec.INFO_OUTPUT_FORMAT_CHANGED");
                if (callback != null) {
                    callback.onFormatChanged(codec.getOutputFormat());
                }
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                Log.i(TAG, "mimeType: " + mimeType + "  outputData , MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED");
            } else {
                Log.e(TAG, "mimeType: " + mimeType + "  outputData , error outputIndex: " + outputBufferIndex);
            }
        }
        stopAndRelease();
        return endOfStream;
    }

    /**
     * signalEndOfInputStream applies to Surface input; buffer input ends instead by queueing a
     * size of zero or less.
     */
    public void signalEndOfStream() {
        synchronized (lock) {
            if (codec == null || state != STATE_STARTED) {
                Log.e(TAG, "mimeType: " + mimeType + "   sendStreamEof , mediaCodec can not be null. or CODEC_STATE: " + state);
                return;
            }
            codec.signalEndOfInputStream();
            Log.i(TAG, "mimeType: " + mimeType + "  sendStreamEof ");
        }
    }

    public interface EncoderCallback {
        void onOutputBuffer(ByteBuffer outputBuffer, MediaCodec.BufferInfo bufferInfo, boolean isEof);

        void onFormatChanged(MediaFormat mediaFormat);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setInputSurface(Surface inputSurface) {
        // Does nothing when no codec exists; MediaCodec accepts this only between configure and
        // start.
        if (codec != null) {
            codec.setInputSurface(inputSurface);
        }
    }

    /**
     * Moves CONFIGURED to STARTED; from any other state it only logs.
     */
    public void startCodec() {
        if (codec == null || state != STATE_CONFIGURED) {
            Log.d(TAG, "mimeType:  " + mimeType + "  encoder startCodec , mediaCodec can not be null. or CODEC_STATE: " + state);
            return;
        }
        codec.start();
        state = STATE_STARTED;
    }

    /**
     * Acts only on a started codec. Afterwards codec is null and state is STOPPED, so configure2
     * can run again.
     */
    public void stopAndRelease() {
        if (codec == null || state != STATE_STARTED) {
            Log.d(TAG, "mimeType: " + mimeType + "  stopAndReleaseCodec , mediaCodec can not be null. or CODEC_STATE: " + state);
            return;
        }
        codec.stop();
        codec.release();
        codec = null;
        state = STATE_STOPPED;
        Log.i(TAG, "mimeType: " + mimeType + "  stop  and  release.");
    }

    public void stopRunning() {
        // Only flips the flag: a loop notices it after its current dequeue, up to timeoutUs later,
        // and no release happens here.
        running = false;
    }

    /**
     * Counts try-again results: tryAgainEosCount when a drain ran with quit true, tryAgainCount
     * otherwise.
     */
    public static class OutputStats {
        public int tryAgainCount = 0;
        public int tryAgainEosCount = 0;
    }
}
