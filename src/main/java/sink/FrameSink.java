/*
 * Receiver of decoded frame data: one call per frame, with its timing and flags.
 */
package sink;

/**
 * Takes decoded frames: the bytes, the presentation time in microseconds and MediaCodec flags.
 */
public interface FrameSink {
    void onFrame(byte[] data, long presentationTimeUs, int flags);
}
