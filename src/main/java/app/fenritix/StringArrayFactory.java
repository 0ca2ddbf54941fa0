/*
 * Creates a String array of the requested length, in the shape of a Stream.toArray generator.
 */
package app.fenritix;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    @Override
    public final Object apply(int i) {
        return new String[i];
    }
}
