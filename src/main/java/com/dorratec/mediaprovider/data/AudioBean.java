/*
 * MediaBean for audio, adding title, artist and album art uri. Its own setters return AudioBean,
 * but inherited setters return MediaBean, so call these first in a chain.
 */
package com.dorratec.mediaprovider.data;

/**
 * An audio entry of the media store, with its tags and album art.
 */
public class AudioBean extends MediaBean {

    private String title;

    private String artist;

    private String albumArtUri;

    public String getTitle() {
        return title;
    }

    public AudioBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getArtist() {
        return artist;
    }

    public AudioBean setArtist(String artist) {
        this.artist = artist;
        return this;
    }

    public String getAlbumArtUri() {
        return albumArtUri;
    }

    public AudioBean setAlbumArtUri(String albumArtUri) {
        this.albumArtUri = albumArtUri;
        return this;
    }
}
