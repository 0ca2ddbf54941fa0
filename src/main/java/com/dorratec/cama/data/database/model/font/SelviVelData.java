/*
 * Room entity for caption template resources in caption_template_data. It carries path, hash,
 * thumbnail, licence details, size, requiredPrime and a stored firstLoaded flag on top of
 * ResourceData. All three constructors chain to one base constructor. The one taking createDate
 * also computes the unstored newCreated flag. The one taking firstLoaded is what Room uses when
 * reading rows, since the other two are marked @Ignore.
 */
package com.dorratec.cama.data.database.model.font;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.cama.data.database.model.ResourceData;

/**
 * 字幕模板
 */
@Entity(tableName = "caption_template_data")
public class SelviVelData extends ResourceData {


    private String path;
    private String hash;
    private String thumb;

    private String licensePath;
    private String licenseName;
    private long size;
    private int requiredPrime;
  // 是否新下载的
    private boolean firstLoaded;

    public void setFirstLoaded(boolean firstLoaded) {
        this.firstLoaded = firstLoaded;
    }

    /**
     * Builds through the ten-argument constructor, then sets newCreated from createDate with the
     * inherited isResourceNewCreated check. This is the only path that can set newCreated to true.
     */
    @Ignore
    public SelviVelData(long resId, String label, String label_tw, String label_en, int sort, String path, String hash, String thumb,  int requiredPrime, long size,String createDate) {
        this(resId, label, label_tw, label_en, sort, path, hash, thumb, requiredPrime, size);

        newCreated = isResourceNewCreated(createDate);
    }

    @Ignore
    public SelviVelData(long resId, String label, String label_tw, String label_en, int sort, String path, String hash, String thumb,  int requiredPrime, long size) {
        super(resId, label, label_tw, label_en, sort);

        this.path = path;
        this.hash = hash;
        this.thumb = thumb;

        this.requiredPrime = requiredPrime;
        this.size = size;
    }
    public SelviVelData(long resId, String label, String label_tw, String label_en, int sort, String path, String hash, String thumb, int requiredPrime, long size, boolean firstLoaded) {
       this(resId,label,label_tw,label_en,sort,path,hash,thumb,requiredPrime,size);
        this.firstLoaded = firstLoaded;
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




    public SelviVelData setPath(String path) {
        this.path = path;
        return this;
    }

    public SelviVelData setHash(String hash) {
        this.hash = hash;
        return this;
    }


    /**
     * Unlike the path, hash and thumb setters, setSize returns void and cannot be chained.
     */
    public void setSize(long size) {
        this.size = size;
    }




    public SelviVelData setThumb(String thumb) {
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

    @Ignore
    private boolean newCreated;

    public boolean isNewCreated() {
        return newCreated;
    }

    public boolean isFirstLoaded() {
        return firstLoaded;
    }
}
