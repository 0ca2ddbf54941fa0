/*
 * Holds three nullable license values (file name, relative path, download URL), each mapped to its
 * own Room column: lic_name, lic_path and lic_url. Room fills an instance through the no-arg
 * constructor and the setters, while code builds one through create or the three-argument
 * constructor.
 */
package com.dorratec.editortemplate.data.database.model.template.templatelist;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Ignore;

public class FileExt {
    /**
     * 目录下的 license 文件名.
     */
    @Nullable
    @ColumnInfo(name = "lic_name")
    private String licenseName ;

    /**
     * 目录下的 license 文件相对路径.
     */
    @Nullable
    @ColumnInfo(name = "lic_path")
    private String licensePath ;

    /**
     * license 的 http 下载链接.
     */
    @Nullable
    @ColumnInfo(name = "lic_url")
    private String licenseUrl ;

    @Ignore
    public FileExt(@Nullable String licenseUrl, @Nullable String licenseName, @Nullable String licensePath) {
        this.licenseUrl = licenseUrl;
        this.licenseName = licenseName;
        this.licensePath = licensePath;
    }

    /**
     * Room creates instances through this constructor and then sets each column through the
     * setters.
     */
    public FileExt(){

    }
    /**
     * Takes arguments in the same url, name, path order as the constructor it calls.
     */
    public static FileExt create(@Nullable String licenseUrl, @Nullable String licenseName, @Nullable String licensePath) {
        return new FileExt(licenseUrl, licenseName, licensePath);
    }

    @Nullable
    public String getLicenseName() {
        return licenseName;
    }

    @Nullable
    public String getLicensePath() {
        return licensePath;
    }

    @Nullable
    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseName(@Nullable String licenseName) {
        this.licenseName = licenseName;
    }

    public void setLicensePath(@Nullable String licensePath) {
        this.licensePath = licensePath;
    }

    public void setLicenseUrl(@Nullable String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }
}
