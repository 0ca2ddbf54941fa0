package app.connection;

import functions.Function2;

/**
 * Maps any value to true, whatever the input.
 */
public final class AlwaysTrueFunction implements Function2 {
    public AlwaysTrueFunction() {
    }

    @Override
    public final Object apply(Object value) {
        return true;
    }
}
