/*
 * Holds photo-capture progress as an observable enum value that starts at PHOTO_STOP; isPreparing
 * and isStarted read the current value by identity.
 */
package com.dorratec.camera.parameter.photo;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

public class PhotoStatus extends ObservableValue<PhotoStatus.StatusType> {

    public enum StatusType {
        PHOTO_PREPARE(1),
        PHOTO_START(2),
        PHOTO_STOP(3),
        PHOTO_ERROR(4),;

        /**
         * Each constant carries a code from 1 to 4 in declaration order.
         */
        public int value;

        StatusType(int i) {
            value = i;
        }

        /**
         * Builds a new array on each call, so a caller can change it without touching other
         * callers.
         */
        public static StatusType[] all() {
            return new StatusType[]{
                    PHOTO_PREPARE,
                    PHOTO_START,
                    PHOTO_STOP,
                    PHOTO_ERROR
            };
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PhotoStatus() {
        // Starting stopped makes both checks return false until a value is set.
        value = StatusType.PHOTO_STOP;
    }

    /**
     * @return true if the value equal to {@link PhotoStatus.StatusType#PHOTO_PREPARE}
     */
    public boolean isPreparing() {
        return value == StatusType.PHOTO_PREPARE;
    }

    /**
     * @return true if the value equal to {@link PhotoStatus.StatusType#PHOTO_START}
     */
    public boolean isStarted() {
        return value == StatusType.PHOTO_START;
    }
}
