/*
 * Encodes frames drawn onto a MediaCodec input surface, so feedInputBuffer has no buffers to fill
 * and always returns false.
 */
package encoder;

import android.media.MediaCodec;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.EncoderBuilder;
import base.EncoderCallback;

import encoder2.VideoOptions;

public class SurfaceEncoder extends EncoderBuilder<SurfaceEncoder, EncoderCallback> implements VideoOptions<SurfaceEncoder> {
    public Surface inputSurface;

    @Override
    public SurfaceEncoder self() {
        return this;
    }

    @Override
    public SurfaceEncoder prepare() {
        format = buildFormat();
        super.prepare();
        // MediaCodec hands out an input surface only between configure and start, so this follows
        // the base prepare; callers draw to it through getInputSurface.
        inputSurface = mediaCodec.createInputSurface();
        return self();
    }


    @Override
    public boolean feedInputBuffer(@NonNull MediaCodec codec, int index) throws Exception {
        return false;
    }

    @Nullable
    @Override
    public Surface getInputSurface() {
        return inputSurface;
    }
}
