/*
 * Base for AAC decoders that builds their MediaFormat from an ADTS header when none was supplied.
 * The instance initializer selects the MIME type through setVideoType(2). build() tries prepare
 * first, then probeAdts() and MediaCodecHelper.createAacFormat. onFormatChanged later records the
 * real output sample rate and channel count.
 */
package codec;

import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.mediacodec.AdtsParser;
import app.mediacodec.MediaCodecHelper;
import app.mediacodec.MediaExtractorUtils;
import callback.StatusListener;

public abstract class AacCodecBase<T extends AacCodecBase<T, X>, X extends StatusListener> extends BaseCodec<T, X> {
    public AdtsParser.AdtsHeader adtsInfo;
    public byte[] codecConfig;
    public int sampleRate;
    public int channelCount;

    {
        setVideoType(2);
    }

    public final boolean probeAdts() {
        // Seven bytes is the length of an ADTS header without CRC, so shorter config or input
        // cannot be parsed.
        boolean codecBad = codecConfig == null || codecConfig.length < 7;
        byte[] utility = pollInputData();
        boolean dataBad = utility == null || utility.length < 7;
        // Error -10201 is raised only when neither source has seven bytes; -10200 is raised when a
        // long enough source fails to parse.
        if (codecBad && dataBad) {
            notifyError("aac adts probe error", null, -10201);
            return false;
        }

        //若codecConfig足够长则使用该参数
        if (!codecBad) {
            utility = codecConfig;
        }
        adtsInfo = new AdtsParser.AdtsHeader();
        if (!AdtsParser.probe(adtsInfo, utility)) {
            //解析失败，必然是音频头有问题
            notifyError("aac adts probe error", null, -10200);
            return false;
        }
        return true;
    }

    @Override
    public T build() throws IOException {
        //1. 启动试探
        prepare(null, false);
        //2. 已准备好
        if (format != null) {
            super.build();
            return self();
        }
        //3. 解析adtsHeader
        if (!probeAdts()) return self();
        //4. 创建MediaFormat
        if (mimeType == null) {
            throw new IllegalArgumentException("call setMimeType first");
        }
        format = MediaCodecHelper.createAacFormat(mimeType, adtsInfo.sampleRate, adtsInfo.channelConfiguration, adtsInfo.data);
        return super.build();
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setCodecConfig(byte[] codecConfig) {
        this.codecConfig = codecConfig;
    }

    @Override
    public void onFormatChanged(@NonNull MediaFormat format) {
        super.onFormatChanged(format);
        // Missing keys fall back to 0, so callers see 0 until the codec reports an output format
        // carrying these values.
        sampleRate = MediaExtractorUtils.getIntOrDefault(format, MediaFormat.KEY_SAMPLE_RATE, 0);
        channelCount = MediaExtractorUtils.getIntOrDefault(format, MediaFormat.KEY_CHANNEL_COUNT, 0);
    }

    @Override
    public void release() {
        super.release();
        adtsInfo = null;
        codecConfig = null;
    }
}
