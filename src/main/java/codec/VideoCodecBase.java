/*
 * Base for video decoders that keeps the width and height reported by the codec's output format.
 * Values are 0 until onFormatChanged runs or when the format lacks the keys. setParameterSets is
 * an empty hook for subclasses.
 */
package codec;

import android.media.MediaFormat;

import androidx.annotation.NonNull;

import app.mediacodec.MediaExtractorUtils;
import callback.StatusListener;

public abstract class VideoCodecBase<T extends VideoCodecBase<T, X>, X extends StatusListener> extends BaseCodec<T, X> {
    public int width;
    public int height;

    public int getHeight() { return height; }

    public int getWidth() {
        return width;
    }

    /**用于配置部分解码格式
     * @param sps spsNal
     * @param pps ppsNal
     * @param vps vpsNal
     */
    public void setParameterSets(byte[] sps, byte[] pps, byte[] vps) {}

    @Override
    public void onFormatChanged(@NonNull MediaFormat format) {
        super.onFormatChanged(format);
        height = MediaExtractorUtils.getIntOrDefault(format, MediaFormat.KEY_HEIGHT, 0);
        // A missing key yields 0 rather than keeping the previous dimension.
        width = MediaExtractorUtils.getIntOrDefault(format, MediaFormat.KEY_WIDTH, 0);
    }
}
