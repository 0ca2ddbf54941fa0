package app.connection;

import functions.Function2;

/**
 * Maps any value to true, so only the emission itself matters.
 */
public final class AlwaysTrueMapper implements Function2 {
    public AlwaysTrueMapper() {
    }

    @Override
    public final Object apply(Object value) {
        return true;
    }
}
