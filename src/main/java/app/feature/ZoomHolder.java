/*
 * Zoom ratio that starts at 1.0 with a fixed range of 1.0 to 8.0, where set ignores a value equal
 * to the current one and otherwise defers to RangeValue.
 */
package app.feature;

import android.util.Range;

import androidx.annotation.RestrictTo;

import app.observable.RangeValue;
import app.util3.Log2;

public class ZoomHolder extends RangeValue<Float> {

    public final Range<Float> zoomRange;
    public static final float DEFAULT_ZOOM = 1.0f;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ZoomHolder() {
        super();
        value = DEFAULT_ZOOM;
        zoomRange = new Range<>(DEFAULT_ZOOM, 8.0f);
    }

    @Override
    public Range<Float> getRange() {
        return zoomRange;
    }

    public boolean isZoomed() {
        // Any ratio above 1.0 counts as zoomed: 1.5 returns true and 1.0 returns false.
        return value > 1;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void set(Float integer) {
        Log2.logVerbose("set zoom  integer=" + integer);
        // A null argument throws here, and this method does not itself check zoomRange, so 9.0 is
        // passed on.
        if (integer.equals(value)) {
            Log2.logVerbose("current is same value ,return");
            return;
        }
        super.set(integer);
    }
}
