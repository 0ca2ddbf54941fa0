/*
 * Enum of self-loaded resource kinds that implements StorageDir. One string serves as both getType
 * and getDirName, so a resource's server type and its folder name can never differ.
 */
package com.dorratec.evdemex.data;

import androidx.annotation.NonNull;

import app.api2.StorageDir;

/**
 * Kinds of hot resource the app loads by itself (outside the editor's resource types); the name
 * is both the type the server lists it under and its storage directory.
 */
public enum EvdeMexTye implements StorageDir {
    TRANSLATE_TYPE("translate");

    private final String name;

    EvdeMexTye(String name) {
        this.name = name;
    }

    @NonNull
    @Override
    public String getType() {
        return name;
    }

    @NonNull
    @Override
    public String getDirName() {
        return name;
    }
}
