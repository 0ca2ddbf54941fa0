/*
 * Contract for key handlers: whether they claim or own a command, how they handle it with or
 * without a value, and a priority that orders them.
 */
package com.dorratec.cama.camera.ble.bleevent;

import androidx.annotation.NonNull;

import java.util.Arrays;

public interface KeyHandler extends Comparable<KeyHandler> {
    boolean claimsKey(@NonNull KeyCommand key);

    @Deprecated
    default long getLegacyFlags() {
        return 0L;
    }

    boolean ownsKey(@NonNull KeyCommand key);

    boolean handleKey(@NonNull KeyCommand key);

    boolean handleKeyValue(@NonNull KeyCommand key, @NonNull Object value);

    default Priority getPriority() {
        return Priority.L2;
    }

    @Override
    default int compareTo(KeyHandler that) {
        if (that == this) {
            return 0;
        } else {
            return that.getPriority().priority > this.getPriority().priority ? 1 : -1;
        }
    }

    static boolean isSameKey(KeyCommand lcmd, KeyCommand rcmd) {
        return rcmd == lcmd;
    }

    static boolean isSameKeyRef(KeyCommand lcmd, KeyCommand rcmd) {
        return rcmd == lcmd;
    }

    default boolean containsKeyIn(KeyCommand[] keys, KeyCommand key) {
        return Arrays.stream(keys).anyMatch(new KeyCommandMatcher(key));
    }
}
