/*
 * Holds one media item's path, uri, title, type, duration and mute and reverse flags, copies it
 * with a fresh id, and writes part of it to a Parcel. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. reversed and originalPath are not parcelled and
 * come back as false and null, and the inherited id is not written either.
 */
package editor.timeline;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorratec.common.util.FileUtils;
import com.dorratec.editorinterface.edit.MediaType;

import java.util.UUID;

import item.ItemSetter;

public class MediaClip extends ItemSetter implements Parcelable {
    public long duration;
    public String path;
    public String title;
    public MediaType mediaType;
    public boolean muted;
    public String uri;
    public boolean reversed;
    public String originalPath;

    @Override
    public MediaClip clone() {
        MediaClip clone = new MediaClip();
        clone.path = path;
        clone.duration = duration;
        clone.mediaType = mediaType;
        clone.title = title;
        clone.muted = muted;
        clone.uri = uri;
        clone.reversed = reversed;
        clone.originalPath = originalPath;
        // the copy gets an id of its own
        clone.id = UUID.randomUUID().toString();
        return clone;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public long getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    /** The file path behind the path, which may be a content uri. */
    public String getRealPath() {
        // Uri.parse throws NullPointerException on a null path, so call this only after a path is
        // set.
        return FileUtils.getRealPath(Uri.parse(path));
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMuted() {
        return muted;
    }

    public MediaClip setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public MediaClip setPath(String path) {
        this.path = path;
        return this;
    }

    public MediaClip setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public MediaClip setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public MediaClip setReversed(boolean reversed) {
        this.reversed = reversed;
        return this;
    }

    public MediaClip setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public MediaClip setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(path);
        // The enum is written as its ordinal, with -1 standing for null, so reordering the
        // MediaType constants changes what a written ordinal decodes to.
        dest.writeInt(mediaType == null ? -1 : mediaType.ordinal());
        dest.writeLong(duration);
        dest.writeInt(muted ? 1 : 0);
        dest.writeString(uri);
    }

    public MediaClip() {
    }

    public MediaClip(Parcel in) {
        this.title = in.readString();
        this.path = in.readString();
        int tmpMediaType = in.readInt();
        // Example: 2 reads back as MediaType.values()[2] and -1 as null; a value past the last
        // constant throws ArrayIndexOutOfBoundsException.
        this.mediaType = tmpMediaType == -1 ? null : MediaType.values()[tmpMediaType];
        this.duration = in.readLong();
        // Booleans travel as 1 or 0, and any int other than 1 reads as false.
        this.muted = in.readInt() == 1;
        this.uri = in.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR field, which rebuilds clips through the
     * Parcel constructor.
     */
    public static final Creator<MediaClip> CREATOR = new Creator<MediaClip>() {
        @Override
        public MediaClip createFromParcel(Parcel source) {
            return new MediaClip(source);
        }

        @Override
        public MediaClip[] newArray(int size) {
            return new MediaClip[size];
        }
    };
}
