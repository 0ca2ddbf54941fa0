/*
 * Combiner for Single.zip in WriteCommand that drops the written bytes and keeps the received
 * response.
 */
package com.dorratec.device.internal;

import io.reactivex.functions.BiFunction;

/**
 * Helper which allows to specify function taking second value.
 */
public final class SecondValueSelector implements BiFunction<byte[], byte[], byte[]> {
    @Override
    public final byte[] apply(
            byte[] e1,
            byte[] e2) {
        return e2;
    }
}
