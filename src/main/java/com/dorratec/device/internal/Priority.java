/*
 * Priority levels; WriteCommand.compareTo subtracts these weights so that commands with larger
 * values sort ahead.
 */
package com.dorratec.device.internal;

public enum Priority {
    HIGH(100),
    NORMAL(50),
    LOW(0);

    final int priority;

    Priority(int prio) {
        this.priority = prio;
    }

    public static Priority[] getAll() {
        return new Priority[] {
                HIGH,
                NORMAL,
                LOW
        };
    }
}
