/*
 * Raw Predicate that matches only the very same KeyCommand reference as key; test casts its
 * argument, so other types throw ClassCastException.
 */
package com.dorratec.cama.camera.ble.bleevent;

import java.util.function.Predicate;

public final class KeyCommandMatcher implements Predicate {
    public final KeyCommand key;

    public KeyCommandMatcher(KeyCommand key) {
        this.key = key;
    }

    @Override
    public final boolean test(Object obj) {
        return KeyHandler.isSameKeyRef((KeyCommand) obj, this.key);
    }
}
