package app.feature;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;

/**
 * A publisher for an integer value
 */
public class IntValue extends ObservableValue<Integer> {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public IntValue() {
        // The value starts at zero rather than null.
        value = 0;
    }
}
