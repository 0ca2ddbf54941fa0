/*
 * A KeyHandler that claims and owns a fixed set of commands but handles none of them: handleKey
 * only logs, and both handle methods return false.
 */
package com.dorratec.cama.camera.ble.bleevent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import logging.Logger;

public class DefaultKeyHandler implements KeyHandler {

    @NonNull
    public final List<KeyCommand> keyCommands;

    public DefaultKeyHandler() {
        // The cast makes Java wrap null in a one-element array, so keyCommands ends up holding a
        // single null and contains() is false for any non-null command.
        this((KeyCommand) null);
    }

    public DefaultKeyHandler(@Nullable KeyCommand... keyCommands) {
        // Arrays.asList gives a fixed-size view of the passed array.
        this.keyCommands = hasKeyCommands(keyCommands) ? Arrays.asList(keyCommands) : Collections.emptyList();
    }

    public static boolean hasKeyCommands(@Nullable KeyCommand... keyCommands) {
        return keyCommands != null && 0 < keyCommands.length;
    }

    @Override
    public boolean claimsKey(@NonNull KeyCommand command) {
        return this.keyCommands.contains(command);
    }

    @Override
    public boolean ownsKey(@NonNull KeyCommand keyCommand) {
        return this.keyCommands.contains(keyCommand);
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand command) {
        Logger.log("handleKey: %s", command);
        return false;
    }

    @Override
    public boolean handleKeyValue(@NonNull KeyCommand keyCommand, @NonNull Object value) {
        return false;
    }
}
