/*
 * Describes an encoder's video settings: source and input kind, rate control, quality and
 * geometry. Every setter returns the self-bound type T so calls chain, and one getter exposes the
 * input surface.
 */
package encoder2;

import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.zymediacodec.codecbase.mediarecod.VideoEncoderInputType;
import com.dorratec.zymediacodec.codecbase.mediarecod.VideoEncoderRateType;

import codec.Configurable;

public interface VideoOptions<T extends VideoOptions<T>> extends Configurable<T> {
    /**
     * May return null, as the annotation marks, so callers must check before using the surface.
     */
    @Nullable
    Surface getInputSurface();

    T setInputType(VideoEncoderInputType inputType);

    T setQuality(int quality);

    T setFrameRate(int frameRate);

    T setProfile(int profile);

    T setSource(MediaSource mediaSource);

    T setRateType(VideoEncoderRateType rateType);

    T setGopLength(int length);

    T setConfig(@NonNull byte[] config);

    T setMaxWidth(int maxWidth);

    T setResolution(int width, int height);
}
