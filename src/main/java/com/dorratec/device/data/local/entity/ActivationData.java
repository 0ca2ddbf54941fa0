/*
 * Room entity for one activation record. The constructor fills in the activation details; id,
 * deviceVersion and the send flag are left at 0, null and false, and Room fills in the id on
 * insert because autoGenerate treats 0 as unset. deviceModel goes through ModelConverter into a
 * single column. The fields are public and also exposed through plain getters and setters, so both
 * routes reach the same column.
 */
package com.dorratec.device.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import com.dorratec.protocol.constants.Model;

/**
 * A device activation made in the app, kept until it has been sent to the server.
 */
@Entity(tableName = "activation_data")
@TypeConverters(ModelConverter.class)
public class ActivationData {
    /**
     * 0 until the row is inserted; Room then assigns the next value, so callers do not choose ids.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int userId;
    public String account;
    public String serialNum;
    public Model deviceModel;
    /**
     * An int code kept beside the string serial number; the caller sets the two independently.
     */
    public int serialCode;
    public String deviceName;
    public String appVersion;
    public String longitude;
    public String latitude;
    public String activeCode;
    /**
     * Stored as the caller formats it; the entity neither parses nor checks it.
     */
    public String activeAt;
    public String activeStatus;
    public boolean isVisitor;
    public String ex;
    /**
     * Not set by the constructor, so it stays null unless setDeviceVersion is called before the
     * row is stored.
     */
    public String deviceVersion;
    /**
     * Starts false for every new record and changes only through its setter or a direct field
     * write.
     */
    public boolean isActivationDataSendSuccess;

    /**
     * Room can build rows through this constructor because its parameter names match the fields;
     * it assigns the remaining fields directly.
     */
    public ActivationData(int userId, String account, String serialNum, Model deviceModel, int serialCode, String deviceName, String appVersion, String longitude, String latitude, String activeCode, String activeAt, String activeStatus, boolean isVisitor, String ex) {
        this.userId = userId;
        this.account = account;
        this.serialNum = serialNum;
        this.deviceModel = deviceModel;
        this.serialCode = serialCode;
        this.deviceName = deviceName;
        this.appVersion = appVersion;
        this.longitude = longitude;
        this.latitude = latitude;
        this.activeCode = activeCode;
        this.activeAt = activeAt;
        this.activeStatus = activeStatus;
        this.isVisitor = isVisitor;
        this.ex = ex;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public Model getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(Model deviceModel) {
        this.deviceModel = deviceModel;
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

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getActiveCode() {
        return activeCode;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public String getActiveAt() {
        return activeAt;
    }

    public void setActiveAt(String activeAt) {
        this.activeAt = activeAt;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public boolean isVisitor() {
        return isVisitor;
    }

    public void setVisitor(boolean isVisitor) {
        this.isVisitor = isVisitor;
    }

    public String getEx() {
        return ex;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public boolean isActivationDataSendSuccess() {
        return isActivationDataSendSuccess;
    }

    public void setActivationDataSendSuccess(boolean isActivationDataSendSuccess) {
        this.isActivationDataSendSuccess = isActivationDataSendSuccess;
    }
}
