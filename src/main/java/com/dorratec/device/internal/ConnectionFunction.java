/*
 * Every call returns whatever connection the owning request's this$0 holds at that moment,
 * whatever value is passed in.
 */
package com.dorratec.device.internal;

import io.reactivex.functions.Function;

/**
 * Maps a received value to the connection held by the owning request.
 */
public final class ConnectionFunction implements Function {
    public ConnectionFunction(ConnectionRequest.OnSubscribe owner) {
        this.owner = owner;
    }

    public final ConnectionRequest.OnSubscribe owner;

    @Override
    public final Object apply(Object o) {
        // An input that is not a byte array fails here with ClassCastException.
        byte[] bytes = (byte[]) o;
        return owner.this$0.connection;
    }
}
