/*
 * Holds the observable beauty on/off switch as an integer code, seeded to off.
 */
package beautyparams;

import app.observable.ObservableValue;

/**
 * Beauty switch as the device encodes it: 1 for on, 2 for off. Starts off.
 */
public class SwitchParams extends ObservableValue<Integer> {
    public SwitchParams() {
        value = 2;
    }
}
