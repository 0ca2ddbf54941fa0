/*
 * A video decoder that keeps copies of codec parameter sets and, when no format was supplied,
 * builds a MediaFormat for the chosen MIME type that carries them as codec-specific data. For AVC,
 * sps becomes csd-0 and pps becomes csd-1; for HEVC only vps becomes csd-0. The sets reach the
 * format only if setParameterSets is called before build.
 */
package media.decode;

import android.media.MediaFormat;

import app.mediacodec.FormatUtils;

import codec.VideoCodecBase;

import callback.StatusListener;

import media.Logger;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class CodecConfigDecoder extends VideoCodecBase<CodecConfigDecoder, StatusListener> {

    /**
     * Private copies, so later edits to the caller's arrays do not reach the format; an array is
     * reallocated only when the length changes.
     */
    public byte[] avcCsd0;
    public byte[] avcCsd1;
    public byte[] hevcCsd;

    @Override
    public void setParameterSets(byte[] sps, byte[] pps, byte[] vps) {
        // A null argument leaves the earlier stored set in place rather than clearing it.
        if (sps != null) {
            if (avcCsd0 == null || avcCsd0.length != sps.length) {
                avcCsd0 = new byte[sps.length];
            }
            System.arraycopy(sps, 0, avcCsd0, 0, sps.length);
        }

        if (pps != null) {
            if (avcCsd1 == null || avcCsd1.length != pps.length) {
                avcCsd1 = new byte[pps.length];
            }
            System.arraycopy(pps, 0, avcCsd1, 0, pps.length);
        }

        if (vps != null) {
            if (hevcCsd == null || hevcCsd.length != vps.length) {
                hevcCsd = new byte[vps.length];
            }
            System.arraycopy(vps, 0, hevcCsd, 0, vps.length);
        }
    }

    @Override
    public CodecConfigDecoder build() throws IOException {
        // A format set beforehand is used as is, and the stored parameter sets are not applied.
        if (format != null) {
            super.build();
            return self();
        }

        // Without a preset format the MIME type is required; otherwise build throws
        // IllegalArgumentException.
        if (mimeType == null) {
            throw new IllegalArgumentException("call setVideoType first");
        }

        format = FormatUtils.createFormat(mimeType);
        if (mimeType.equals(MediaFormat.MIMETYPE_VIDEO_AVC)) {
            if (avcCsd0 != null) {
                // put moves the position to the end, so it is rewound to 0 for the codec to read
                // from the first byte: a 10-byte sps leaves position 10 until the rewind.
                ByteBuffer buffer = ByteBuffer.allocate(avcCsd0.length);
                buffer.put(avcCsd0);
                ((Buffer) buffer).position(0);
                format.setByteBuffer("csd-0", buffer);
            }
            if (avcCsd1 != null) {
                ByteBuffer buffer = ByteBuffer.allocate(avcCsd1.length);
                buffer.put(avcCsd1);
                ((Buffer) buffer).position(0);
                format.setByteBuffer("csd-1", buffer);
            }
        }

        // A MIME type other than AVC or HEVC gets a plain format with no csd entries.
        if (mimeType.equals(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
            if (hevcCsd != null) {
                ByteBuffer buffer = ByteBuffer.allocate(hevcCsd.length);
                buffer.put(hevcCsd);
                ((Buffer) buffer).position(0);
                format.setByteBuffer("csd-0", buffer);
            }
        }

        Logger.info("decoder format----%s", format);
        return super.build();
    }

    @Override
    public CodecConfigDecoder self() {
        return this;
    }
}
