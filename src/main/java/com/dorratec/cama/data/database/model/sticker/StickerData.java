package com.dorratec.cama.data.database.model.sticker;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.cama.data.database.model.ResourceData;

import java.util.Objects;

/**
 * Room entity for one sticker, stored in table "sticker_data". Bundled stickers carry a negative
 * hash; stickerId is the server's sticker id (0 for bundled ones).
 */
@Entity(tableName = "sticker_data")
public class StickerData extends ResourceData {
    @ColumnInfo(name = "type_id")
    private long typeId;
    private long size;
    private String name;
    private float scale;
    private String thumb;
    private String littleThumb;
    private String path;
    private String hash;
    private int requiredPrime;
    private String licensePath;
    private String licenseName;
    private boolean firstLoaded;
    private long stickerId;
    /** Not persisted: set from the server's creation date when the item is built. */
    @Ignore
    private boolean newCreated;

    public StickerData() {
    }

    @Ignore
    public StickerData(long resId, String label, String label_tw, String label_en, int sort, long typeId, long size,
                       String name, float scale, String thumb, String littleThumb, String path, String hash,
                       int requiredPrime, String createDate, long stickerId) {
        super(resId, label, label_tw, label_en, sort);
        this.typeId = typeId;
        this.size = size;
        this.name = name;
        this.scale = scale;
        this.thumb = thumb;
        this.littleThumb = littleThumb;
        this.path = path;
        this.hash = hash;
        this.requiredPrime = requiredPrime;
        this.stickerId = stickerId;
        newCreated = isResourceNewCreated(createDate);
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLittleThumb() {
        return littleThumb;
    }

    public void setLittleThumb(String littleThumb) {
        this.littleThumb = littleThumb;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getRequiredPrime() {
        return requiredPrime;
    }

    public void setRequiredPrime(int requiredPrime) {
        this.requiredPrime = requiredPrime;
    }

    public String getLicensePath() {
        return licensePath;
    }

    public void setLicensePath(String licensePath) {
        this.licensePath = licensePath;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public boolean isFirstLoaded() {
        return firstLoaded;
    }

    public void setFirstLoaded(boolean firstLoaded) {
        this.firstLoaded = firstLoaded;
    }

    public long getStickerId() {
        return stickerId;
    }

    public void setStickerId(long stickerId) {
        this.stickerId = stickerId;
    }

    public boolean isNewCreated() {
        return newCreated;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        StickerData that = (StickerData) o;
        return typeId == that.typeId && size == that.size && Float.compare(scale, that.scale) == 0
                && requiredPrime == that.requiredPrime && Objects.equals(path, that.path)
                && Objects.equals(thumb, that.thumb) && Objects.equals(littleThumb, that.littleThumb)
                && Objects.equals(hash, that.hash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), typeId, size, path, thumb, hash);
    }
}
