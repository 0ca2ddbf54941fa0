/*
 * Holds the recording state as an observable enum value that starts at STOP. The boolean queries
 * each compare the current value with one constant. set, limited to the library, ignores a status
 * equal to the current one; any other status is logged together with the old one and then handed
 * to ObservableValue.set.
 */
package com.dorratec.camera.parameter.record;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;
import app.util3.Log2;

/**
 * Observable record state. It starts at STOP; a recording runs PREPARE, PREPARE_START, SOUND,
 * START, PREPARE_STOP and back to STOP, or ends in ERROR.
 */
public class RecordStatus extends ObservableValue<RecordStatus.StatusType> {

    public enum StatusType {
        PREPARE(0),
        PREPARE_START(1),
        SOUND(2),
        START(3),
        PREPARE_STOP(4),
        STOP(5),
        ERROR(6),;

        /**
         * Numeric code of each status, following declaration order from 0 for PREPARE up to 6 for
         * ERROR.
         */
        public int value;

        StatusType(int i) {
            value = i;
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public RecordStatus() {
        value = StatusType.STOP;
    }

    public boolean isPrepare() {
        return value == StatusType.PREPARE;
    }

    public boolean isPrepareStart() {
        return value == StatusType.PREPARE_START;
    }

    public boolean isSound() {
        return value == StatusType.SOUND;
    }

    public boolean isStart() {
        return value == StatusType.START;
    }

    public boolean isPrepareStop() {
        return value == StatusType.PREPARE_STOP;
    }

    public boolean isStop() {
        return value == StatusType.STOP;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(StatusType statusType) {
        // equals is called on the argument, so a null status throws NullPointerException; a repeat
        // of the current status returns here and reaches neither the log nor the superclass.
        if (statusType.equals(value)) {
            return;
        }
        Log2.logVerbose("set record status, statusType=" + statusType + ",mT=" + value);
        super.set(statusType);
    }
}
