/*
 * Maps permission-set names to the Android runtime permissions each set needs on the running
 * Android version. Each constant's array is built once, when the enum class loads, by helper
 * methods that test Build.VERSION.SDK_INT. Composite sets concatenate helper results in order, and
 * duplicates are kept. nameOf turns a name string back into its constant.
 */
package com.dorratec.permission;

import android.Manifest;
import android.os.Build;

/**
 * Names permission sets to request; PERMISSIONS holds the Android permissions of each set on this
 * Android version (empty where the version needs none).
 */
public enum Permission {
    CAMERA(Manifest.permission.CAMERA),
    /**
     * On TIRAMISU and later this yields CAMERA, RECORD_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO,
     * in that order. Earlier versions get CAMERA, RECORD_AUDIO, READ_EXTERNAL_STORAGE,
     * WRITE_EXTERNAL_STORAGE.
     */
    CAMERA_GROUP(join(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, storage())),
    CAMERA_NO_STORAGE_GROUP(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
    STORAGE(storage()),
    /**
     * Below TIRAMISU this holds READ_EXTERNAL_STORAGE twice, because join concatenates and does
     * not remove duplicates.
     */
    STORAGE_GROUP(join(storage(), audio())),
    VIDEO_AND_IMAGES_STORAGE(storage()),
    AUDIO(audio()),
    PHONE(Manifest.permission.READ_PHONE_STATE),
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    /**
     * Before TIRAMISU, fine location stands in for the nearby Wi-Fi permission.
     */
    NEAR_WIFI(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.NEARBY_WIFI_DEVICES}
            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION}),
    RECORD(Manifest.permission.RECORD_AUDIO),
    BLUETOOTH(bluetooth()),
    BLUETOOTH_GROUP(bluetooth()),
    /**
     * Before S the set is empty, so a request for it asks for nothing.
     */
    BLUETOOTH_CONNECT(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.BLUETOOTH_CONNECT} : new String[0]),
    BLUETOOTH_SCAN(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN} : new String[]{Manifest.permission.ACCESS_FINE_LOCATION}),
    NOTIFICATION(notification()),
    CAMERA_ON(Manifest.permission.CAMERA),
    CAMERA_OFF(Manifest.permission.CAMERA),
    LOCATION_ON(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    LOCATION_OFF(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    MIC_ON(Manifest.permission.RECORD_AUDIO),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    READ_MEDIA_IMAGES(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}),
    READ_MEDIA_VIDEO(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_VIDEO} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    POST_NOTIFICATIONS(notification());

    /**
     * Fixed per constant when the class loads, so a version check runs once per process, not per
     * read.
     */
    public final String[] PERMISSIONS;

    /**
     * A single String[] argument, as from a helper, becomes this array directly through varargs.
     */
    Permission(String... permissions) {
        this.PERMISSIONS = permissions;
    }

    /** The set of that name, or null for an unknown name. */
    public static Permission nameOf(String name) {
        // Linear scan with a case-sensitive match. A null name matches nothing, since equals(null)
        // is false.
        for (Permission p : values()) {
            if (p.name().equals(name)) {
                return p;
            }
        }
        return null;
    }

    private static String[] notification() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.POST_NOTIFICATIONS} : new String[0];
    }

    /**
     * TIRAMISU and later use the media permissions; earlier versions use the external storage
     * pair.
     */
    private static String[] storage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static String[] audio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private static String[] bluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /**
     * Result length is a.length plus b.length, with a's entries first. For example, 2 plus 1 gives
     * 3 entries.
     */
    private static String[] join(String[] a, String[] b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
