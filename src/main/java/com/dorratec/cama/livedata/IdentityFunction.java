/*
 * Returns its input unchanged; LiveDataHelper passes it to transformSticky.
 */
package com.dorratec.cama.livedata;

import androidx.arch.core.util.Function;

public final class IdentityFunction implements Function {
    @Override
    public final Object apply(Object input) {
        return input;
    }
}
