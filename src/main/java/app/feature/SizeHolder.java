package app.feature;

import android.util.Size;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

/**
 * A publisher for a size
 */
public class SizeHolder extends ObservableValue<Size> {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public SizeHolder() {
        super();
    }

    /**
     * Get size height
     */
    public int getHeight() {
        // This throws if no size has been set, since the value starts null.
        return value.getHeight();
    }

    /**
     * Get size width
     */
    public int getWidth() {
        // This throws when no size is set.
        return value.getWidth();
    }
}
