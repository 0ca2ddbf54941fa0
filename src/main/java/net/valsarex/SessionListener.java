/*
 * Callbacks a session delivers to its observers; every method has a default, so implementers
 * override only what they need, and both message hooks default to not consuming.
 */
package net.valsarex;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import logging2.LifecycleLogger;

import packet2.Packet2;

public interface SessionListener extends LifecycleLogger {

    default @WorkerThread boolean onWorkerMessage(@NonNull Packet2 message) {
        return false;
    }

    default boolean onMessage(Packet2 message) {
        return false;
    }

    default void onConnected() {

    }

    default void onDisconnected() {

    }

}
