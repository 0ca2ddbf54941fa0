/*
 * Wraps one MediaCodec encoder in a small state machine. configure moves it from stopped to
 * configured, start moves it to started, and stopAndRelease returns it to stopped so it can be
 * configured again. Input arrives as buffers through queueInput or queueInputBytes, or through a
 * surface, where sendEndOfStream closes the input. The caller then calls drainOutput repeatedly;
 * each call hands at most one encoded buffer to the EncoderCallback, and releases the codec itself
 * once an end-of-stream buffer comes out. Calls made in the wrong state only log and return, and
 * clearing the volatile running flag from another thread ends any retry loop.
 */
package app.recorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Desc: Encoder编码器基类
 */
public class MediaEncoder {
    public final String tag = "JBaseEncoder";
    //控制符状态
    public final int stateConfigured = 0;
    public final int stateStarted = 1;
    public final int stateStopped = 2;

    public MediaCodec codec;
    public String mimeType;
    public MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Wait per dequeue attempt in microseconds, so each pass of the input and output loops blocks
     * for at most 10 ms.
     */
    public int timeoutUs = 10000;
    /**
     * Starts stopped, so configure, which accepts only this state, is the first call that has any
     * effect.
     */
    public int state = stateStopped;
    /**
     * Volatile because the queue and drain loops read it on every pass. Setting it false from
     * another thread ends them within about one timeoutUs wait, even if the codec never returns a
     * buffer.
     */
    public volatile boolean running = true;
    /**
     * Set by drainOutput from the last dequeued output buffer and reset by configure.
     */
    public volatile boolean endOfStream = false;
    /**
     * Only sendEndOfStream synchronizes on this object; no other method here does.
     */
    public Object lock = new Object();
    public EncoderCallback listener;

    public MediaEncoder(EncoderCallback listener){this.listener = listener;}
    /**
     * Creates and configures a new encoder for the MIME type, but only from the stopped state. A
     * failure in creation or configuration propagates as an exception and leaves state stopped. A
     * non-null surface is set as the codec's input surface. Resets running and endOfStream so
     * flags left by a previous run don't end the new loops.
     */
    public void configure(String mimeType, MediaFormat format, Surface surface) throws IOException, IllegalArgumentException {
        if (state == stateStopped) {
            this.mimeType = mimeType;
            codec = MediaCodec.createEncoderByType(mimeType);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            if (surface != null) {
                codec.setInputSurface(surface);
            }
            state = stateConfigured;
            running = true;
            endOfStream = false;
        } else {
            Log.e(tag, "mimeType: " + mimeType + "   configureEncoder, CODEC_STATE!=CODEC_STATE_STOP_RELEASE, CODEC_STATE: " + state);
        }
    }

    /**
     * Returns a new input surface only between configure and start, the window in which MediaCodec
     * allows it; otherwise it logs and returns null.
     */
    @Nullable
    public Surface createInputSurface() {
        if (codec != null&&state==stateConfigured) {
            return codec.createInputSurface();
        } else {
            Log.e(tag, "mimeType:  "+mimeType+"  please call it before startCodec after configureEncoder. mediaCodec = null or CODEC_STATE: " + state);
            return null;
        }
    }

    /**
     * Copies inputData into the next free codec input buffer. It retries every timeoutUs until a
     * buffer is free or running is cleared, so it can block the calling thread. A dataLength of
     * zero or less queues an empty buffer flagged end-of-stream; otherwise dataLength bytes from
     * offset 0 are queued with pts as the presentation time.
     */
    public void queueInput(ByteBuffer inputData, int dataLength, long pts) {
        if (codec != null&&state==stateStarted) {
            while (running) {
                int inputIndex = codec.dequeueInputBuffer(timeoutUs);
                if (inputIndex >= 0) {
                    ByteBuffer buffer = codec.getInputBuffer(inputIndex);
                    // clear resets the position to 0 so put writes from the start of the buffer.
                    buffer.clear();
                    buffer.put(inputData);
                    if (dataLength <= 0) {//流结束标志
                        codec.queueInputBuffer(inputIndex, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    } else {
                        codec.queueInputBuffer(inputIndex, 0, dataLength, pts, 0);
                    }
                    break;
                } else {
                    if (inputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        Log.i(tag, "mimeType: " + mimeType + "  INFO_TRY_AGAIN_LATER");
                    } else {
                        Log.e(tag, "mimeType: " + mimeType + "  dequeueInputBuffer error, error input index: " + inputIndex);
                    }
                }
            }
        } else {
            Log.e(tag, "mimeType: " + mimeType + "   inputData, mediaCodec can not be null. or CODEC_STATE: " + state);
        }
    }

    /**
     * Same retry loop as queueInput, for a byte array. Nothing is copied when inputData is null or
     * dataLength is not positive, so passing null with length 0 signals end-of-stream without
     * touching the buffer.
     */
    public void queueInputBytes(byte[] inputData, int dataLength, long pts) {
        if (codec != null&&state==stateStarted) {
            while (running) {
                int inputIndex = codec.dequeueInputBuffer(timeoutUs);
                if (inputIndex >= 0) {
                    if (inputData != null && dataLength > 0) {
                        ByteBuffer buffer = codec.getInputBuffer(inputIndex);
                        buffer.clear();
                        buffer.put(inputData);
                    }
                    if (dataLength <= 0) {
                        //流结束标志
                        codec.queueInputBuffer(inputIndex, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    } else {
                        codec.queueInputBuffer(inputIndex, 0, dataLength, pts, 0);
                    }
                    break;
                } else {
                    if (inputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        Log.i(tag, "mimeType: " + mimeType + "  INFO_TRY_AGAIN_LATER");
                    } else {
                        Log.e(tag, "mimeType: " + mimeType + "  dequeueInputBuffer error, error input index: " + inputIndex);
                    }
                }
            }
        } else {
            Log.e(tag, "mimeType: " + mimeType + "   inputData, mediaCodec can not be null. or CODEC_STATE: " + state);
        }
    }

    /**
     * Tallies, held by the caller, of how often drainOutput waited without getting output. Because
     * the caller passes the same object in, the counts survive across calls.
     */
    public static class DrainCounter{
        public int idleCount=0;
        public int idleCountEos=0;
    }

    /**
     * Dequeues output until one real buffer comes out or running is cleared. Try-again and
     * format-change results only loop again, so one call may wait through many timeoutUs rounds.
     * Returns true only when the dequeued buffer carried end-of-stream; in that case the codec is
     * stopped and released and running is cleared, and later calls just log and return false.
     */
    public boolean drainOutput(DrainCounter counter, boolean isRecode) {
        if (codec != null&&state==stateStarted) {
            boolean isEof = false;
            while (running) {
                int outputIndex = codec.dequeueOutputBuffer(bufferInfo, timeoutUs);
                if (outputIndex >= 0) {
                    // Any buffer carrying end-of-stream, alone or together with another flag, is
                    // treated as the end.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        isEof = true;
                    }
                    ByteBuffer buffer = codec.getOutputBuffer(outputIndex);
                    // Only buffers whose flags equal BUFFER_FLAG_CODEC_CONFIG exactly are withheld
                    // from the listener; a config flag combined with any other flag still reaches
                    // onOutput.
                    if (listener != null && bufferInfo.flags != MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                        listener.onOutput(buffer, bufferInfo, isEof);
                    }

                    Log.i(tag, "==mimeType: " + mimeType + " outputData ,  buffer size: " + bufferInfo.size + " flag:" + bufferInfo.flags + "  pts:" + bufferInfo.presentationTimeUs);

                    // The buffer goes back to the codec right after the callback, so the listener
                    // must finish writing or copying it before onOutput returns.
                    codec.releaseOutputBuffer(outputIndex, false);
                    endOfStream = isEof;
                    if (isEof) {
                        Log.e(tag, "mimeType: " + mimeType + "   EndOfStream.");
                    }
                    // Leaving after one buffer limits each call to a single output, so the caller
                    // keeps calling drainOutput to empty the codec.
                    break;
                } else {
                    if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        Log.i(tag, "mimeType: " + mimeType + " outputData , MediaCodec.INFO_TRY_AGAIN_LATER ");
                        // isRecode chooses which counter an empty wait increments; for example,
                        // three empty waits with isRecode true add 3 to idleCountEos and leave
                        // idleCount unchanged.
                        if(isRecode) counter.idleCountEos++;
                        else counter.idleCount++;
                    }else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {//格式改变了
                        Log.i(tag, "mimeType: " + mimeType + " outputData , MediaCodec.INFO_OUTPUT_FORMAT_CHANGED");
                        if (listener != null) {
                            listener.onFormatChanged(codec.getOutputFormat());
                        }
                    } else if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {//输出缓冲区变了
                        Log.i(tag, "mimeType: " + mimeType + "  outputData , MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED");
                    } else {
                        Log.e(tag, "mimeType: " + mimeType + "  outputData , error outputIndex: " + outputIndex);
                    }
                }
            }
            // Releasing the codec here means the caller needs no separate stopAndRelease after a
            // normal end, and clearing running makes any later loop exit at once.
            if (endOfStream) {
                stopAndRelease();
                running = false;
            }
            return endOfStream;
        } else {
            Log.e(tag, mimeType + " outputData, mediaCodec can not be null. or CODEC_STATE: " + state);
            return false;
        }
    }


    /**
     * Signals end of input for surface-fed encoding, where no input buffer exists to carry the
     * end-of-stream flag. The end-of-stream output buffer that follows is what lets drainOutput
     * finish.
     */
    public void sendEndOfStream() {
        synchronized (lock) {
            if (codec != null&&state==stateStarted) {
                codec.signalEndOfInputStream();
                Log.i(tag, "mimeType: " + mimeType + "  sendStreamEof ");
            } else {
                Log.e(tag, "mimeType: " + mimeType + "   sendStreamEof , mediaCodec can not be null. or CODEC_STATE: " + state);
            }
        }
    }

    /**
     * Requires the configured state, so any input surface must be created before this call.
     */
    public void start(){
        if (codec != null&&state==stateConfigured) {
            codec.start();
            state=stateStarted;
        } else {
            Log.e(tag, "mimeType:  "+mimeType+"  encoder startCodec , mediaCodec can not be null. or CODEC_STATE: " + state);
        }
    }
    /**
     * Works only from the started state. It nulls codec and returns to stopped so that configure
     * can build a new encoder.
     */
    public final void stopAndRelease() {
        if (codec == null||state!=stateStarted) {
            Log.e(tag, "mimeType: " + mimeType + "  stopAndReleaseCodec , mediaCodec can not be null. or CODEC_STATE: " + state);
        } else {
            codec.stop();
            codec.release();
            codec = null;
            state = stateStopped;
            Log.i(tag, "mimeType: " + mimeType + "  stop  and  release.");
        }
    }

    /**
     * onFormatChanged receives the codec's new output format. onOutput receives each non-config
     * buffer with its info, and isEOS is true for the end-of-stream buffer. Both run on the thread
     * calling drainOutput.
     */
    public interface EncoderCallback {
        void onFormatChanged(MediaFormat Format);

        void onOutput(ByteBuffer buf, MediaCodec.BufferInfo info, boolean isEOS);
    }
}
