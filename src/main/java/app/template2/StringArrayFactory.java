/*
 * Array generator for Stream.toArray that makes String arrays of the requested size, so the result
 * can be cast to String[].
 */
package app.template2;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    @Override
    public final Object apply(int i) {
        return new String[i];
    }
}
