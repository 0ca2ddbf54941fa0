/*
 * Parses the modules JSON with Gson into its version number only, because model and ssid are
 * transient and so Gson neither reads nor writes them. Callers set those two afterwards through
 * the setters.
 */
package com.dorratec.device.entities;

import com.google.gson.Gson;
import com.dorratec.protocol.constants.Model;

import app.connection.FirmwareVersion;

/**
 * The modules file a stabilizer sends (JSON), with the model and Wi-Fi name the app adds to it.
 */
public class Modules {
    public double version;
    public transient Model model;
    public transient String ssid;

    public static Modules fromJson(String json) {
        Modules modules = new Gson().fromJson(json, Modules.class);
        // Gson gives null for empty input, so an empty Modules with version 0 is returned instead
        // and callers never receive null.
        return modules == null ? new Modules() : modules;
    }

    public FirmwareVersion getVersion() {
        return new FirmwareVersion(version);
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
