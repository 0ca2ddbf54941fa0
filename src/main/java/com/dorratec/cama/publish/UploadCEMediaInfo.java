/*
 * Wraps a MediaClip as a selectable album entry that can travel in a Parcel, keeping selection in
 * an ObservableBoolean and a Uri that setUri sets by chaining.
 */
package com.dorratec.cama.publish;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

import editor.timeline.MediaClip;

public class UploadCEMediaInfo implements Parcelable {

    public static final Creator<UploadCEMediaInfo> CREATOR = new Creator<UploadCEMediaInfo>() {
        @Override
        public UploadCEMediaInfo createFromParcel(Parcel source) {
            return new UploadCEMediaInfo(source);
        }

        @Override
        public UploadCEMediaInfo[] newArray(int size) {
            return new UploadCEMediaInfo[size];
        }
    };
    public MediaClip mediaInfo;
    public ObservableBoolean selected = new ObservableBoolean();
    public Uri uri;

    public UploadCEMediaInfo(MediaClip baseMediaInfo) {
        this.mediaInfo = baseMediaInfo;
        // Scales the clip's own duration down by 1000 in place, so wrapping the same clip twice
        // scales it twice; for example, 5,000,000 becomes 5,000.
        baseMediaInfo.setDuration(baseMediaInfo.getDuration() / 1000);
    }

    public MediaClip getMediaInfo() {
        return mediaInfo;
    }

    public int getDurationSeconds() {
        // Divides by 1000 again and rounds half up: 2,499 gives 2 seconds and 2,500 gives 3.
        return Math.round(mediaInfo.getDuration() / 1000f);
    }

    public boolean isSelected() {
        return this.selected.get();
    }

    public void setSelected(final boolean select) {
        this.selected.set(select);
    }

    public Uri getUri() {
        return uri;
    }

    public UploadCEMediaInfo setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mediaInfo, flags);
        dest.writeParcelable(this.selected, flags);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them and skips the constructor's scaling,
     * so a restored duration is not divided again.
     */
    public UploadCEMediaInfo(Parcel in) {
        this.mediaInfo = in.readParcelable(MediaClip.class.getClassLoader());
        this.selected = in.readParcelable(ObservableBoolean.class.getClassLoader());
    }
}
