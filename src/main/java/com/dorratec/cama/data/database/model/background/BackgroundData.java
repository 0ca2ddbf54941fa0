/*
 * Room entity for the background_data table describing one background: its resource id, labels,
 * sort order, size, path, thumbnail, md5, prime and license values. Room builds rows with the
 * empty constructor and fills each column through the setters. The thirteen-argument constructor
 * is for code that creates entries, and it turns a creation-time string into a long.
 */
package com.dorratec.cama.data.database.model.background;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dorratec.common.util.TimeUtils;

@Entity(tableName = "background_data")
public class BackgroundData {

    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Stored in column res_id. It is separate from the generated row id and is never derived from
     * it.
     */
    @ColumnInfo(name = "res_id")
    private long resId;

    private String label;

    private String label_tw;

    private String label_en;

    private int sort;

    private long size;

    private String path;

    private String thumb;

    private String md5;

    private String prime;

    /**
     * Stored in column license_name, while the license field below keeps its own name as its
     * column.
     */
    @ColumnInfo(name = "license_name")
    private String licenseName;

    private String license;

    /**
     * Stays 0 unless a setter or the full constructor changes it.
     */
    private long create_at = 0;


    /**
     * Room uses this constructor because the other one is ignored. Every field except create_at
     * starts null or zero.
     */
    public BackgroundData() {
    }

    public long getCreate_at() {
        return create_at;
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLabel_en() {
        return label_en;
    }

    public String getLabel_tw() {
        return label_tw;
    }

    public String getLicense() {
        return license;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {
        return path;
    }

    public String getPrime() {
        return prime;
    }

    public long getResId() {
        return resId;
    }

    public long getSize() {
        return size;
    }

    public int getSort() {
        return sort;
    }

    public String getThumb() {
        return thumb;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabel_en(String label_en) {
        this.label_en = label_en;
    }

    public void setLabel_tw(String label_tw) {
        this.label_tw = label_tw;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPrime(String prime) {
        this.prime = prime;
    }

    public void setResId(long resId) {
        this.resId = resId;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Copies each argument straight into its field except create_at, which TimeUtils.toLong
     * converts from a string. id is left at 0 so that inserting the object generates a new row id.
     */
    @Ignore
    public BackgroundData(long resId, String label, String label_tw, String label_en, int sort,
                          long size, String path, String thumb, String md5, String prime,
                          String licenseName, String license, String create_at) {
        this.resId = resId;
        this.label = label;
        this.label_tw = label_tw;
        this.label_en = label_en;
        this.sort = sort;
        this.size = size;
        this.path = path;
        this.thumb = thumb;
        this.md5 = md5;
        this.prime = prime;
        this.licenseName = licenseName;
        this.license = license;
        this.create_at = TimeUtils.toLong(create_at);
    }
}
