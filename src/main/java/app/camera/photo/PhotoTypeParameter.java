/*
 * Holds the photo capture type as an observable Integer, TYPE_SINGLE by default; get and set log
 * the value before passing it to the base class.
 */
package app.camera.photo;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

import app.util3.Log2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 照片录制拍摄类型。
 */
public class PhotoTypeParameter extends ObservableValue<Integer> {
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_BURST = 2;
    public static final int TYPE_TIMED = 3;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface PhotoTypeValue {
    }

    public PhotoTypeParameter() {
        value = TYPE_SINGLE;
    }

    /**
     * Returns true in every case; no condition is checked.
     */
    public boolean isSupported() {
        boolean supported = true;
        return supported;
    }

    @Override
    public Integer get() {
        Log2.logVerbose("PhotoType get=" + value);
        return value;
    }

    @Override
    public void set(Integer value) {
        Log2.logVerbose("PhotoType set=" + value);
        super.set(value);
    }
}
