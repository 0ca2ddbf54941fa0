/*
 * Turns raw angles from the platform orientation listener into an orientation of 0, 90, 180 or 270
 * degrees and notifies listeners when it changes. Each raw angle is stored in orientationData and
 * then passed to updateOrientation, which ignores small moves and snaps the rest to a quarter
 * turn. setEnabled starts and stops the raw readings, and close also drops all listeners.
 */
package app.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import app.recording3.DefaultIntParam;

import java.util.ArrayList;

public class OrientationSensorImpl implements OrientationSensor {
    public static final int FULL_CIRCLE = 360;
    public static final int HALF_CIRCLE = FULL_CIRCLE / 2;
    /**
     * Minimum angular distance in degrees from the current orientation before a reading is acted
     * on.
     */
    public static final int DEAD_ZONE = 60;

    public final OrientationEventListener eventListener;
    public final ArrayList<OrientationChangeListener> listeners;
    public final DefaultIntParam orientationData;
    public int orientation = 0;

    public OrientationSensorImpl(Context context, DefaultIntParam orientationData) {
        listeners = new ArrayList<>();
        this.orientationData = orientationData;
        eventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                OrientationSensorImpl.this.orientationData.set(orientation);
                updateOrientation(orientation);
            }
        };
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            eventListener.enable();
        } else {
            eventListener.disable();
        }
    }

    @Override
    public void refresh() {
        updateOrientation(orientation);
    }

    @Override
    public void close() {
        eventListener.disable();
        listeners.clear();
    }

    @Override
    public void addListener(OrientationChangeListener listener) {
        // Duplicates are ignored, so a listener is notified once per change.
        if (listeners.contains(listener)) return;
        listeners.add(listener);
    }

    @Override
    public void removeListener(OrientationChangeListener listener) {
        listeners.remove(listener);
    }

    public final void updateOrientation(int newValue) {
        // Rejects readings outside 0 to 360, including the -1 the platform listener reports when
        // the device lies flat.
        if (newValue < 0 || newValue > FULL_CIRCLE) return;
        // ignore changes that stay within the dead zone of the current orientation
        int diff = Math.abs(newValue - this.orientation);
        // Take the shorter way round the circle: at orientation 0 a reading of 320 differs by 40,
        // so it is ignored.
        diff = Math.min(diff, FULL_CIRCLE - diff);
        if (diff < DEAD_ZONE) return;

        // snap to the nearest multiple of 90 degrees
        newValue = (newValue + (FULL_CIRCLE / 8)) / (FULL_CIRCLE / 4) * (FULL_CIRCLE / 4) % FULL_CIRCLE;
        // Adding 45 before dividing by 90 rounds to the nearest quarter turn, and % 360 wraps 360
        // back to 0: 290 gives 270, and 350 gives 0.
        if (newValue == this.orientation) return;

        this.orientation = newValue;
        notifyListeners();
    }

    /**
     * Runs after orientation is updated, so each listener receives the new snapped value.
     */
    public final void notifyListeners() {
        for (OrientationChangeListener listener : listeners) {
            listener.onOrientationChanged(orientation);
        }
    }
}
