package com.dorratec.camera.parameter.preview;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;
import app.util3.Log2;

/**
 * Observable preview state. It starts at PREVIEW_STOP.
 */
public class PreviewStatus extends ObservableValue<PreviewStatus.StatusType> {

    public enum StatusType {
        PREVIEW_INIT(0),
        PREVIEW_START(1),
        PREVIEW_ING(2),
        PREVIEW_STOP(3),
        PREVIEW_ERROR(4),;

        public int value;

        StatusType(int i) {
            value = i;
        }

        public static StatusType[] all() {
            return new StatusType[]{
                    PREVIEW_INIT,
                    PREVIEW_START,
                    PREVIEW_ING,
                    PREVIEW_STOP,
                    PREVIEW_ERROR
            };
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PreviewStatus() {
        value = StatusType.PREVIEW_STOP;
    }

    /**
     * @return true if the preview value equal to {@link StatusType#PREVIEW_ING}
     */
    public boolean isPreviewing() {
        return value == StatusType.PREVIEW_ING;
    }

    /**
     * @return true if the preview value equal to {@link StatusType#PREVIEW_INIT}
     */
    public boolean isInit() {
        return value == StatusType.PREVIEW_INIT;
    }

    /**
     * @return true if the preview value equal to {@link StatusType#PREVIEW_START}
     */
    public boolean isStarted() {
        return value == StatusType.PREVIEW_START;
    }

    /**
     * @return true if the preview value equal to {@link StatusType#PREVIEW_STOP}
     */
    public boolean isStopped() {
        return value == StatusType.PREVIEW_STOP;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(StatusType statusType) {
        // A null status throws here. Setting the status already held does not notify listeners.
        if (statusType.equals(value)) {
            return;
        }

        // PREVIEW_ING is accepted only directly after PREVIEW_START, so the order must be start
        // and then ing. Any other move into PREVIEW_ING is dropped without notifying listeners.
        if (statusType.equals(StatusType.PREVIEW_ING)
                && !value.equals(StatusType.PREVIEW_START)) {
            return;
        }

        Log2.logVerbose("set preview status, statusType=" + statusType + ",mT=" + value);

        super.set(statusType);
    }

    /**
     * update the present {@link StatusType} and callback when needed
     *
     * @param statusType the present {@link StatusType}
     * @param callback   true if the listeners are to be notified
     */
    public void setStatus(StatusType statusType, boolean callback) {
        // Skips the duplicate check and the start-before-ing rule, and may notify listeners even
        // when nothing changed.
        value = statusType;

        if (!callback) {
            return;
        }

        notifyListeners();
    }
}
