/*
 * Array generator that returns a Number array of the requested length, usable wherever an
 * IntFunction array factory is expected.
 */
package com.dorratec.cama.utils;

import java.util.function.IntFunction;

public final class NumberArrayFactory implements IntFunction {
    @Override
    public final Object apply(int i) {
        return new Number[i];
    }
}
