/*
 * Holds the shooting mode as an observable Integer that starts at 0.
 */
package app.camera.photo;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

/**
 * 拍摄模式。
 */
public class PhotoModeParameter extends ObservableValue<Integer> {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PhotoModeParameter() {
        value = 0;
    }
}
