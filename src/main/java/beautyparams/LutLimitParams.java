/*
 * Holds the observable ceiling for LUT filter strength, seeded at the top of its range when built.
 */
package beautyparams;

import app.observable.ObservableValue;

/**
 * Upper limit of the LUT filter strength, from 0 to 1; starts at 1, meaning no limit.
 */
public class LutLimitParams extends ObservableValue<Float> {
    public LutLimitParams() {
        value = 1f;
    }
}
