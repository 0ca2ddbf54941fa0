package com.dorratec.cama.data.database.model.music;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.cama.data.database.model.ResourceData;

import java.util.Objects;

/**
 * Room entity for one piece of music, stored in table "music_data". albumId is null for music
 * outside any album; albumIdCopy keeps the server's album id. duration is in microseconds.
 */
@Entity(tableName = "music_data")
public class MusicData extends ResourceData {
    @ColumnInfo(name = "album_id")
    private Long albumId;
    private long albumIdCopy;
    private String hash;
    private long duration;
    private long size;
    private String path;
    private String thumb;
    private int requiredPrime;
    private int firstClick;
    private String createAt;
    private long fileDownloadTimestamp;

    public MusicData() {
    }

    @Ignore
    public MusicData(long id, long resId, Long albumId, String label, String label_tw, String label_en, int sort,
                     String hash, long duration, long size, String path, String thumb, int requiredPrime) {
        this(id, resId, label, label_tw, label_en, sort, hash, duration, size, path, thumb, requiredPrime);
        this.albumId = albumId;
    }

    @Ignore
    public MusicData(long id, long resId, String label, String label_tw, String label_en, int sort,
                     String hash, long duration, long size, String path, String thumb, int requiredPrime) {
        super(resId, label, label_tw, label_en, sort);
        setId(id);
        this.hash = hash;
        this.duration = duration;
        this.size = size;
        this.path = path;
        this.thumb = thumb;
        this.requiredPrime = requiredPrime;
    }

    public Long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(Long albumId) {
        this.albumId = albumId;
    }

    public long getAlbumIdCopy() {
        return albumIdCopy;
    }

    public void setAlbumIdCopy(long albumIdCopy) {
        this.albumIdCopy = albumIdCopy;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getRequiredPrime() {
        return requiredPrime;
    }

    public void setRequiredPrime(int requiredPrime) {
        this.requiredPrime = requiredPrime;
    }

    public int getFirstClick() {
        return firstClick;
    }

    public void setFirstClick(int firstClick) {
        this.firstClick = firstClick;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public long getFileDownloadTimestamp() {
        return fileDownloadTimestamp;
    }

    public void setFileDownloadTimestamp(long fileDownloadTimestamp) {
        this.fileDownloadTimestamp = fileDownloadTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        MusicData that = (MusicData) o;
        return getId() == that.getId() && duration == that.duration && size == that.size
                && requiredPrime == that.requiredPrime && firstClick == that.firstClick
                && Objects.equals(albumId, that.albumId) && Objects.equals(hash, that.hash)
                && Objects.equals(path, that.path) && Objects.equals(thumb, that.thumb);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), albumId, hash, path);
    }
}
