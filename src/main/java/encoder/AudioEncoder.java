/*
 * Encodes queued byte arrays into AAC through MediaCodec, stamping each input buffer with a time
 * derived from the bytes fed so far. Callers set the format values with the builder setters, queue
 * data with setExtraData, then call prepare, which builds the format and the byte rate that
 * feedInputBuffer divides by. feedInputBuffer takes one queued array per call and never reports
 * end of input.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import base.BaseEncoder;
import base.EncoderCallback;

import encoder2.BaseOptions;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AudioEncoder extends BaseEncoder<AudioEncoder, EncoderCallback> implements BaseOptions<AudioEncoder> {
    public static final String MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC;
    public int sampleRate = 48000;
    public int channelCount = 2;
    public int bitRate = 256000;
    public long bytesPerSecond;
    public final ConcurrentLinkedQueue<byte[]> pendingFrames = new ConcurrentLinkedQueue<>();
    public int totalBytes = 0;
    public long presentationTimeUs = 0;

    @Override
    public AudioEncoder setWidth(int width) {
        // Non-positive values are ignored; a positive width becomes the bit rate, while setBitrate
        // sets the channel count and setHeight the sample rate.
        if (width <= 0) return self();
        bitRate = width;
        return self();
    }

    @Override
    public AudioEncoder setBitrate(int bitrate) {
        if (bitrate <= 0) return self();
        channelCount = bitrate;
        return self();
    }

    @Override
    public AudioEncoder setHeight(int height) {
        if (height <= 0) return self();
        sampleRate =height;
        return self();
    }

    @Override
    public boolean feedInputBuffer(@NonNull MediaCodec codec, int index) throws Exception {
        // A negative index means the caller has none, so one is dequeued with a 1000 µs timeout;
        // if that also fails, nothing is polled or queued.
        if (index < 0) {
            index = codec.dequeueInputBuffer(1000);
        }
        if (index >= 0) {
            ByteBuffer inputBuffer = mediaCodec.getInputBuffer(index);
            byte[] data = pendingFrames.poll();
            // An empty queue still submits a zero-length buffer at the current timestamp, leaving
            // totalBytes unchanged.
            int size = data == null ? 0 : data.length;
            if (inputBuffer != null && size > 0) {
                inputBuffer.put(data);
            }
            totalBytes += size;
            mediaCodec.queueInputBuffer(index, 0, size, presentationTimeUs, 0);
            // timestamp of the next buffer, counting two bytes per sample
            presentationTimeUs = (long) (totalBytes / 2.0 * 1E6 / bytesPerSecond);
        }
        return false;
    }

    public final MediaFormat buildFormat() {
        MediaFormat audioFormat = MediaFormat.createAudioFormat(
                TextUtils.isEmpty(mimeType) ? MIME_TYPE : mimeType,
                sampleRate,
                channelCount);
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        return audioFormat;
    }

    @Override
    public AudioEncoder self() {
        return this;
    }

    @Override
    public AudioEncoder setExtraData(@NonNull byte[] extraData) {
        if (extraData == null) return self();
        pendingFrames.offer(extraData);
        return self();
    }

    @Override
    public AudioEncoder prepare() {
        format = buildFormat();
        // With the defaults, 48000 * 8 * 2 = 768000 bits gives bytesPerSecond 96000, so after 3840
        // bytes the next timestamp is 3840 / 2 * 1e6 / 96000 = 20000 µs.
        int bits = sampleRate * 8 * channelCount;
        bytesPerSecond = bits / 8;
        return super.prepare();
    }
}
