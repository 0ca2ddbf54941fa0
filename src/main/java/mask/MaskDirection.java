/*
 * Holds the value only; nothing here limits it to the four right angles.
 */
package mask;

import app.observable.ObservableValue;

/**
 * Orientation of the mask overlay in degrees (0, 90, 180 or 270); starts at 0.
 */
public class MaskDirection extends ObservableValue<Integer> {
    public MaskDirection() {
        value = 0;
    }
}
