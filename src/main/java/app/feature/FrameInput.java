/*
 * Observable carrier for raw camera frame bytes. feed stores each frame in a single reused
 * ByteData and notifies listeners. The holder starts unpaused, and setActive forwards only actual
 * changes.
 */
package app.feature;

import androidx.annotation.RestrictTo;

import app.observable.ByteData;
import app.observable.ObservableValue;
import app.util3.Log2;

/**
 * A Publisher for camera feeding
 */
public class FrameInput extends ObservableValue<ByteData> {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public FrameInput() {
        super();
        value = new ByteData();
        setFlag(false, FLAG_PAUSED);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setActive(boolean active) {
        if (isActive() == active) {
            return;
        }
        Log2.logVerbose("setTrigger trigger=" + active);
        super.setActive(active);
    }

    public void feed(byte[] data) {
        // The same ByteData instance serves every frame, so a listener that keeps it will see its
        // contents replaced by the next feed.
        value.setData(data);
        notifyListeners();
    }
}
