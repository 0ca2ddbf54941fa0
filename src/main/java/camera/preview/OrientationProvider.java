/*
 * Stores an orientation for each lens and exposes the selected lens's orientation as an observable
 * Integer that starts at 0. addOrientation only records a value, and the current value changes
 * only through selectOrientation.
 */
package camera.preview;

import android.util.ArrayMap;

import androidx.annotation.RestrictTo;

import com.dorratec.camera.parameter.preview.PreviewId;

import app.util3.Log2;

import app.observable.ObservableValue;

public class OrientationProvider extends ObservableValue<Integer> {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public OrientationProvider() {
        value = 0;
    }

    public final ArrayMap<PreviewId.LensType, Integer> lensOrientations = new ArrayMap<>(10);

    public void addOrientation(int orientation, PreviewId.LensType lensType) {
        Log2.logVerbose("addOrientation ,orientation=" + orientation);
        lensOrientations.put(lensType, orientation);
    }

    @Override
    public Integer get() {
        return value;
    }

    public void selectOrientation(PreviewId.LensType lensType) {
        value = lensOrientations.get(lensType);
        // A lens with no recorded orientation falls back to 0 instead of leaving value null.
        if (value == null) {
            value = 0;
        }
    }
}
