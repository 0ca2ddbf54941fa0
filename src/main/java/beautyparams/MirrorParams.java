/*
 * Holds the observable mirror flag as an integer code, seeded to off.
 */
package beautyparams;

import app.observable.ObservableValue;

/**
 * Mirror setting encoded as 1 for on and 2 for off. Starts off.
 */
public class MirrorParams extends ObservableValue<Integer> {
    public MirrorParams() {
        value = 2;
    }
}
