package com.dorratec.device.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import com.dorratec.protocol.constants.Model;

/**
 * A connection session of this phone with a stabilizer: who, which device, and when it began (bts) and last lived (ets).
 */
@Entity(tableName = "AppDeviceInfo")
@TypeConverters(ModelConverter.class)
public class AppDeviceInfo {
    /**
     * 0 until the row is inserted, after which Room supplies the value.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * A String here, unlike the int userId of ActivationData.
     */
    public String userId;
    public String androidId;
    public Model model;
    public String osVersion;
    /**
     * bts and ets are plain strings; whoever writes them sets the format, and nothing here checks
     * it.
     */
    public String bts;
    public String osBuild;
    /**
     * Kept as strings, like the coordinate strings DeviceStateCheck collects.
     */
    public String latitude;
    public String longitude;
    public int serialCode;
    public String deviceName;
    public String deviceVersion;
    public String ets;

    /**
     * Room writes the fields missing from this parameter list directly when it reads a row back.
     */
    public AppDeviceInfo(String userId, String androidId, Model model, String osVersion, String bts, String osBuild) {
        this.userId = userId;
        this.androidId = androidId;
        this.model = model;
        this.osVersion = osVersion;
        this.bts = bts;
        this.osBuild = osBuild;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public Model getModel() {
        return model;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getBts() {
        return bts;
    }

    public void setBts(String bts) {
        this.bts = bts;
    }

    public String getOsBuild() {
        return osBuild;
    }

    public void setOsBuild(String osBuild) {
        this.osBuild = osBuild;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getSerialCode() {
        return serialCode;
    }

    public void setSerialCode(int serialCode) {
        this.serialCode = serialCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getEts() {
        return ets;
    }

    public void setEts(String ets) {
        this.ets = ets;
    }
}
