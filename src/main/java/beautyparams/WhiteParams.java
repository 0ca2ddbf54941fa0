/*
 * Holds one observable beauty level, written straight into the inherited value field when the
 * object is built.
 */
package beautyparams;

import app.observable.ObservableValue;

/**
 * Beauty whitening level from 0 to 1; starts at 0, meaning the effect is off.
 */
public class WhiteParams extends ObservableValue<Float> {
    public WhiteParams() {
        value = 0f;
    }
}
