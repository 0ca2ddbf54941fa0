/*
 * Mutable record of one media store entry, filled through chained setters that each return this.
 * Fields start at 0 or null until set, and the bean checks no value.
 */
package com.dorratec.mediaprovider.data;

import android.net.Uri;

/**
 * A photo, video or audio entry of the device media store. type is a MediaType flag.
 * Setters return this so calls can be chained.
 */
public class MediaBean {

    private long id;

    /**
     * Holds a MediaType flag as a plain int; any value is accepted.
     */
    private int type;

    /**
     * uri and path are stored separately, and neither is derived from the other here.
     */
    private Uri uri;

    private String path;

    private String displayName;

    private long size;

    private long duration;

    public long getId() {
        return id;
    }

    public MediaBean setId(long id) {
        this.id = id;
        return this;
    }

    public int getType() {
        return type;
    }

    public MediaBean setType(int type) {
        this.type = type;
        return this;
    }

    public Uri getUri() {
        return uri;
    }

    public MediaBean setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public String getPath() {
        return path;
    }

    public MediaBean setPath(String path) {
        this.path = path;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public MediaBean setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public long getSize() {
        return size;
    }

    public MediaBean setSize(long size) {
        this.size = size;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public MediaBean setDuration(long duration) {
        this.duration = duration;
        return this;
    }
}
