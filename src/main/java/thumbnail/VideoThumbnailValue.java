/*
 * Immutable VideoThumbnailModel whose equals, hashCode and toString all cover path, position and
 * height, which lets it serve as a Glide cache key.
 */
package thumbnail;

import androidx.annotation.NonNull;


public final class VideoThumbnailValue extends VideoThumbnailModel {
    @NonNull
    public final String videoPath;
    public final long position;
    public final int height;

    public VideoThumbnailValue(@NonNull String videoPath, long position, int height) {
        // A null path fails at construction with a NullPointerException.
        if (videoPath == null) {
            throw new NullPointerException("Null videoPath");
        }
        this.videoPath = videoPath;
        this.position = position;
        this.height = height;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @NonNull
    @Override
    public String getVideoPath() {
        return videoPath;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so it accepts any VideoThumbnailModel subtype.
        if (o instanceof VideoThumbnailModel) {
            VideoThumbnailModel that = (VideoThumbnailModel) o;
            return this.videoPath.equals(that.getVideoPath())
                    && this.position == that.getPosition()
                    && this.height == that.getHeight();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= videoPath.hashCode();
        h$ *= 1000003;
        // The long position is folded by xoring its high and low halves, and the compound
        // assignment keeps only the low 32 bits. Example: position 2^32 + 7 gives 1 xor (2^32 + 7)
        // = 2^32 + 6, which contributes 6; the multiplications wrap as int overflow.
        h$ ^= (position >>> 32) ^ position;
        h$ *= 1000003;
        h$ ^= height;
        return h$;
    }

    @Override
    public String toString() {
        return "VideoThumbnailModel{"
                + "videoPath=" + videoPath + ", "
                + "position=" + position + ", "
                + "height=" + height
                + "}";
    }
}
