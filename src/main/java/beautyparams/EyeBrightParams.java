/*
 * Holds one observable beauty level, seeded directly in the inherited value field so observers
 * first read zero.
 */
package beautyparams;

import app.observable.ObservableValue;

/**
 * Beauty eye brightening level from 0 to 1; starts at 0, meaning the effect is off.
 */
public class EyeBrightParams extends ObservableValue<Float> {
    public EyeBrightParams() {
        value = 0f;
    }
}
