/*
 * Observable list of output Surfaces plus one separately held surface. addSurface appends only
 * valid surfaces that are not yet present, removeSurface drops one, and destroy clears both after
 * the superclass teardown. None of these list changes calls notifyListeners here.
 */
package app.feature;

import android.view.Surface;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;
import app.util3.Log2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A publisher for target surface list
 */
public class SurfaceList extends ObservableValue<List<Surface>> {

    public Surface surface;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public SurfaceList() {
        super();
        value = new ArrayList<>();
    }

    @Override
    public void destroy() {
        super.destroy();
        value.clear();
        surface = null;
    }

    public void setSurface(Surface surface) {
        // Because equals is called on the argument, a null argument throws, and an equal surface
        // leaves the field as it is.
        if (surface.equals(this.surface))
            return;
        this.surface = surface;
    }

    public void addSurface(Surface surface) {
        Objects.requireNonNull(surface);
        // contains uses equals, so a duplicate is rejected before validity is checked.
        if (value.contains(surface)) {
            Log2.logVerbose("current list contains target surface return");
            return;
        }
        // A surface whose isValid returns false, such as a released one, is skipped with only a
        // log line.
        if (!surface.isValid()) {
            Log2.logVerbose("add surface is not valid ,return");
            return;
        }
        value.add(surface);
    }

    public Surface getSurface() {
        return surface;
    }

    public void removeSurface(Surface surface) {
        Objects.requireNonNull(surface);
        value.remove(surface);
    }
}
