package com.dorratec.permission;

/**
 * Names permission sets to request.
 */
public enum Permission {
    CAMERA,
    CAMERA_GROUP,
    CAMERA_NO_STORAGE_GROUP,
    STORAGE,
    STORAGE_GROUP,
    PHONE,
    LOCATION,
    RECORD,
}
