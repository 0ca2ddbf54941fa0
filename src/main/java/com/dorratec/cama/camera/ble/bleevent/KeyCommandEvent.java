/*
 * Carries one key command, an optional value and a consumed flag. create leaves the value null and
 * createWithValue attaches one. consumed starts false and is the only field that can change after
 * construction.
 */
package com.dorratec.cama.camera.ble.bleevent;

public class KeyCommandEvent {
    public final KeyCommand command;
    public final Object value;
    public boolean consumed;

    public KeyCommandEvent(KeyCommand command, Object value) {
        this.command = command;
        this.value = value;
    }

    public static KeyCommandEvent create(KeyCommand command) {
        return new KeyCommandEvent(command, null);
    }

    public static KeyCommandEvent createWithValue(KeyCommand command, Object action) {
        return new KeyCommandEvent(command, action);
    }

    public KeyCommand getCommand() {
        return command;
    }

    public Object getValue() {
        return this.value;
    }

    public boolean isConsumed() {
        return this.consumed;
    }

    public void setConsumed(boolean value) {
        this.consumed = value;
    }
}
