/*
 * Room entity for a caption style resource in the caption_style_data table. It adds file path,
 * content hash, thumbnail, licence path and name, size and requiredPrime to the shared
 * ResourceData fields. The constructor sets the core values, but licensePath and licenseName start
 * null and are filled only through their setters. The path, hash, size and thumb setters return
 * this so they can be chained, while the other setters return nothing. equals and hashCode are
 * overridden together so that instances compare by content rather than by captionStyleId.
 */
package com.dorratec.cama.data.database.model.font;

import androidx.room.Entity;

import com.dorratec.cama.data.database.model.ResourceData;

import java.util.Objects;

/**
 * 字幕样式
 */
@Entity(tableName = "caption_style_data")
public class CaptionStyleData extends ResourceData implements Cloneable {

    /**
     * Neither compared in equals nor hashed, so two rows that differ only in this id count as
     * equal.
     */
    private long captionStyleId;
    private String path;
    private String hash;
    private String thumb;
    private String licensePath;
    private String licenseName;

    private long size;


    private int requiredPrime;

    /**
     * Checks the parent fields through super.equals, then size, path, hash, thumb, licensePath,
     * requiredPrime and licenseName. The instanceof test lets a subclass instance match, and
     * Objects.equals makes a null String field match only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null){
            return false;
        }
        if (this == o) return true;
        if (!(o instanceof CaptionStyleData)) return false;
        if (!super.equals(o)){
            return false;
        }
        CaptionStyleData that = (CaptionStyleData) o;
        if (size != that.size) {
            return false;
        }
        if (!Objects.equals(path, that.path)) {
            return false;
        }
        if (!Objects.equals(hash, that.hash)) {
            return false;
        }
        if (!Objects.equals(thumb, that.thumb)) {
            return false;
        }
        if (!Objects.equals(licensePath, that.licensePath)) {
            return false;
        }

        if (requiredPrime != that.requiredPrime){
            return false;
        }

        return Objects.equals(licenseName,that.licenseName);
    }



    /**
     * licensePath and licenseName are not parameters, so a freshly built instance has both null
     * until setLicensePath and setLicenseName are called.
     */
    public CaptionStyleData(long captionStyleId, long resId, String label, String label_tw, String label_en, int sort, long size, String path, String hash, String thumb,  int requiredPrime) {
        super(resId, label, label_tw, label_en, sort);
        this.captionStyleId = captionStyleId;
        this.size = size;
        this.path = path;
        this.hash = hash;
        this.thumb = thumb;

        this.requiredPrime = requiredPrime;
    }

    public long getCaptionStyleId() {
        return captionStyleId;
    }

    public void setCaptionStyleId(long captionStyleId) {
        this.captionStyleId = captionStyleId;
    }

    public long getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }


    public String getHash() {
        return hash;
    }




    /**
     * Returns this so calls can be chained, e.g. data.setPath(p).setHash(h).setSize(n).
     */
    public CaptionStyleData setPath(String path) {
        this.path = path;
        return this;
    }

    public CaptionStyleData setHash(String hash) {
        this.hash = hash;
        return this;
    }


    public CaptionStyleData setSize(long size) {
        this.size = size;
        return this;
    }




    public CaptionStyleData setThumb(String thumb) {
        this.thumb = thumb;
        return this;
    }

    public String getThumb() {
        return thumb;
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


    public int getRequiredPrime() {
        return requiredPrime;
    }

    public void setRequiredPrime(int requiredPrime) {
        this.requiredPrime = requiredPrime;
    }

    /**
     * Combines the parent hash with size and the String fields using the usual multiplier of 31.
     * requiredPrime and captionStyleId are left out, which stays consistent with equals because
     * every hashed field is also compared there.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the 64-bit size into 32 bits by XOR of its two halves: size 4294967297 (high word
        // 1, low word 1) gives 0.
        result = 31 * result + (int) (size ^ (size >>> 32));
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (hash != null ? hash.hashCode() : 0);
        result = 31 * result + (thumb != null ? thumb.hashCode() : 0);
        result = 31 * result + (licensePath != null ? licensePath.hashCode() : 0);
        result = 31 * result + (licenseName != null ? licenseName.hashCode() : 0);
        return result;
    }
}
