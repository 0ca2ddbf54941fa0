/*
 * Holds one thumbnail frame of a video, at a time point and output height, and loads its bitmap
 * through a lazily created low-priority loader. The frame model is built in the constructor.
 * setVideoPath replaces it, keeping position and height, and drops the loader so the next
 * getLoader builds one for the new model. recycle also clears the frame, so the time point and
 * path getters need a frame that has not been recycled.
 */
package app.resource3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;

import org.jetbrains.annotations.NotNull;
import app.timing.ParamResourceAction;
import media.resource.BitmapTarget;
import media.resource.Recyclable;
import thumbnail.VideoThumbnailModel;
import thumbnail.VideoThumbnailValue;

/** 从 VideoClipData 中拆分出来的一帧 */
public class FrameItemData implements Recyclable {
    public VideoThumbnailModel frame;
    @Nullable
    public BitmapTarget<VideoThumbnailModel> loader;

    public FrameItemData(long timePoint, @NonNull String videoPath, int height) {
        frame = VideoThumbnailModel.createWithHeight(
                videoPath, timePoint, height);
    }

    public void release() {
        if (loader != null) {
            loader.release();
            loader = null;
        }
    }

    @Override
    public void recycle() {
        if (loader != null) {
            loader.recycle();
            loader = null;
        }
        frame = null;
    }

    @Nullable
    public Bitmap getBitmap() {
        // Passes no listener, so the bitmap comes from the loader's own get-or-load path with
        // nobody notified.
        return getLoader().getOrLoadBitmap(null);
    }

    @Nullable
    public Bitmap loadBitmap(Context context, ParamResourceAction<VideoThumbnailModel, Bitmap> onResourceListener) {
        return getLoader().loadBitmap(context, onResourceListener);
    }

    @NotNull
    public final BitmapTarget<VideoThumbnailModel> getLoader() {
        if (loader == null) {
            loader = new BitmapTarget<>(frame, null, Priority.LOW);
        }
        return loader;
    }

    public long getTimePoint() {
        return frame.getPosition();
    }

    public String getVideoPath() {
        return frame.getVideoPath();
    }

    @Override
    public boolean isValid() {
        return loader != null && loader.isValid();
    }

    public void setVideoPath(String path) {
        long position = frame.getPosition();
        int outputHeight = frame.getHeight();
        frame = new VideoThumbnailValue(path, position, outputHeight);
        // Dropping the loader here keeps a loader for the old path from being reused.
        loader = null;
    }
}
