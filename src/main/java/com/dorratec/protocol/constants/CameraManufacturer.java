/*
 * Maps a numeric camera-maker code to a constant, and reads any code it does not know as UNKNOWN.
 */
package com.dorratec.protocol.constants;

/**
 * Maker of the camera mounted on the stabilizer, for camera control over the stabilizer. The
 * codes follow the project's camera brand codes (CameraBrand); 0 is unknown.
 */
public enum CameraManufacturer {
    UNKNOWN(0),
    SONY(2),
    PANASONIC(3),
    CANON(4),
    GO_PRO(5),
    FUJIFILM(6);

    public final int value;

    CameraManufacturer(int value) {
        this.value = value;
    }

    /**
     * A linear scan over the constants. Code 1 and every code above 6 have no constant, so from(1)
     * and from(9) return UNKNOWN.
     */
    public static CameraManufacturer from(int value) {
        for (CameraManufacturer manufacturer : values()) {
            if (manufacturer.value == value) {
                return manufacturer;
            }
        }
        return UNKNOWN;
    }
}
