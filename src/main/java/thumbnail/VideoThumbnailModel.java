/*
 * Describes which frame to take: a video path, a position and a target height. Both factory
 * methods build a VideoThumbnailValue, and create fills in DEFAULT_HEIGHT from the app's frame
 * config.
 */
package thumbnail;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import com.dorratec.cama.AppConfig;

@Keep
public abstract class VideoThumbnailModel {
    public static final int DEFAULT_HEIGHT = AppConfig.FrameSpec.THUMBNAIL_HEIGHT;

    public static VideoThumbnailModel create(@NonNull String videoPath, long position) {
        return createWithHeight(videoPath, position, DEFAULT_HEIGHT);
    }

    public static VideoThumbnailModel createWithHeight(@NonNull String videoPath, long position, int height) {
        return new VideoThumbnailValue(videoPath, position, height);
    }

    public abstract int getHeight();

    public abstract long getPosition();

    @NonNull
    public abstract String getVideoPath();
}
