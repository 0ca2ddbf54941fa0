/*
 * Lets a decoder push each output buffer to a consumer.
 */
package codeccore;

/**
 * Receives each decoded buffer with its presentation time (microseconds) and MediaCodec flags.
 */
public interface CodecCallback {
    void onData(byte[] data, long presentationTimeUs, int flags);
}
