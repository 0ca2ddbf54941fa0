package com.dorratec.camera.parameter.device;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;
import app.util3.Log2;

/**
 * Observable device state. Starts at DEVICE_CLOSE, and setStatus can change it with or without
 * notifying listeners.
 */
public class DeviceStatus extends ObservableValue<DeviceStatus.StatusType> {

    public enum StatusType {
        DEVICE_CLOSE_ING,
        DEVICE_CLOSE,
        DEVICE_OPEN_ING,
        DEVICE_OPEN_SUCCEED,
        DEVICE_OPEN_FAILED_HIGH_FPS,
        DEVICE_OPEN_FAILED_IN_USED,
        DEVICE_OPEN_FAILED_INNER_ERROR,
        DEVICE_OPEN_FAILED_PERMISSION,;

        /**
         * Returns a new array on every call, listing the constants in declaration order. A
         * constant added to the enum must also be added here.
         */
        public static StatusType[] all() {
            return new StatusType[]{
                    DEVICE_CLOSE_ING,
                    DEVICE_CLOSE,
                    DEVICE_OPEN_ING,
                    DEVICE_OPEN_SUCCEED,
                    DEVICE_OPEN_FAILED_HIGH_FPS,
                    DEVICE_OPEN_FAILED_IN_USED,
                    DEVICE_OPEN_FAILED_INNER_ERROR,
                    DEVICE_OPEN_FAILED_PERMISSION
            };
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public DeviceStatus() {
        // Written straight to the field so that building the object does not notify anyone.
        value = StatusType.DEVICE_CLOSE;
    }

    /**
     * @return true if the device is closed
     */
    public boolean isClosed() {
        return StatusType.DEVICE_CLOSE == value;
    }

    /**
     * @return true if the device is closing
     */
    public boolean isClosing() {
        return StatusType.DEVICE_CLOSE_ING == value;
    }

    /**
     * @return true if open device failed
     */
    public boolean isOpenFailed() {
        // All four DEVICE_OPEN_FAILED_* reasons count as a failure. A new failure constant must be
        // added here, or it reads as not failed.
        return StatusType.DEVICE_OPEN_FAILED_INNER_ERROR == value
                || StatusType.DEVICE_OPEN_FAILED_HIGH_FPS == value
                || StatusType.DEVICE_OPEN_FAILED_IN_USED == value
                || StatusType.DEVICE_OPEN_FAILED_PERMISSION == value;
    }

    /**
     * @return true if the device is opening
     */
    public boolean isOpening() {
        return StatusType.DEVICE_OPEN_ING == value;
    }

    /**
     * @return true if the device is opened
     */
    public boolean isOpened() {
        return StatusType.DEVICE_OPEN_SUCCEED == value;
    }

    /**
     * set device status value
     * @param statusType the new value for device status
     * @param callback true if callback this change
     */
    public void setStatus(StatusType statusType, boolean callback) {
        Log2.logVerbose("setDeviceStatus " +
                "statusType=" + statusType
                + ",callback=" + callback);
        // With callback false the state changes without notifying listeners, so observers can miss
        // the change.
        if (callback) {
            super.set(statusType);
        } else {
            value = statusType;
        }
    }
}
