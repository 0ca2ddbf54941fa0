package app.connection;

import functions.Function2;

/**
 * Maps any value to true and ignores the input.
 */
public final class AlwaysTrueTransform implements Function2 {
    @Override
    public final Object apply(Object value) {
        return true;
    }
}
