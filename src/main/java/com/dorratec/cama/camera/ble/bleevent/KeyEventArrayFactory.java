/*
 * Raw IntFunction that makes empty KeyCommandEvent arrays of the requested size, in the form
 * Stream.toArray takes as a generator.
 */
package com.dorratec.cama.camera.ble.bleevent;

import java.util.function.IntFunction;

public final class KeyEventArrayFactory implements IntFunction {
    @Override
    public final Object apply(int size) {
        return new KeyCommandEvent[size];
    }
}
