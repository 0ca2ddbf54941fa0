/*
 * Fixed arrays of Android permission names, so a caller can request a whole set in one call. The
 * sets come in two families: the legacy READ/WRITE_EXTERNAL_STORAGE ones and the per-type
 * READ_MEDIA_* ones. Location, Bluetooth, nearby Wi-Fi and notification permissions appear alone
 * or combined with storage or media.
 */
package app.permission;

import android.Manifest;
import android.annotation.SuppressLint;

/**
 * Some names used here, such as READ_MEDIA_IMAGES, BLUETOOTH_SCAN and POST_NOTIFICATIONS, belong
 * to newer API levels. They are compile-time string constants copied into this class, so lint's
 * InlinedApi warning is silenced for the whole class.
 */
@SuppressLint("InlinedApi")
public class Permissions {
    /**
     * Legacy storage counterpart of CAMERA_AUDIO_MEDIA: camera and microphone plus read access to
     * external storage.
     */
    public static final String[] CAMERA_AUDIO_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Media counterpart of CAMERA_AUDIO_STORAGE that swaps the storage read for separate image and
     * video permissions; audio files are not included.
     */
    public static final String[] CAMERA_AUDIO_MEDIA = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };
    public static final String[] READ_MEDIA_AUDIO = {Manifest.permission.READ_MEDIA_AUDIO};
    public static final String[] CAMERA_AUDIO_STORAGE_WRITE = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] STORAGE_READ_WRITE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] READ_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Lists each READ_MEDIA_* type used in this class: images, video and audio.
     */
    public static final String[] MEDIA_ALL = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
    };
    public static final String[] MEDIA_IMAGES_VIDEO = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };
    public static final String[] FINE_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static final String[] NEARBY_WIFI = {
            Manifest.permission.NEARBY_WIFI_DEVICES
    };
    /**
     * Storage read and write together with fine location; READ_STORAGE_LOCATION drops the write
     * permission, and MEDIA_LOCATION is the media-permission form.
     */
    public static final String[] STORAGE_LOCATION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final String[] READ_STORAGE_LOCATION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static final String[] MEDIA_LOCATION = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * FINE_LOCATION_ONLY, FINE_LOCATION_SECONDARY and FINE_LOCATION_TERTIARY hold the same single
     * permission as FINE_LOCATION, each in its own array object.
     */
    public static final String[] FINE_LOCATION_ONLY = {Manifest.permission.ACCESS_FINE_LOCATION};
    public static final String[] BLUETOOTH_SCAN = {Manifest.permission.BLUETOOTH_SCAN};
    public static final String[] BLUETOOTH_CONNECT = {Manifest.permission.BLUETOOTH_CONNECT};
    public static final String[] FINE_LOCATION_SECONDARY = {Manifest.permission.ACCESS_FINE_LOCATION};
    public static final String[] BLUETOOTH_SCAN_CONNECT = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
    public static final String[] FINE_LOCATION_TERTIARY = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Bluetooth scan and connect together with both fine and coarse location.
     */
    public static final String[] BLUETOOTH_ALL = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static final String[] NOTIFICATIONS = {Manifest.permission.POST_NOTIFICATIONS};
}
