/*
 * A mutable value pairing a thumbnail path with a duration, and each setter returns this so calls
 * can be chained. Equality and the hash both use the two fields, so items with the same path and
 * duration compare equal.
 */
package app.media;

import androidx.databinding.BaseObservable;

import java.util.Objects;

public class MediaItem extends BaseObservable {

    public long duration;

    public String thumbPath;

    public long getDuration() {
        return duration;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public MediaItem setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public MediaItem setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
        return this;
    }

    /**
     * Both fields are public and mutable, so changing one after the item is put in a HashSet or
     * used as a HashMap key leaves it under its old hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) o;
        return duration == mediaItem.duration
               && Objects.equals(thumbPath, mediaItem.thumbPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(thumbPath, duration);
    }
}
