package thumbnail;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import z.n_2;

public final class VideoThumbnailModelLoader implements n_2 {

    public VideoThumbnailModelLoaderFactory factory;

    public VideoThumbnailModelLoader(VideoThumbnailModelLoaderFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean a(Object model) {
        // Casts without a check; any other model type throws ClassCastException.
        return handles((VideoThumbnailModel) model);
    }

    @Override
    @Nullable
    public n_2.a_2 b(Object model, int width, int height, t.e_2 options) {
        return b((VideoThumbnailModel) model, width, height, options);
    }

    @Nullable
    public n_2.a_2<Bitmap> b(VideoThumbnailModel model, int width, int height, t.e_2 options) {
        // The model itself forms the key, so requests with equal path, position and height share
        // cache entries.
        return new n_2.a_2<>(toKey(model), factory.createDataFetcher(model));
    }

    @xv.d_2
    public final n0.e_2 toKey(VideoThumbnailModel model) {
        return new n0.e_2(model);
    }

    public boolean handles(VideoThumbnailModel model) {
        // Accepts every model of this type.
        return true;
    }
}
