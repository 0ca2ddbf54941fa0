/*
 * Server fields have getters only, so they keep the values first stored. The firmware version and
 * the read flag have setters because the app fills them later, and being transient they are left
 * out of Java serialization.
 */
package com.dorratec.cama.data.api.entity;

import app.connection.Measurement;

/**
 * One stabilizer bound to the user's account, as the server lists it: its serial, activation code,
 * model, name, the theme set on it, whether and by whom it was activated and whether it is the
 * commonly used device.
 * The firmware version and whether it was read come from the connected device, not the server.
 */
public class BindDeviceInfo {
    private int id;
    private String sn;
    private String activeCode;
    private String deviceName;
    private int activeUserId;
    private boolean markDevice;
    private boolean activated;
    /**
     * model and theme are nested objects and stay null until assigned, so reading their fields
     * needs a null check.
     */
    private ModelBean model;
    private ThemeBean theme;
    /**
     * Null until setFirmwareVersion is called.
     */
    private transient Measurement firmwareVersion;
    /**
     * False until setFetchSuccess(true); false is also what a failed read leaves, so false alone
     * cannot tell a failed read from one not yet tried.
     */
    private transient boolean fetchSuccess;

    public int getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getActiveCode() {
        return activeCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getActiveUserId() {
        return activeUserId;
    }

    public boolean isMarkDevice() {
        return markDevice;
    }

    public boolean isActivated() {
        return activated;
    }

    public ModelBean getModel() {
        return model;
    }

    public ThemeBean getTheme() {
        return theme;
    }

    public Measurement getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(Measurement firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public boolean isFetchSuccess() {
        return fetchSuccess;
    }

    public void setFetchSuccess(boolean fetchSuccess) {
        this.fetchSuccess = fetchSuccess;
    }

    /** The device model: its name and the code its firmware updates are listed under. */
    public static class ModelBean {
        private String name;
        /**
         * An int, 0 unless assigned.
         */
        private int otaCode;

        public String getName() {
            return name;
        }

        public int getOtaCode() {
            return otaCode;
        }
    }

    /** The camera theme set on the device. */
    public static class ThemeBean {
        private int value;

        public int getValue() {
            return value;
        }
    }
}
