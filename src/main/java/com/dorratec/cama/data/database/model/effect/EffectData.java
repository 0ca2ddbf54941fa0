/*
 * Room entity for the effect_data table describing one effect: its type, file size, path,
 * thumbnail, hash, ordering, required level and licence details, stored alongside the shared
 * ResourceData fields. Every constructor funnels into the twelve-argument one, which sets the
 * stored fields. The two outer constructors add either the stored firstLoaded flag or the
 * transient newCreated flag. Equality and hashing extend the superclass with the file-identity
 * fields, and clone rebuilds through the firstLoaded constructor.
 */
package com.dorratec.cama.data.database.model.effect;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.cama.data.database.model.ResourceData;

import java.util.Objects;

@Entity(tableName = "effect_data")
public class EffectData extends ResourceData {
    /**
     * Stored under column type_id; the other fields keep their Java names as column names.
     */
    @ColumnInfo(name = "type_id")
    private long typeId;
    private long size;
    private String path;
    private String thumb;
    private String hash;
    private int main_sort;
    private int requiredPrime;
    private String licensePath;
    private String licenseName;
    private boolean firstLoaded;
    /**
     * Not stored, so it is true only on objects built by the createDate constructor and stays
     * false on rows read back by Room.
     */
    @Ignore
    private boolean newCreated;

    /**
     * The base constructor assigns every other field first, then newCreated is derived from
     * createDate by the inherited isResourceNewCreated check.
     */
    @Ignore
    public EffectData(long resId, String label, String label_tw, String label_en, int sort, long typeId, long size,
                      String path, String thumb, String hash, int main_sort, int requiredPrime, String createDate) {
        this(resId, label, label_tw, label_en, sort, typeId, size, path, thumb, hash, main_sort, requiredPrime);
        newCreated = isResourceNewCreated(createDate);
    }

    /**
     * Root of the constructor chain; firstLoaded, licensePath and licenseName stay at false, null
     * and null here.
     */
    @Ignore
    public EffectData(long resId, String label, String label_tw, String label_en, int sort, long typeId, long size,
                      String path, String thumb, String hash, int main_sort, int requiredPrime) {
        super(resId, label, label_tw, label_en, sort);
        this.typeId = typeId;
        this.size = size;
        this.path = path;
        this.thumb = thumb;
        this.hash = hash;
        this.main_sort = main_sort;
        this.requiredPrime = requiredPrime;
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

    /**
     * The setters for size, path, thumb and hash return this so calls can be chained; the
     * remaining setters return void.
     */
    public EffectData setSize(long size) {
        this.size = size;
        return this;
    }

    public String getPath() {
        return path;
    }

    public EffectData setPath(String path) {
        this.path = path;
        return this;
    }

    public String getThumb() {
        return thumb;
    }

    public EffectData setThumb(String thumb) {
        this.thumb = thumb;
        return this;
    }

    public String getHash() {
        return hash;
    }

    public EffectData setHash(String hash) {
        this.hash = hash;
        return this;
    }

    /**
     * Copies through the firstLoaded constructor, so the copy always has null licensePath and
     * licenseName and a false newCreated, whatever this object holds.
     */
    @Override
    public EffectData clone() {
        return new EffectData(getResId(), getLabel(), getLabel_tw(), getLabel_en(), getSort(),
                getTypeId(), getSize(), getPath(), getThumb(), getHash(), getMain_sort(), getRequiredPrime(), isFirstLoaded());
    }

    public int getMain_sort() {
        return main_sort;
    }

    public void setMain_sort(int main_sort) {
        this.main_sort = main_sort;
    }

    public int getRequiredPrime() {
        return requiredPrime;
    }

    public void setRequiredPrime(int requiredPrime) {
        this.requiredPrime = requiredPrime;
    }

    @Override
    public String toString() {
        return "EffectData{" +
                "typeId=" + typeId +
                ", size=" + size +
                ", path='" + path + '\'' +
                ", thumb='" + thumb + '\'' +
                ", hash='" + hash + '\'' +
                ", main_sort=" + main_sort + "'" +
                ", requiredPrime=" + requiredPrime +
                '}';
    }

    /**
     * Two objects are equal when the superclass fields match and typeId, size, requiredPrime,
     * path, thumb and hash all match, with two null strings counting as equal. main_sort, the
     * licence fields and both flags play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof EffectData)) return false;
        if (!super.equals(o)) return false;

        EffectData that = (EffectData) o;

        if (typeId != that.typeId) return false;
        if (size != that.size) return false;
        if (requiredPrime != that.requiredPrime) return false;
        if (!Objects.equals(path, that.path)) return false;
        if (!Objects.equals(thumb, that.thumb)) return false;
        return Objects.equals(hash, that.hash);
    }

    /**
     * Hashes a subset of the fields that equals compares, so equal objects always get the same
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), typeId, size, path, thumb, hash);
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

    public EffectData(long resId, String label, String label_tw, String label_en, int sort, long typeId, long size, String path, String thumb, String hash, int main_sort, int requiredPrime, boolean firstLoaded) {
        this(resId, label, label_tw, label_en, sort, typeId, size, path, thumb, hash, main_sort, requiredPrime);
        this.firstLoaded = firstLoaded;
    }

    public boolean isNewCreated() {
        return newCreated;
    }
}
