package com.dorratec.device.internal;

import functions.PairFunction;

/**
 * Helper which allows to specify function taking second value.
 */
public final class SecondValueSelector implements PairFunction<byte[], byte[], byte[]> {
    @Override
    public final byte[] apply(
            byte[] e1,
            byte[] e2) {
        return e2;
    }
}
