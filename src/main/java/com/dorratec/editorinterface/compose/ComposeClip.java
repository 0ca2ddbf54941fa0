/*
 * Holds one clip's file path and pixel size and lets it travel between Android components as a
 * Parcelable. Setters return the same instance so calls can be chained. The Parcel constructor,
 * reached through CREATOR, rebuilds the clip from what writeToParcel wrote.
 */
package com.dorratec.editorinterface.compose;

import android.os.Parcel;
import android.os.Parcelable;

public class ComposeClip implements Parcelable {

    public String path;
    public int height;
    public int width;

    public ComposeClip() {
    }

    public String getPath() {
        return path;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public ComposeClip setPath(String path) {
        this.path = path;
        return this;
    }

    public ComposeClip setHeight(int height) {
        this.height = height;
        return this;
    }

    public ComposeClip setWidth(int width) {
        this.width = width;
        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel fields are positional, so the write order is path, width, height, and the Parcel
        // constructor reads in exactly this order. Swapping the two int writes would silently
        // exchange width and height, even though the fields are declared height first.
        dest.writeString(this.path);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public ComposeClip(Parcel in) {
        this.path = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Creator<ComposeClip> CREATOR = new Creator<ComposeClip>() {
        @Override
        public ComposeClip createFromParcel(Parcel source) {
            return new ComposeClip(source);
        }

        @Override
        public ComposeClip[] newArray(int size) {
            return new ComposeClip[size];
        }
    };
}
