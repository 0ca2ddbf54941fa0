/*
 * Describes one music entry with catalog ids, file details and display metadata. It is built
 * either by the five-argument constructor or by chained setters, all of which return this except
 * setExpireNew. Setting createAt also derives expireNew from the age of that timestamp.
 * getEffectiveId chooses between resId and id.
 */
package app.music4;

import com.dorratec.common.util.TimeUtils;

import java.util.Objects;

public class MusicTrack {
    public long id;
    public long musicId;
    public long resId;
    public String title;
    public String createAt;
    /**
     * Boxed, unlike the other ids, so it may hold null.
     */
    public Long albumId;
    public String artist;
    public String displayName;
    public boolean requirePrime;
    public boolean assetsFile;
    public String image;
    public String path;
    public long duration;
    public long size;
    public int firstClick;
    /**
     * Stays false until setCreateAt derives it or setExpireNew sets it.
     */
    public boolean expireNew = false;

    /**
     * Fields not passed here keep Java defaults: ids are 0, strings null and flags false.
     */
    public MusicTrack(String title, String artist, long musicId, String image, boolean requirePrime) {
        this.title = title;
        this.artist = artist;
        this.musicId = musicId;
        this.image = image;
        this.requirePrime = requirePrime;
    }

    public MusicTrack() {
    }

    public MusicTrack setMusicId(long musicId) {
        this.musicId = musicId;
        return this;
    }

    public MusicTrack setPath(String path) {
        this.path = path;
        return this;
    }

    public MusicTrack setResId(long resId) {
        this.resId = resId;
        return this;
    }

    public MusicTrack setRequirePrime(boolean requirePrime) {
        this.requirePrime = requirePrime;
        return this;
    }

    public MusicTrack setSize(long size) {
        this.size = size;
        return this;
    }

    public MusicTrack setTitle(String title) {
        this.title = title;
        return this;
    }

    public Long getAlbumId() {
        return albumId;
    }

    public String getArtist() {
        return artist;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getDuration() {
        return duration;
    }

    public int getFirstClick() {
        return firstClick;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public long getMusicId() {
        return musicId;
    }

    public String getPath() {
        return path;
    }

    // Prefers the resource id when one is set, otherwise the plain id.
    public long getEffectiveId() {
        // Example: with resId 7 and id 42 it returns 7; with resId 0 or negative and id 42 it
        // returns 42.
        return resId > 0 ? resId : id;
    }

    public long getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAssetsFile() {
        return assetsFile;
    }

    public boolean isExpireNew() {
        return expireNew;
    }

    public boolean isRequirePrime() {
        return requirePrime;
    }

    public MusicTrack setAlbumId(Long albumId) {
        this.albumId = albumId;
        return this;
    }

    public MusicTrack setArtist(String artist) {
        this.artist = artist;
        return this;
    }

    public MusicTrack setAssetsFile(boolean assetsFile) {
        this.assetsFile = assetsFile;
        return this;
    }

    public MusicTrack setCreateAt(String createAt) {
        this.createAt = createAt;
        // A null createAt is stored, but expireNew keeps its previous value.
        if (Objects.nonNull(createAt)) {
            long at = TimeUtils.toMillis(createAt);
            // 180 days is 180*24*60*60*1000 = 15,552,000,000 ms, which exceeds int range, so the
            // 180L literal keeps the arithmetic in long. A track created 200 days ago gets true
            // and one created 10 days ago gets false. A future timestamp gives a negative
            // difference, which also gives false.
            this.expireNew = (System.currentTimeMillis() - at) > (180L * 24 * 60 * 60 * 1000);
        }
        return this;
    }

    public MusicTrack setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public MusicTrack setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Returns void, so it cannot be chained, and a later setCreateAt with a non-null value
     * overwrites what it set.
     */
    public void setExpireNew(boolean expireNew) {
        this.expireNew = expireNew;
    }

    public MusicTrack setFirstClick(int firstClick) {
        this.firstClick = firstClick;
        return this;
    }

    public MusicTrack setId(long id) {
        this.id = id;
        return this;
    }

    public MusicTrack setImage(String image) {
        this.image = image;
        return this;
    }
}
