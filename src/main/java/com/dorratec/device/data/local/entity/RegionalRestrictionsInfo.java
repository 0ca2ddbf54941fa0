/*
 * Room entity for the table regional_restrictions_info, holding one row per stored device name and
 * serial together with its restriction flag. The key id is generated by Room on insert, and the
 * rest of the class is plain getters and setters over the public fields.
 */
package com.dorratec.device.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Whether a device (by serial number) is restricted in the current region.
 */
@Entity(tableName = "regional_restrictions_info")
public class RegionalRestrictionsInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String deviceName;
    public String deviceSn;
    public boolean isRestrictions;

    /**
     * The id is not a parameter, so a row built here has no key until it has been inserted or
     * setId has been called.
     */
    public RegionalRestrictionsInfo(String deviceName, String deviceSn, boolean isRestrictions) {
        this.deviceName = deviceName;
        this.deviceSn = deviceSn;
        this.isRestrictions = isRestrictions;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public boolean isRestrictions() {
        return isRestrictions;
    }

    /**
     * The setter is named setRestrictions while the field and getter keep the is prefix, so the
     * two names differ by design of the accessors.
     */
    public void setRestrictions(boolean isRestrictions) {
        this.isRestrictions = isRestrictions;
    }
}
