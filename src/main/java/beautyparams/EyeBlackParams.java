/*
 * Holds one observable beauty level, seeded directly in the inherited value field so observers
 * first read zero.
 */
package beautyparams;

import app.observable.ObservableValue;

/**
 * Beauty dark-circle removal level from 0 to 1; starts at 0, meaning the effect is off.
 */
public class EyeBlackParams extends ObservableValue<Float> {
    public EyeBlackParams() {
        value = 0f;
    }
}
