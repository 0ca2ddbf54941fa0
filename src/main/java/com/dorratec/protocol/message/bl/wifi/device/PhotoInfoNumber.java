/*
 * Converts between the photo info request's number byte and the photo it names; from returns LAST
 * for any value other than 1, so 0 and unknown values read alike.
 */
package com.dorratec.protocol.message.bl.wifi.device;

/**
 * Which photo's file name the camera is asked for: the number byte of a photo info request.
 */
public enum PhotoInfoNumber {
    LAST(0),
    FIRST(1);

    public final int number;

    PhotoInfoNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public static PhotoInfoNumber from(int number) {
        for (PhotoInfoNumber value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return LAST;
    }
}
