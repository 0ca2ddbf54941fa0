/*
 * Hands out one-byte sequence numbers from three independent atomic counters, so register, event
 * and accessory messages each count on their own.
 */
package common;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sequence numbers of outgoing gimbal messages, one byte each, counted apart for register,
 * event and accessory messages.
 */
public final class Sequences {
    private static final AtomicInteger REGISTER = new AtomicInteger();
    private static final AtomicInteger EVENT = new AtomicInteger();
    private static final AtomicInteger ACCESSORY = new AtomicInteger();

    private Sequences() {
    }

    private static int next(AtomicInteger counter) {
        // The raw counter keeps climbing and the mask wraps it into one byte: the 256th call gives
        // 255, the 257th gives 0. Even past int overflow the low byte still steps by one, and
        // atomic increments never give two threads the same value.
        return counter.getAndIncrement() & 0xFF;
    }

    public static int next() {
        return next(REGISTER);
    }

    public static int nextEvent() {
        return next(EVENT);
    }

    public static int nextAccessory() {
        return next(ACCESSORY);
    }
}
