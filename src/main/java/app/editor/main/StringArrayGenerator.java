/*
 * Creates a String array of the requested length, usable as the generator for Stream.toArray.
 */
package app.editor.main;

import java.util.function.IntFunction;

public final class StringArrayGenerator implements IntFunction {
    @Override
    public final Object apply(int size) {
        return new String[size];
    }
}
