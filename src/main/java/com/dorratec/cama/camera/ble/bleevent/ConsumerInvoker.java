/*
 * Adapts a Java Consumer into a Kotlin Function1 so it can act as a LiveData map function: each
 * value is cast to KeyCommandEvent[], handed to the consumer, and returned unchanged.
 */
package com.dorratec.cama.camera.ble.bleevent;

import kotlin.jvm.functions.Function1;

import java.util.function.Consumer;

public final class ConsumerInvoker implements Function1 {
    public final Consumer consumer;

    public ConsumerInvoker(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object item) {
        Consumer consumer = this.consumer;
        KeyCommandEvent[] commandDatas = (KeyCommandEvent[]) item;
        consumer.accept(commandDatas);
        return commandDatas;
    }
}
