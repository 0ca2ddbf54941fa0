/*
 * Holds one observable beauty level, written straight into the inherited value field when the
 * object is built.
 */
package beautyparams;

import app.observable.ObservableValue;

/**
 * Beauty tooth whitening level from 0 to 1; starts at 0, meaning the effect is off.
 */
public class ToothParams extends ObservableValue<Float> {
    public ToothParams() {
        value = 0f;
    }
}
