/*
 * Room entity for the sticker_animation_data table that adds per-item file path, license name and
 * path, hash, thumbnail, size and two integer settings to the shared ResourceData fields. The
 * constructor only forwards the id, the three labels and the sort order to ResourceData. Every
 * field declared here starts at its default and is filled through its setter, and Room reads and
 * writes these private fields through the same getters and setters.
 */
package com.dorratec.cama.data.database.model.ixsatia;

import androidx.room.Entity;

import com.dorratec.cama.data.database.model.ResourceData;

@Entity(tableName = "sticker_animation_data")
public class IxsaTiaData extends ResourceData {

    /**
     * Starts at 1, not 0, so an object whose setter is never called still reports subType 1.
     */
    private int subType = 1;
    private String filePath;
    private String licenseName;
    private String licensePath;
    private String hash;
    private String thumb;
    /**
     * Held as a long, wider than the int size that the file entity constructors take.
     */
    private long size;
    /**
     * Set to zero explicitly, the same value an unset int field would hold.
     */
    private int requiredPrime = 0;

    public IxsaTiaData(long resId, String label, String label_tw, String label_en, int sort) {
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
