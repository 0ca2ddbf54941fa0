/*
 * Glide data fetcher that extracts one video frame as a Bitmap for a VideoThumbnailModel. It uses
 * a supplied VideoFrameExtractor, or VideoUtils.extractFrameAtHeight when none is given.
 * Extraction runs synchronously inside loadData, and cancel only sets a flag; loadData checks that
 * flag before and after extraction, so a cancelled request reports failure instead of delivering a
 * frame.
 */
package thumbnail;

import com.bumptech.glide.load.data.DataFetcher;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import app.audio.VideoUtils;
import videoframe.VideoFrameExtractor;

public class VideoThumbnailDataFetcher implements DataFetcher<Bitmap> {
    public final VideoThumbnailModel model;
    /**
     * Null means frames come from VideoUtils instead.
     */
    public VideoFrameExtractor thumbnailFetcher;
    public boolean cancelled;

    public VideoThumbnailDataFetcher(VideoThumbnailModel model) {
        this(model, null);
    }

    public VideoThumbnailDataFetcher(VideoThumbnailModel model, VideoFrameExtractor thumbnailFetcher) {
        this.model = model;
        this.thumbnailFetcher = thumbnailFetcher;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Bitmap> callback) {
        if (isCancelled()) {
            notifyFailure(callback);
            return;
        }
        Bitmap bitmap;
        if (thumbnailFetcher != null) {
            // The two paths take the same values in different orders: position then height here,
            // but height, path, position for VideoUtils.
            bitmap = thumbnailFetcher.getFrame(model.getPosition(), model.getHeight());
        } else {
            bitmap = VideoUtils.extractFrameAtHeight(model.getHeight(), model.getVideoPath(), model.getPosition());
        }
        if (isCancelled()) {
            notifyFailure(callback);
        } else if (bitmap != null && !bitmap.isRecycled()) {
            notifySuccess(callback, bitmap);
        } else {
            notifyFailure(callback);
        }
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public final void notifySuccess(DataFetcher.DataCallback<? super Bitmap> callback, Bitmap bitmap) {
        callback.onDataReady(bitmap);
    }

    public final void notifyFailure(DataFetcher.DataCallback<? super Bitmap> callback) {
        // The message carries the model's toString, so it shows path, position and height.
        callback.onLoadFailed(new IllegalStateException("缩略图加载失败, mModel: " + model));
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @NonNull
    @Override
    public Class<Bitmap> getDataClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // LOCAL tells Glide the frame was read on the device, not fetched remotely.
        return DataSource.LOCAL;
    }
}
