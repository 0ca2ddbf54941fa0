/*
 * Observable holder for a SurfaceTexture whose get returns the stored field directly and whose set
 * defers to the base implementation.
 */
package app.feature;

import android.graphics.SurfaceTexture;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

/**
 * A {@link SurfaceTexture} Holder.
 */
public class SurfaceTextureHolder extends ObservableValue<SurfaceTexture> {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public SurfaceTextureHolder() {
        super();
    }

    @Override
    public SurfaceTexture get() {
        return value;
    }

    @Override
    public void set(SurfaceTexture value) {
        super.set(value);
    }
}
