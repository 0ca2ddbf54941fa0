/*
 * A video decoder that builds a plain MediaFormat from the MIME type when none was supplied, and
 * posts each decoded output buffer with its timestamp and flags to the stream.
 */
package media.decode;

import android.media.MediaCodec;

import app.mediacodec.FormatUtils;

import codec.CodecStream;
import codec.VideoCodecBase;

import java.io.IOException;

public class VideoTypeDecoder extends VideoCodecBase<VideoTypeDecoder, CodecStream> {

    @Override
    public VideoTypeDecoder build() throws IOException {
        // A format set beforehand is used as is.
        if (format != null) {
            super.build();
            return self();
        }

        // With neither a format nor a MIME type, build throws IllegalArgumentException.
        if (mimeType == null) {
            throw new IllegalArgumentException("call setVideoType first");
        }

        format = FormatUtils.createFormat(mimeType);
        return super.build();
    }

    @Override
    public VideoTypeDecoder self() {
        return this;
    }

    private void deliverFrame(byte[] data, MediaCodec.BufferInfo info) {
        stream.onData(data, info.presentationTimeUs, info.flags);
    }

    @Override
    public void onOutputBuffer(final MediaCodec.BufferInfo info, final byte[] data) {
        if (stream != null) {
            post(() -> deliverFrame(data, info));
        }
    }
}
