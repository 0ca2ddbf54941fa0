/*
 * Room entity holding one firmware offer per device serial, since serial rather than _id is the
 * primary key. Two Measurement versions go through VersionConverter. DeviceStateCheck reads only
 * forceUpdate, through the FirmwareInfo that a FirmwareEntity response carries, to decide whether
 * a device must update before use.
 */
package com.dorratec.device.data.local.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.connection.Measurement;
import device.data.VersionConverter;

/**
 * Firmware update offered for one device serial, as stored in the firmware_info table.
 */
@Entity(tableName = "firmware_info")
@TypeConverters(VersionConverter.class)
public class FirmwareInfo {
    /**
     * An ordinary column despite its name: it is neither the key nor generated, so it holds
     * whatever the caller sets.
     */
    @ColumnInfo(name = "_id")
    public int id;

    /**
     * Being the key, it allows only one row per serial.
     */
    @PrimaryKey
    @ColumnInfo(name = "serial")
    public int serial;

    @ColumnInfo(name = "union_version")
    public Measurement unionVer;

    @ColumnInfo(name = "version")
    public Measurement ver;

    @ColumnInfo(name = "release_date")
    public String releaseDate;

    /**
     * When true, DeviceStateCheck sets its forceUpdate, and the screens get onForceUpdate unless
     * activation is still pending.
     */
    @ColumnInfo(name = "force_update")
    public boolean forceUpdate;

    @ColumnInfo(name = "need_update")
    public boolean needUpdate;

    @ColumnInfo(name = "ota_update")
    public boolean otaUpdate;

    @ColumnInfo(name = "notice")
    public String notice;

    @ColumnInfo(name = "release_notes")
    public String releaseNotes;

    /**
     * The field and column names differ (Upgrade vs update). Room uses the column name, so
     * renaming the field leaves the table unchanged, while changing the column name changes the
     * schema.
     */
    @ColumnInfo(name = "before_update_tip")
    public String beforeUpgradeTip;

    @ColumnInfo(name = "after_update_tip")
    public String afterUpgradeTip;

    @ColumnInfo(name = "md5")
    public String md5;

    @ColumnInfo(name = "url")
    public String url;

    @ColumnInfo(name = "path")
    public String path;

    /**
     * A long, so file sizes beyond the int range fit.
     */
    @ColumnInfo(name = "filesize")
    public long filesize;

    /**
     * An int rather than a boolean; nothing here fixes the meaning of its values.
     */
    @ColumnInfo(name = "has_popup")
    public int hasPopup;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public Measurement getUnionVer() {
        return unionVer;
    }

    public void setUnionVer(Measurement unionVer) {
        this.unionVer = unionVer;
    }

    public Measurement getVer() {
        return ver;
    }

    public void setVer(Measurement ver) {
        this.ver = ver;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public boolean isOtaUpdate() {
        return otaUpdate;
    }

    public void setOtaUpdate(boolean otaUpdate) {
        this.otaUpdate = otaUpdate;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public String getBeforeUpgradeTip() {
        return beforeUpgradeTip;
    }

    public void setBeforeUpgradeTip(String beforeUpgradeTip) {
        this.beforeUpgradeTip = beforeUpgradeTip;
    }

    public String getAfterUpgradeTip() {
        return afterUpgradeTip;
    }

    public void setAfterUpgradeTip(String afterUpgradeTip) {
        this.afterUpgradeTip = afterUpgradeTip;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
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

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public int getHasPopup() {
        return hasPopup;
    }

    public void setHasPopup(int hasPopup) {
        this.hasPopup = hasPopup;
    }
}
