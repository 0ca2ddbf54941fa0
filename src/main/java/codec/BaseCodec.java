/*
 * Feeds a MediaCodec from a thread-safe byte[] queue and hands its output either to a surface or
 * to onOutputBuffer. addInput offers data and feedInputBuffer takes one item per call. When no
 * input buffer is free, the taken item is parked in pendingInput and retried first on the next
 * call. drainOutputBuffer copies output into the reusable outputCopy when there is no surface, and
 * asks shouldRender otherwise. onFormatChanged and release both drop queued and parked input.
 */
package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

import codeccore.AbstractCodec;
import media.MediaConstants;
import callback.StatusListener;

public abstract class BaseCodec<T extends BaseCodec<T, X>, X extends StatusListener> extends AbstractCodec<T, X> implements CodecApi<T, X> {
    public final ConcurrentLinkedQueue<byte[]> inputQueue = new ConcurrentLinkedQueue<>();
    /** 用于输出格式时，缓存当前输出buffer */
    public byte[] outputCopy;
    /** Input already taken from the queue but not yet fed to the codec */
    private byte[] pendingInput;

    @Override
    public T withFormat(@NonNull MediaFormat format) {
        this.format = format;
        return self();
    }

    @NonNull
    @Override
    public T setVideoType(int videoType) {
        String mime = MediaConstants.getMimeType(videoType);
        // A null or empty MIME type from MediaConstants means the type has no mapping, which is
        // reported as an unsupported argument.
        if (TextUtils.isEmpty(mime)) {
            throw new IllegalArgumentException("videoType:" + videoType + " not support");
        }
        setMimeType(mime);
        return self();
    }

    @Nullable
    @Override
    public byte[] pollInputData() {
        return inputQueue.poll();
    }

    @CallSuper
    @Override
    public void onFormatChanged(@NonNull MediaFormat format) {
        inputQueue.clear();
        pendingInput = null;
    }

    @Override
    public T addInput(@NonNull byte[] data) {
        // Null data is skipped despite the annotation, so the queue never holds nulls and a null
        // poll always means it is empty.
        if (data != null) {
            inputQueue.offer(data);
        }
        return self();
    }

    @Override
    public boolean feedInputBuffer(@NonNull MediaCodec codec, int index) throws Exception {
        // Parked input takes priority over the queue, which keeps items in their original order
        // after a failed dequeue.
        byte[] input = pendingInput != null ? pendingInput : pollInputData();
        pendingInput = null;
        int len = input == null ? 0 : input.length;
        // A non-negative index means the caller already owns an input buffer, so it is queued even
        // with length 0 rather than left unused.
        if (index >= 0) {
            ByteBuffer byteBuffer = codec.getInputBuffer(index);
            if (byteBuffer != null && len > 0) {
                byteBuffer.put(input);
            }
            // The presentation time is wall-clock time in microseconds, nanoTime divided by 1000,
            // rather than a timestamp carried by the data.
            codec.queueInputBuffer(index, 0, len, System.nanoTime() / 1000,  0);
        } else {
            if (len == 0) {
                return false;
            }
            // The timeout is 1000 microseconds, so this waits at most about 1 ms for a free
            // buffer.
            index = codec.dequeueInputBuffer(1000);
            if (index < 0) {
                // Keeping the item here stops it from being lost while the codec has no free
                // buffer.
                pendingInput = input;
                return false;
            }
            ByteBuffer byteBuffer = codec.getInputBuffer(index);
            if (byteBuffer != null) {
                byteBuffer.put(input);
            }
            codec.queueInputBuffer(index, 0, len, System.nanoTime() / 1000,  0);
        }
        // Every path returns false.
        return false;
    }

    @Override
    public boolean drainOutputBuffer(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) throws Exception {
        //解码
        boolean render;
        if (surface == null) {
            ByteBuffer buffer = codec.getOutputBuffer(index);
            if (buffer != null) {
                // The array only grows, so earlier contents beyond the current size can remain.
                // After a 4096-byte frame and then a 2048-byte frame, the same 4096-byte array is
                // reused and only its first 2048 bytes are valid.
                if (outputCopy == null || outputCopy.length < info.size) {
                    outputCopy = new byte[info.size];
                }
                buffer.get(outputCopy, 0, info.size);
                buffer.clear();
                onOutputBuffer(info, outputCopy);
            }
            render = true;
        } else {
            render = shouldRender(info);
        }
        // Rendering is requested only for non-empty buffers while renderEnabled is set and the
        // render decision allows it.
        codec.releaseOutputBuffer(index, info.size != 0 && renderEnabled && render);
        return false;
    }

    @Override
    public void release() {
        super.release();
        inputQueue.clear();
        pendingInput = null;
        if (outputCopy != null) {
            outputCopy = null;
        }
    }

    /**
     * 正在使用surface用于输出预览
     * @param info info
     * @return 是否能解并渲染
     */
    public boolean shouldRender(MediaCodec.BufferInfo info) {
        return true;
    }

    /**
     * 输出解码数据
     * @param info info
     * @param buffer 解码数据。该buffer是外部可持有buffer，当surface为null时生效
     */
    public void onOutputBuffer(MediaCodec.BufferInfo info, byte[] buffer) {}

}
