/*
 * Glide model loader that turns a VideoThumbnailModel into load data, pairing a cache key with a
 * new fetcher from the owning factory.
 */
package thumbnail;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;


public final class VideoThumbnailModelLoader implements ModelLoader<VideoThumbnailModel, Bitmap> {

    public VideoThumbnailModelLoaderFactory factory;

    public VideoThumbnailModelLoader(VideoThumbnailModelLoaderFactory factory) {
        this.factory = factory;
    }

    @Override
    @Nullable
    public ModelLoader.LoadData<Bitmap> buildLoadData(@NonNull VideoThumbnailModel model, int width, int height, @NonNull Options options) {
        // Requested width, height and options are ignored; the frame height comes from the model.
        return new ModelLoader.LoadData<>(toKey(model), factory.createDataFetcher(model));
    }

    @NonNull
    public final ObjectKey toKey(VideoThumbnailModel model) {
        // The key wraps the model, so Glide treats models with equal path, position and height as
        // the same cache entry.
        return new ObjectKey(model);
    }

    @Override
    public boolean handles(@NonNull VideoThumbnailModel model) {
        // Accepts every model.
        return true;
    }
}
