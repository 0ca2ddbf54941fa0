package codec;

import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codeccore.Codec;
import callback.StatusListener;

/**
 * Self-typed API so setters chain and return the concrete codec type.
 */
public interface CodecApi<T extends CodecApi<T, X>, X extends StatusListener> extends Codec<T, X> {
    /**
     * 设置视频解码格式
     * @param videoType 视频类型
     */
    @NonNull
    T setVideoType(int videoType);

    /**
     * 获取并移除下一个输入数据
     * @return 下一个输入，无则为null
     * @see #addInput(byte[])
     */
    @Nullable
    byte[] pollInputData();

    /**
     * 添加输入数据
     * @param data 待解输入
     */
    T addInput(@NonNull byte[] data);

    /**
     * 设置编码格式
     * @param format 对应 {@link MediaFormat}
     */
    T withFormat(@NonNull MediaFormat format);
}
