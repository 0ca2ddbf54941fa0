/*
 * Plain holder for the last connected stabilizer's name, model, serial, make info, activation
 * code, version and activation flag. Every field is public and is set once by the constructor, and
 * getModel is the only accessor.
 */
package com.dorratec.device.data.local.entity;

import com.dorratec.protocol.constants.Model;

import app.connection.Measurement;

/**
 * The last stabilizer connected, as kept in the recent-device store.
 */
public class RecentConnectedDevice {
    public String name;
    public Model model;
    public int serialCode;
    public String makeInfo;
    /** Base64 of the device's activation code, or null where none was read. */
    public String activeCode;
    public Measurement version;
    public boolean activated;

    /**
     * Takes every field in declaration order and checks none of them, so null values are stored as
     * given.
     */
    public RecentConnectedDevice(String name, Model model, int serialCode, String makeInfo,
            String activeCode, Measurement version, boolean activated) {
        this.name = name;
        this.model = model;
        this.serialCode = serialCode;
        this.makeInfo = makeInfo;
        this.activeCode = activeCode;
        this.version = version;
        this.activated = activated;
    }

    public Model getModel() {
        return model;
    }
}
