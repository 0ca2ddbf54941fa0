/*
 * A raw IntFunction that returns a new String array of the given length, for use as an array
 * generator.
 */
package app.text;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    @Override
    public final Object apply(int length) {
        return new String[length];
    }
}
