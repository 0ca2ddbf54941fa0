package thumbnail;

import com.dorratec.cama.AppConfig;

@x2.d_2
public abstract class VideoThumbnailModel {
    public static final int DEFAULT_HEIGHT = AppConfig.FrameSpec.THUMBNAIL_HEIGHT;

    /**
     * Uses the configured default thumbnail height.
     */
    public static VideoThumbnailModel create(@xv.d_2 String videoPath, long position) {
        return createWithHeight(videoPath, position, DEFAULT_HEIGHT);
    }

    public static VideoThumbnailModel createWithHeight(@xv.d_2 String videoPath, long position, int height) {
        return new VideoThumbnailValue(videoPath, position, height);
    }

    public abstract int getHeight();

    public abstract long getPosition();

    @xv.d_2
    public abstract String getVideoPath();
}
