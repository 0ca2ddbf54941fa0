/*
 * Keeps the mirror mode as an observable Integer, MIRROR_OFF by default, and logs each get and set
 * before passing it to the base class.
 */
package app.camera.photo;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

import app.util3.Log2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PhotoMirrorParameter extends ObservableValue<Integer> {
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface MirrorModeValue {
    }

    public static final int MIRROR_ON = 1;
    public static final int MIRROR_OFF = 2;

    public PhotoMirrorParameter() {
        value = MIRROR_OFF;
    }

    @Override
    public Integer get() {
        Log2.logVerbose("PhotoMirror get=" + value);
        return value;
    }

    /**
     * Unboxes value, so it throws if value has been set to null; only MIRROR_ON counts as enabled,
     * and any other number counts as off.
     */
    public boolean isMirrorEnabled() {
        return MIRROR_ON == value.intValue();
    }

    @Override
    public void set(Integer value) {
        Log2.logVerbose("PhotoMirror set=" + value);
        super.set(value);
    }
}
