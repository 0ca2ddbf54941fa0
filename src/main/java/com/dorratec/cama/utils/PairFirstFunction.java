/*
 * Casts its argument to a Pair and returns the first element; other types throw
 * ClassCastException.
 */
package com.dorratec.cama.utils;

import androidx.core.util.Pair;

import java.util.function.Function;

public final class PairFirstFunction implements Function {
    public PairFirstFunction() {
    }

    @Override
    public final Object apply(Object t) {
        return ((Pair) t).first;
    }
}
