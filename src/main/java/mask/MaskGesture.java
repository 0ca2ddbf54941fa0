/*
 * Only the range is observed; frame is a plain field with no listeners.
 */
package mask;

import android.util.Range;

import app.observable.ObservableValue;

/**
 * The zoom range pinch gestures on the mask move within, and the gesture frame. Pinch zoom is
 * supported once a non-empty range is set.
 */
public class MaskGesture extends ObservableValue<Range<Float>> {
    /**
     * -1 until setFrame is called.
     */
    public int frame = -1;

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public boolean isSupported() {
        // A null range, or one with equal ends such as 1.0 to 1.0, means no pinch zoom.
        return value != null && value.getLower() < value.getUpper();
    }
}
