/*
 * Wraps the IMU control register value, and reads unknown codes as DEVICE.
 */
package com.dorratec.protocol.constants;

/**
 * Who drives the stabilizer's IMU control register: the stabilizer itself or the app.
 */
public enum IMUControlMode {
    DEVICE(0),
    APP(1);

    public final int code;

    IMUControlMode(int code) {
        this.code = code;
    }

    /**
     * Any code other than 1 reads as DEVICE, for example from(5).
     */
    public static IMUControlMode from(int code) {
        for (IMUControlMode item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return DEVICE;
    }

    /**
     * Returns the register code; a null argument throws.
     */
    public static int to(IMUControlMode item) {
        return item.code;
    }
}
