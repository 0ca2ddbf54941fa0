/*
 * Room entity keyed by the stabilizer's serial code, so the table holds at most one row per code.
 * The device version and each module's version are Measurement values stored through
 * VersionConverter. The module list is packed into the single models column through
 * ModelListConverter.
 */
package com.dorratec.device.data.local.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import app.connection.Measurement;
import device.data.ModelListConverter;
import device.data.VersionConverter;

/**
 * A stabilizer the app has connected to, by serial code, as stored in the device_info table.
 */
@Entity(tableName = "device_info")
@TypeConverters({VersionConverter.class, ModelListConverter.class})
public class DeviceInfo {
    @PrimaryKey
    @ColumnInfo(name = "serial")
    public int serial;

    @ColumnInfo(name = "version")
    public Measurement ver;

    @ColumnInfo(name = "device_name")
    public String deviceName;

    @ColumnInfo(name = "device_sn")
    public String deviceSn;

    // The element type is the nested Model below, not the com.dorratec.protocol.constants.Model
    // used by the other entities.
    @ColumnInfo(name = "models")
    public List<Model> models;

    // Plain long values set by callers; the entity does not stamp them itself.
    @ColumnInfo(name = "create_timestamp")
    public long createTimestamp;

    @ColumnInfo(name = "update_timestamp")
    public long updateTimestamp;

    /** One module of the device and its firmware version. */
    public static class Model {
        /**
         * Stored only inside the converted models column, never as a table of its own.
         */
        public String name;
        public Measurement version;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public Measurement getVer() {
        return ver;
    }

    public void setVer(Measurement ver) {
        this.ver = ver;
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

    public List<Model> getModels() {
        return models;
    }

    public void setModels(List<Model> models) {
        this.models = models;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }
}
