package com.dorratec.cama.data.database.model.music;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One piece of music in the user's list, stored in table "music_info_data" and keyed by its file:
 * imported from the phone or taken from the downloaded music.
 */
@Entity(tableName = "music_info_data")
public class MusicInfoData {
    @PrimaryKey
    @NonNull
    private String musicPath = "";
    private String musicName;
    private String musicImage;
    private long duration;
    private long size;
    private long importTimestamp;
    private boolean requirePrime;
    private int albumType;

    @NonNull
    public String getMusicPath() {
        return musicPath;
    }

    public void setMusicPath(@NonNull String musicPath) {
        this.musicPath = musicPath;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicImage() {
        return musicImage;
    }

    public void setMusicImage(String musicImage) {
        this.musicImage = musicImage;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getImportTimestamp() {
        return importTimestamp;
    }

    public void setImportTimestamp(long importTimestamp) {
        this.importTimestamp = importTimestamp;
    }

    public boolean isRequirePrime() {
        return requirePrime;
    }

    public void setRequirePrime(boolean requirePrime) {
        this.requirePrime = requirePrime;
    }

    public int getAlbumType() {
        return albumType;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MusicInfoData that = (MusicInfoData) o;
        return duration == that.duration && size == that.size && importTimestamp == that.importTimestamp
                && requirePrime == that.requirePrime && albumType == that.albumType
                && musicPath.equals(that.musicPath) && Objects.equals(musicName, that.musicName)
                && Objects.equals(musicImage, that.musicImage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(musicPath, musicName, importTimestamp);
    }
}
