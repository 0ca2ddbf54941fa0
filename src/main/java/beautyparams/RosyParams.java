/*
 * Holds one observable beauty level, written straight into the inherited value field when the
 * object is built.
 */
package beautyparams;

import app.observable.ObservableValue;

/**
 * Beauty rosy (ruddy) level from 0 to 1; starts at 0, meaning the effect is off.
 */
public class RosyParams extends ObservableValue<Float> {
    public RosyParams() {
        value = 0f;
    }
}
