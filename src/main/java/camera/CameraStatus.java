/*
 * Observable camera open flag, seeded to false; isOpen also reads a null value as closed.
 */
package camera;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

/**
 * Observable open state of the camera: true once it is open, false while closed.
 */
public class CameraStatus extends ObservableValue<Boolean> {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public CameraStatus() {
        value = Boolean.FALSE;
    }

    public boolean isOpen() {
        return Boolean.TRUE.equals(value);
    }
}
