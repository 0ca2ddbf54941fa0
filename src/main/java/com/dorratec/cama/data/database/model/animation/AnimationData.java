/*
 * Room entity for the animation_data table, adding thumbnail, file, hash, license, size and prime
 * fields to the values inherited from ResourceData. Only the five inherited values go through the
 * constructor. Room fills the other columns through the setters when it reads a row.
 */
package com.dorratec.cama.data.database.model.animation;

import androidx.room.Entity;

import com.dorratec.cama.data.database.model.ResourceData;

@Entity(tableName = "animation_data")
public class AnimationData extends ResourceData {

    private String thumb;

    /**
     * Defaults to 1 only for objects built in code. A row loaded from the database replaces it
     * through the setter with the stored value.
     */
    private int subType = 1;

    private String filePath;

    private String hash;

    private String licenseName;

    private String licensePath;

    private long size;

    /**
     * Follows the same rule as subType: it starts at 0, and stored rows overwrite it.
     */
    private int requiredPrime = 0;

    /**
     * The only constructor, so Room must use it. thumb, filePath, hash and the other fields stay
     * null or zero until their setters run.
     */
    public AnimationData(long resId, String label, String label_tw, String label_en, int sort) {
        super(resId, label, label_tw, label_en, sort);
    }

    public String getFilePath() {
        return filePath;
    }

    public String getHash() {
        return hash;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getLicensePath() {
        return licensePath;
    }

    public int getRequiredPrime() {
        return requiredPrime;
    }

    public long getSize() {
        return size;
    }

    public int getSubType() {
        return subType;
    }

    public String getThumb() {
        return thumb;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setLicensePath(String licensePath) {
        this.licensePath = licensePath;
    }

    public void setRequiredPrime(int requiredPrime) {
        this.requiredPrime = requiredPrime;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
