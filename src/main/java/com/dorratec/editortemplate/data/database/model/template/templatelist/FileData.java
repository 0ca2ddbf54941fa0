/*
 * Supplies the shared columns of a downloaded resource file, keyed by its content hash. Entities
 * that extend it inherit these columns, including those of the embedded FileExt, which is stored
 * without a prefix. Room uses the no-argument constructor and setters; code uses the full
 * constructor or the copy constructor.
 */
package com.dorratec.editortemplate.data.database.model.template.templatelist;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dorratec.editorinterface.EditConfig;

/**
 * A downloaded resource file, keyed by its hash: where it came from (url), where it lies (path)
 * and which kind of resource it is (category). Each resource table extends it.
 */
public class FileData {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "hash")
    private String hash;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "category")
    private EditConfig.ResourceType category;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "size")
    private int size;

    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "path")
    private String path;

    /**
     * A primitive long, so an unset download time reads as 0 rather than null.
     */
    @ColumnInfo(name = "download_timestamp")
    private long downloadTimestamp;

    /**
     * Stored with no prefix, so FileExt's column names go straight into each table and must not
     * repeat hash, name, category, type, size, url, path or download_timestamp.
     */
    @Embedded
    private FileExt ext;

    public FileData() {
    }

    /**
     * Leaves ext null; callers that need it call setExt afterwards.
     */
    @Ignore
    public FileData(String hash, String name, EditConfig.ResourceType category, String type, int size, String url, String path, long downloadTimestamp) {
        this.hash = hash;
        this.name = name;
        this.category = category;
        this.type = type;
        this.size = size;
        this.url = url;
        this.path = path;
        this.downloadTimestamp = downloadTimestamp;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EditConfig.ResourceType getCategory() {
        return category;
    }

    public void setCategory(EditConfig.ResourceType category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDownloadTimestamp() {
        return downloadTimestamp;
    }

    public void setDownloadTimestamp(long downloadTimestamp) {
        this.downloadTimestamp = downloadTimestamp;
    }

    public FileExt getExt() {
        return ext;
    }

    public void setExt(FileExt ext) {
        this.ext = ext;
    }

    /**
     * Copies the eight scalar fields through the full constructor and then the ext reference, so
     * both objects share one FileExt and a change made through either shows in the other.
     */
    @Ignore
    public FileData(FileData other) {
        this(other.hash, other.name, other.category, other.type, other.size, other.url, other.path, other.downloadTimestamp);
        this.ext = other.ext;
    }
}
