/*
 * An AAC decoder that forwards each decoded buffer, with its presentation time and flags, to the
 * stream through post, and drops the output when no stream is set.
 */
package media.decode;

import android.media.MediaCodec;

import codec.AacCodecBase;
import codec.CodecStream;

public class RawBufferDecoder extends AacCodecBase<RawBufferDecoder, CodecStream> {

    @Override
    public RawBufferDecoder self() {
        return this;
    }

    @Override
    public void onOutputBuffer(final MediaCodec.BufferInfo info, final byte[] data) {
        if (stream != null) {
            post(() -> deliverFrame(data, info));
        }
    }

    private void deliverFrame(byte[] data, MediaCodec.BufferInfo info) {
        stream.onData(data, info.presentationTimeUs, info.flags);
    }
}
