/*
 * Device kinds with their wire values; decoding maps 1 to PHONE and every other value to CAMERA.
 */
package com.dorratec.protocol.message.bl.otherevent;

public enum DeviceType {
    CAMERA(0),
    PHONE(1);

    final int value;

    DeviceType(int value) {
        this.value = value;
    }

    static public DeviceType toDeviceType(int value) {
        if (PHONE.value == value) {
            return DeviceType.PHONE;
        } else {
            return CAMERA;
        }
    }
}
