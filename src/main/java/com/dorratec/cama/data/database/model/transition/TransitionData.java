package com.dorratec.cama.data.database.model.transition;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.cama.data.database.model.ResourceData;

import java.util.Objects;

/**
 * Room entity for one transition, stored in table "transition_data". A transition whose path
 * names no file (no extension) is built into the engine (type 1); the others are played from a
 * downloaded or bundled file (type 2).
 */
@Entity(tableName = "transition_data")
public class TransitionData extends ResourceData {
    public static final int TYPE_BUILT_IN = 1;
    public static final int TYPE_FILE = 2;

    private long transitionId;
    private long size;
    private String path;
    private String hash;
    private String thumb;
    private String littleThumb;
    private int requiredPrime;
    private int transitionType;
    private String licensePath;
    private String licenseName;

    public TransitionData() {
    }

    @Ignore
    public TransitionData(long resId, long transitionId, String label, String label_tw, String label_en, int sort,
                          long size, String path, String hash, String thumb, String littleThumb, int requiredPrime) {
        super(resId, label, label_tw, label_en, sort);
        this.transitionId = transitionId;
        this.size = size;
        this.path = path;
        this.hash = hash;
        this.thumb = thumb;
        this.littleThumb = littleThumb;
        this.requiredPrime = requiredPrime;
        this.transitionType = path != null && path.contains(".") ? TYPE_FILE : TYPE_BUILT_IN;
    }

    public long getTransitionId() {
        return transitionId;
    }

    public void setTransitionId(long transitionId) {
        this.transitionId = transitionId;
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

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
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

    public int getRequiredPrime() {
        return requiredPrime;
    }

    public void setRequiredPrime(int requiredPrime) {
        this.requiredPrime = requiredPrime;
    }

    public int getTransitionType() {
        return transitionType;
    }

    public void setTransitionType(int transitionType) {
        this.transitionType = transitionType;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        TransitionData that = (TransitionData) o;
        return transitionId == that.transitionId && size == that.size && requiredPrime == that.requiredPrime
                && transitionType == that.transitionType && Objects.equals(path, that.path)
                && Objects.equals(hash, that.hash) && Objects.equals(thumb, that.thumb)
                && Objects.equals(littleThumb, that.littleThumb);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), transitionId, size, path, hash, thumb);
    }
}
