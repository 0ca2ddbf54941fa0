/*
 * Carries an update offer between components as a Parcelable. writeToParcel writes the five fields
 * in a fixed order and the Parcel constructor reads them back in that same order, so adding a
 * field means changing both together. isValid decides whether there is anything to offer.
 */
package com.dorratec.cama.data.api.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A newer app version that the server offers: its name, kind ("dev" for test builds), download
 * address, whether the update is forced, and the text shown with it.
 */
public class VersionInfo implements Parcelable {

    public String version;
    public String versionType;
    public String fileURL;
    public boolean forceUpdate;
    public String noticeLine;

    public VersionInfo() {
    }

    protected VersionInfo(Parcel in) {
        version = in.readString();
        versionType = in.readString();
        fileURL = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        forceUpdate = in.readByte() != 0;
        noticeLine = in.readString();
    }

    /** True when there is a version to update to: it has a name and a download address. */
    public boolean isValid() {
        // TextUtils.isEmpty treats null and "" alike, so an offer missing either the name or the
        // url is invalid.
        return !TextUtils.isEmpty(version) && !TextUtils.isEmpty(fileURL);
    }

    public String getVersion() {
        return version;
    }

    public String getVersionType() {
        return versionType;
    }

    public String getFileURL() {
        return fileURL;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getNoticeLine() {
        return noticeLine;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(versionType);
        dest.writeString(fileURL);
        dest.writeByte((byte) (forceUpdate ? 1 : 0));
        dest.writeString(noticeLine);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel in) {
            return new VersionInfo(in);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };
}
